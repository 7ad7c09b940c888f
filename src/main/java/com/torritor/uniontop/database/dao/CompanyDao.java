/*
 * Maps Company objects to rows of the SQLite table "company" and back for the greenDAO AbstractDao
 * base class, which runs inserts, updates, loads and deletes by calling the overrides defined
 * here. Properties gives each of the 56 columns a fixed position. createTable lays the columns out
 * in that same order, bindValues writes a Company into statement parameters at position plus one,
 * and both readEntity methods read a cursor row at offset plus position. The id column is the key:
 * readKey takes it from a row, getKey from an object, and updateKeyAfterInsert copies the new
 * SQLite row id back into the object. These orderings must stay aligned, so adding or moving a
 * column means changing the schema string, both bindValues bodies, both readEntity bodies and
 * Properties together.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Company;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "company".
*/
public class CompanyDao extends AbstractDao<Company, Long> {

    /**
     * Table name exposed to callers. createTable and dropTable write the same name as a literal
     * instead of reading this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "company";

    /**
     * Properties of entity Company.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are position, Java type, property name, primary-key flag and
         * column name. Id is the only entry with the key flag set to true. Its position 0 is where
         * readKey and both readEntity methods look for the key, and it is bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Each position matches the column's place in the CREATE TABLE string and is one less than
         * its bind index in bindValues. For example, comp_no at position 1 is bound at index 2 and
         * read from offset + 1.
         */
        public final static Property Comp_no = new Property(1, String.class, "comp_no", false, "comp_no");
        public final static Property Comp_name = new Property(2, String.class, "comp_name", false, "comp_name");
        public final static Property Credit = new Property(3, String.class, "credit", false, "credit");
        /**
         * Currency_id is the only non-key column typed long. It is declared NOT NULL in the
         * schema, written with bindLong and read with getLong, and it has no null branch in either
         * direction.
         */
        public final static Property Currency_id = new Property(4, long.class, "currency_id", false, "currency_id");
        public final static Property Address = new Property(5, String.class, "address", false, "address");
        public final static Property Post_code = new Property(6, String.class, "post_code", false, "post_code");
        /**
         * City_id, Country_id, Province_id, Parent_id, Employee_id and Area_id are Strings stored
         * as TEXT, unlike the long Currency_id. A value for them is therefore stored as given
         * text, with no numeric conversion in this DAO.
         */
        public final static Property City_id = new Property(7, String.class, "city_id", false, "city_id");
        public final static Property Country_id = new Property(8, String.class, "country_id", false, "country_id");
        public final static Property Phone = new Property(9, String.class, "phone", false, "phone");
        public final static Property Fax = new Property(10, String.class, "fax", false, "fax");
        public final static Property Email = new Property(11, String.class, "email", false, "email");
        public final static Property Web_url = new Property(12, String.class, "web_url", false, "web_url");
        /**
         * Comp_type, Detail_type, To_hide, Add_user, Edit_user and Lock_version are primitive int
         * columns declared INTEGER NOT NULL. Every column other than these, Id and Currency_id is
         * a nullable String stored as TEXT.
         */
        public final static Property Comp_type = new Property(13, int.class, "comp_type", false, "comp_type");
        public final static Property Detail_type = new Property(14, int.class, "detail_type", false, "detail_type");
        public final static Property Contact = new Property(15, String.class, "contact", false, "contact");
        public final static Property Mobile = new Property(16, String.class, "mobile", false, "mobile");
        public final static Property Tax_no = new Property(17, String.class, "tax_no", false, "tax_no");
        public final static Property Iva = new Property(18, String.class, "iva", false, "iva");
        public final static Property To_hide = new Property(19, int.class, "to_hide", false, "to_hide");
        /**
         * Date and time values such as order_date, create_time, update_time and create_date are
         * plain Strings. This DAO stores and returns them as text with no parsing or format check.
         */
        public final static Property Order_date = new Property(20, String.class, "order_date", false, "order_date");
        public final static Property Remind_day = new Property(21, String.class, "remind_day", false, "remind_day");
        public final static Property Remind_money = new Property(22, String.class, "remind_money", false, "remind_money");
        public final static Property Comments = new Property(23, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(24, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(25, int.class, "edit_user", false, "edit_user");
        public final static Property Create_time = new Property(26, String.class, "create_time", false, "create_time");
        public final static Property Lock_version = new Property(27, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(28, String.class, "update_time", false, "update_time");
        public final static Property Comp_real_name = new Property(29, String.class, "comp_real_name", false, "comp_real_name");
        public final static Property Province_id = new Property(30, String.class, "province_id", false, "province_id");
        public final static Property City_name = new Property(31, String.class, "city_name", false, "city_name");
        public final static Property Personal_tax = new Property(32, String.class, "personal_tax", false, "personal_tax");
        public final static Property Pec = new Property(33, String.class, "pec", false, "pec");
        public final static Property Sdi = new Property(34, String.class, "sdi", false, "sdi");
        public final static Property House_number = new Property(35, String.class, "house_number", false, "house_number");
        public final static Property Client_level = new Property(36, String.class, "client_level", false, "client_level");
        public final static Property Parent_id = new Property(37, String.class, "parent_id", false, "parent_id");
        public final static Property Client_comp_name = new Property(38, String.class, "client_comp_name", false, "client_comp_name");
        public final static Property Employee_id = new Property(39, String.class, "employee_id", false, "employee_id");
        public final static Property Introducer = new Property(40, String.class, "introducer", false, "introducer");
        public final static Property Introduction_rate = new Property(41, String.class, "introduction_rate", false, "introduction_rate");
        public final static Property Area_id = new Property(42, String.class, "area_id", false, "area_id");
        public final static Property Url_parameters = new Property(43, String.class, "url_parameters", false, "url_parameters");
        public final static Property Branch_number = new Property(44, String.class, "branch_number", false, "branch_number");
        public final static Property Sale_track_complete = new Property(45, String.class, "sale_track_complete", false, "sale_track_complete");
        public final static Property Important_company = new Property(46, String.class, "important_company", false, "important_company");
        public final static Property Codice_fiscale = new Property(47, String.class, "codice_fiscale", false, "codice_fiscale");
        public final static Property Codice_iva = new Property(48, String.class, "codice_iva", false, "codice_iva");
        public final static Property Tipo_pagamento = new Property(49, String.class, "tipo_pagamento", false, "tipo_pagamento");
        public final static Property Create_date = new Property(50, String.class, "create_date", false, "create_date");
        public final static Property Is_default = new Property(51, String.class, "is_default", false, "is_default");
        public final static Property Address_provinces = new Property(52, String.class, "address_provinces", false, "address_provinces");
        public final static Property Address_city = new Property(53, String.class, "address_city", false, "address_city");
        public final static Property Address_street1 = new Property(54, String.class, "address_street1", false, "address_street1");
        /**
         * Address_street2 at position 55 is the last column. A row therefore spans cursor columns
         * offset to offset + 55, and the highest bind index is 56.
         */
        public final static Property Address_street2 = new Property(55, String.class, "address_street2", false, "address_street2");
    }


    /**
     * Passes only the DaoConfig to AbstractDao, with no session.
     */
    public CompanyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but it also hands daoSession to AbstractDao.
     */
    public CompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it on a database that already has the table does nothing. When it is false, SQLite
        // raises an error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this string must match the Property positions, because bindValues binds
        // and readEntity reads by number, not by name. The id column is INTEGER PRIMARY KEY, which
        // SQLite treats as the row id. Only the columns backed by Java primitives carry NOT NULL,
        // which matches their unconditional binding and unchecked reads.
        db.execSQL("CREATE TABLE " + constraint + "\"company\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"comp_no\" TEXT," + // 1: comp_no
                "\"comp_name\" TEXT," + // 2: comp_name
                "\"credit\" TEXT," + // 3: credit
                "\"currency_id\" INTEGER NOT NULL ," + // 4: currency_id
                "\"address\" TEXT," + // 5: address
                "\"post_code\" TEXT," + // 6: post_code
                "\"city_id\" TEXT," + // 7: city_id
                "\"country_id\" TEXT," + // 8: country_id
                "\"phone\" TEXT," + // 9: phone
                "\"fax\" TEXT," + // 10: fax
                "\"email\" TEXT," + // 11: email
                "\"web_url\" TEXT," + // 12: web_url
                "\"comp_type\" INTEGER NOT NULL ," + // 13: comp_type
                "\"detail_type\" INTEGER NOT NULL ," + // 14: detail_type
                "\"contact\" TEXT," + // 15: contact
                "\"mobile\" TEXT," + // 16: mobile
                "\"tax_no\" TEXT," + // 17: tax_no
                "\"iva\" TEXT," + // 18: iva
                "\"to_hide\" INTEGER NOT NULL ," + // 19: to_hide
                "\"order_date\" TEXT," + // 20: order_date
                "\"remind_day\" TEXT," + // 21: remind_day
                "\"remind_money\" TEXT," + // 22: remind_money
                "\"comments\" TEXT," + // 23: comments
                "\"add_user\" INTEGER NOT NULL ," + // 24: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 25: edit_user
                "\"create_time\" TEXT," + // 26: create_time
                "\"lock_version\" INTEGER NOT NULL ," + // 27: lock_version
                "\"update_time\" TEXT," + // 28: update_time
                "\"comp_real_name\" TEXT," + // 29: comp_real_name
                "\"province_id\" TEXT," + // 30: province_id
                "\"city_name\" TEXT," + // 31: city_name
                "\"personal_tax\" TEXT," + // 32: personal_tax
                "\"pec\" TEXT," + // 33: pec
                "\"sdi\" TEXT," + // 34: sdi
                "\"house_number\" TEXT," + // 35: house_number
                "\"client_level\" TEXT," + // 36: client_level
                "\"parent_id\" TEXT," + // 37: parent_id
                "\"client_comp_name\" TEXT," + // 38: client_comp_name
                "\"employee_id\" TEXT," + // 39: employee_id
                "\"introducer\" TEXT," + // 40: introducer
                "\"introduction_rate\" TEXT," + // 41: introduction_rate
                "\"area_id\" TEXT," + // 42: area_id
                "\"url_parameters\" TEXT," + // 43: url_parameters
                "\"branch_number\" TEXT," + // 44: branch_number
                "\"sale_track_complete\" TEXT," + // 45: sale_track_complete
                "\"important_company\" TEXT," + // 46: important_company
                "\"codice_fiscale\" TEXT," + // 47: codice_fiscale
                "\"codice_iva\" TEXT," + // 48: codice_iva
                "\"tipo_pagamento\" TEXT," + // 49: tipo_pagamento
                "\"create_date\" TEXT," + // 50: create_date
                "\"is_default\" TEXT," + // 51: is_default
                "\"address_provinces\" TEXT," + // 52: address_provinces
                "\"address_city\" TEXT," + // 53: address_city
                "\"address_street1\" TEXT," + // 54: address_street1
                "\"address_street2\" TEXT);"); // 55: address_street2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQLite error; with true,
        // it is a no-op. Either way, all rows of the table are removed along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"company\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Company entity) {
        // Resets every parameter to NULL before binding. A null String below is skipped rather
        // than bound, so without this reset a reused statement would keep the previous Company's
        // value in that slot and write it into this row.
        stmt.clearBindings();
        // Bind indices start at 1, so id goes to index 1 and every later column to its Property
        // position plus one. The id is bound unconditionally with bindLong.
        stmt.bindLong(1, entity.getId());
 
        // Every String column follows this pattern: bind only when non-null. A null leaves the
        // slot at the NULL set by clearBindings, which the TEXT column accepts.
        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(2, comp_no);
        }
 
        String comp_name = entity.getComp_name();
        if (comp_name != null) {
            stmt.bindString(3, comp_name);
        }
 
        String credit = entity.getCredit();
        if (credit != null) {
            stmt.bindString(4, credit);
        }
        // Numeric columns such as currency_id are bound unconditionally with bindLong, matching
        // their NOT NULL declaration. There is no null branch for them.
        stmt.bindLong(5, entity.getCurrency_id());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(7, post_code);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(8, city_id);
        }
 
        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(9, country_id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(11, fax);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String web_url = entity.getWeb_url();
        if (web_url != null) {
            stmt.bindString(13, web_url);
        }
        // comp_type and detail_type sit at positions 13 and 14, so they go to indices 14 and 15.
        // Both are ints widened to long by bindLong.
        stmt.bindLong(14, entity.getComp_type());
        stmt.bindLong(15, entity.getDetail_type());
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(16, contact);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(17, mobile);
        }
 
        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(18, tax_no);
        }
 
        String iva = entity.getIva();
        if (iva != null) {
            stmt.bindString(19, iva);
        }
        // to_hide at position 19 goes to index 20. Parameters are matched by number only, so a
        // wrong index here would put the value into another column without any error.
        stmt.bindLong(20, entity.getTo_hide());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(21, order_date);
        }
 
        String remind_day = entity.getRemind_day();
        if (remind_day != null) {
            stmt.bindString(22, remind_day);
        }
 
        String remind_money = entity.getRemind_money();
        if (remind_money != null) {
            stmt.bindString(23, remind_money);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(24, comments);
        }
        // add_user and edit_user are consecutive int columns at positions 24 and 25, so they are
        // bound at 25 and 26.
        stmt.bindLong(25, entity.getAdd_user());
        stmt.bindLong(26, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(27, create_time);
        }
        // lock_version at position 27 is bound at 28 like the other int columns. No check or
        // change is made to its value here.
        stmt.bindLong(28, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(29, update_time);
        }
 
        String comp_real_name = entity.getComp_real_name();
        if (comp_real_name != null) {
            stmt.bindString(30, comp_real_name);
        }
 
        String province_id = entity.getProvince_id();
        if (province_id != null) {
            stmt.bindString(31, province_id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(32, city_name);
        }
 
        // personal_tax through address_street2 continue the same rule without gaps: position 32 to
        // index 33, up to position 55 to index 56.
        String personal_tax = entity.getPersonal_tax();
        if (personal_tax != null) {
            stmt.bindString(33, personal_tax);
        }
 
        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(34, pec);
        }
 
        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(35, sdi);
        }
 
        String house_number = entity.getHouse_number();
        if (house_number != null) {
            stmt.bindString(36, house_number);
        }
 
        String client_level = entity.getClient_level();
        if (client_level != null) {
            stmt.bindString(37, client_level);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(38, parent_id);
        }
 
        String client_comp_name = entity.getClient_comp_name();
        if (client_comp_name != null) {
            stmt.bindString(39, client_comp_name);
        }
 
        String employee_id = entity.getEmployee_id();
        if (employee_id != null) {
            stmt.bindString(40, employee_id);
        }
 
        String introducer = entity.getIntroducer();
        if (introducer != null) {
            stmt.bindString(41, introducer);
        }
 
        String introduction_rate = entity.getIntroduction_rate();
        if (introduction_rate != null) {
            stmt.bindString(42, introduction_rate);
        }
 
        String area_id = entity.getArea_id();
        if (area_id != null) {
            stmt.bindString(43, area_id);
        }
 
        String url_parameters = entity.getUrl_parameters();
        if (url_parameters != null) {
            stmt.bindString(44, url_parameters);
        }
 
        String branch_number = entity.getBranch_number();
        if (branch_number != null) {
            stmt.bindString(45, branch_number);
        }
 
        String sale_track_complete = entity.getSale_track_complete();
        if (sale_track_complete != null) {
            stmt.bindString(46, sale_track_complete);
        }
 
        String important_company = entity.getImportant_company();
        if (important_company != null) {
            stmt.bindString(47, important_company);
        }
 
        String codice_fiscale = entity.getCodice_fiscale();
        if (codice_fiscale != null) {
            stmt.bindString(48, codice_fiscale);
        }
 
        String codice_iva = entity.getCodice_iva();
        if (codice_iva != null) {
            stmt.bindString(49, codice_iva);
        }
 
        String tipo_pagamento = entity.getTipo_pagamento();
        if (tipo_pagamento != null) {
            stmt.bindString(50, tipo_pagamento);
        }
 
        String create_date = entity.getCreate_date();
        if (create_date != null) {
            stmt.bindString(51, create_date);
        }
 
        String is_default = entity.getIs_default();
        if (is_default != null) {
            stmt.bindString(52, is_default);
        }
 
        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(53, address_provinces);
        }
 
        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(54, address_city);
        }
 
        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(55, address_street1);
        }
 
        // This is the last parameter, index 56. A Company whose Strings are all null still
        // produces a full row: NULL in every TEXT column and bound numbers in the id and NOT NULL
        // columns.
        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(56, address_street2);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Company entity) {
        // Same binding sequence as the DatabaseStatement overload, written against Android's
        // SQLiteStatement. The two bodies must list identical indices, or rows written through one
        // statement type would differ from rows written through the other.
        stmt.clearBindings();
        // As in the other overload, the key goes to index 1 without a null check.
        stmt.bindLong(1, entity.getId());
 
        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(2, comp_no);
        }
 
        String comp_name = entity.getComp_name();
        if (comp_name != null) {
            stmt.bindString(3, comp_name);
        }
 
        String credit = entity.getCredit();
        if (credit != null) {
            stmt.bindString(4, credit);
        }
        // currency_id goes to index 5 here as well. Changing an index in only one overload would
        // corrupt only one of the two write paths, which makes the problem hard to notice.
        stmt.bindLong(5, entity.getCurrency_id());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(7, post_code);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(8, city_id);
        }
 
        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(9, country_id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(11, fax);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String web_url = entity.getWeb_url();
        if (web_url != null) {
            stmt.bindString(13, web_url);
        }
        // comp_type and detail_type are bound at 14 and 15, matching the DatabaseStatement body.
        stmt.bindLong(14, entity.getComp_type());
        stmt.bindLong(15, entity.getDetail_type());
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(16, contact);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(17, mobile);
        }
 
        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(18, tax_no);
        }
 
        String iva = entity.getIva();
        if (iva != null) {
            stmt.bindString(19, iva);
        }
        // to_hide is bound at index 20, the same as the other overload.
        stmt.bindLong(20, entity.getTo_hide());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(21, order_date);
        }
 
        String remind_day = entity.getRemind_day();
        if (remind_day != null) {
            stmt.bindString(22, remind_day);
        }
 
        String remind_money = entity.getRemind_money();
        if (remind_money != null) {
            stmt.bindString(23, remind_money);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(24, comments);
        }
        // add_user and edit_user are bound at 25 and 26 without null checks, as ints.
        stmt.bindLong(25, entity.getAdd_user());
        stmt.bindLong(26, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(27, create_time);
        }
        // lock_version is bound at index 28, matching position 27.
        stmt.bindLong(28, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(29, update_time);
        }
 
        String comp_real_name = entity.getComp_real_name();
        if (comp_real_name != null) {
            stmt.bindString(30, comp_real_name);
        }
 
        String province_id = entity.getProvince_id();
        if (province_id != null) {
            stmt.bindString(31, province_id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(32, city_name);
        }
 
        String personal_tax = entity.getPersonal_tax();
        if (personal_tax != null) {
            stmt.bindString(33, personal_tax);
        }
 
        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(34, pec);
        }
 
        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(35, sdi);
        }
 
        String house_number = entity.getHouse_number();
        if (house_number != null) {
            stmt.bindString(36, house_number);
        }
 
        String client_level = entity.getClient_level();
        if (client_level != null) {
            stmt.bindString(37, client_level);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(38, parent_id);
        }
 
        String client_comp_name = entity.getClient_comp_name();
        if (client_comp_name != null) {
            stmt.bindString(39, client_comp_name);
        }
 
        String employee_id = entity.getEmployee_id();
        if (employee_id != null) {
            stmt.bindString(40, employee_id);
        }
 
        String introducer = entity.getIntroducer();
        if (introducer != null) {
            stmt.bindString(41, introducer);
        }
 
        String introduction_rate = entity.getIntroduction_rate();
        if (introduction_rate != null) {
            stmt.bindString(42, introduction_rate);
        }
 
        String area_id = entity.getArea_id();
        if (area_id != null) {
            stmt.bindString(43, area_id);
        }
 
        String url_parameters = entity.getUrl_parameters();
        if (url_parameters != null) {
            stmt.bindString(44, url_parameters);
        }
 
        String branch_number = entity.getBranch_number();
        if (branch_number != null) {
            stmt.bindString(45, branch_number);
        }
 
        String sale_track_complete = entity.getSale_track_complete();
        if (sale_track_complete != null) {
            stmt.bindString(46, sale_track_complete);
        }
 
        String important_company = entity.getImportant_company();
        if (important_company != null) {
            stmt.bindString(47, important_company);
        }
 
        String codice_fiscale = entity.getCodice_fiscale();
        if (codice_fiscale != null) {
            stmt.bindString(48, codice_fiscale);
        }
 
        String codice_iva = entity.getCodice_iva();
        if (codice_iva != null) {
            stmt.bindString(49, codice_iva);
        }
 
        String tipo_pagamento = entity.getTipo_pagamento();
        if (tipo_pagamento != null) {
            stmt.bindString(50, tipo_pagamento);
        }
 
        String create_date = entity.getCreate_date();
        if (create_date != null) {
            stmt.bindString(51, create_date);
        }
 
        String is_default = entity.getIs_default();
        if (is_default != null) {
            stmt.bindString(52, is_default);
        }
 
        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(53, address_provinces);
        }
 
        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(54, address_city);
        }
 
        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(55, address_street1);
        }
 
        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            // The last String parameter, index 56, is left NULL when address_street2 is null,
            // thanks to clearBindings at the top.
            stmt.bindString(56, address_street2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id, from the first column of the row's range. A cursor whose column at
        // offset is not id would yield a wrong key.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Company readEntity(Cursor cursor, int offset) {
        // Builds a new Company through its all-arguments constructor, whose parameter order must
        // match the column positions. Each String column is checked with isNull first so that SQL
        // NULL becomes Java null. Numeric columns are read directly, relying on their NOT NULL
        // declaration. The offset lets the entity's columns start partway through a wider cursor;
        // for example, with offset 10, comp_name comes from cursor column 12.
        Company entity = new Company(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comp_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // comp_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // credit
            cursor.getLong(offset + 4), // currency_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // post_code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // country_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // phone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fax
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // email
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // web_url
            cursor.getInt(offset + 13), // comp_type
            cursor.getInt(offset + 14), // detail_type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // contact
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mobile
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tax_no
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // iva
            cursor.getInt(offset + 19), // to_hide
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // order_date
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // remind_day
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // remind_money
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // comments
            cursor.getInt(offset + 24), // add_user
            cursor.getInt(offset + 25), // edit_user
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // create_time
            cursor.getInt(offset + 27), // lock_version
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // update_time
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // comp_real_name
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // province_id
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // city_name
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // personal_tax
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // pec
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // sdi
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // house_number
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // client_level
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // parent_id
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // client_comp_name
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // employee_id
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // introducer
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // introduction_rate
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // area_id
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // url_parameters
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // branch_number
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // sale_track_complete
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // important_company
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // codice_fiscale
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // codice_iva
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // tipo_pagamento
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // create_date
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // is_default
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // address_provinces
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // address_city
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // address_street1
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55) // address_street2
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Company entity, int offset) {
        // Refills an existing Company in place, using the same column mapping as the
        // constructor-based readEntity. Every field is overwritten, including id, and a NULL text
        // column sets its field to null rather than keeping the old value.
        entity.setId(cursor.getLong(offset + 0));
        entity.setComp_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComp_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCredit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // currency_id is read with getLong and no null check, like the int columns at positions
        // 13, 14, 19, 24, 25 and 27.
        entity.setCurrency_id(cursor.getLong(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPost_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCountry_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFax(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeb_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setComp_type(cursor.getInt(offset + 13));
        entity.setDetail_type(cursor.getInt(offset + 14));
        entity.setContact(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMobile(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTax_no(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIva(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTo_hide(cursor.getInt(offset + 19));
        entity.setOrder_date(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRemind_day(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRemind_money(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setComments(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAdd_user(cursor.getInt(offset + 24));
        entity.setEdit_user(cursor.getInt(offset + 25));
        // create_time at position 26 sits between the int columns edit_user and lock_version, so
        // the getString and getInt calls alternate here exactly as in the schema.
        entity.setCreate_time(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLock_version(cursor.getInt(offset + 27));
        entity.setUpdate_time(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setComp_real_name(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setProvince_id(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCity_name(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPersonal_tax(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPec(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSdi(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setHouse_number(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setClient_level(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setParent_id(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setClient_comp_name(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setEmployee_id(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setIntroducer(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setIntroduction_rate(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setArea_id(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setUrl_parameters(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setBranch_number(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSale_track_complete(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setImportant_company(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setCodice_fiscale(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCodice_iva(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setTipo_pagamento(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setCreate_date(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setIs_default(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setAddress_provinces(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setAddress_city(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setAddress_street1(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        // Position 55 is the last column. This setter list must change together with the
        // constructor call above, the schema and both bindValues bodies.
        entity.setAddress_street2(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Company entity, long rowId) {
        // After an insert, the SQLite row id is written into the entity's id. Because id is
        // INTEGER PRIMARY KEY, the row id is the id column itself, so an insert whose row id is 42
        // leaves the entity holding id 42.
        entity.setId(rowId);
        // The same row id is returned to AbstractDao as the Long key.
        return rowId;
    }
    
    @Override
    public Long getKey(Company entity) {
        // A null entity yields a null key instead of throwing. Otherwise, the entity's id is
        // returned boxed as a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Company entity) {
        // Always throws UnsupportedOperationException, so hasKey must not be called for Company.
        // getKey is the way to read the key of an entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true for every Company, with no condition; AbstractDao reads this flag.
        return true;
    }
    
}
