/*
 * Maps Basic entities to and from the SQLite table "basic" for the greenDAO AbstractDao base
 * class. Properties, createTable, bindValues, readKey and both readEntity methods all use the same
 * 39-column order, from id at position 0 to app_home_content at 38. Statement parameters are
 * numbered from 1, so each column's bind index is its position plus one. On writes, the base class
 * calls bindValues. On reads, it calls readKey and readEntity with a cursor offset. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity. Adding, removing or
 * reordering a column means changing every one of these places together, or values end up in the
 * wrong fields.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Basic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keyed by Long. getKey, readKey and updateKeyAfterInsert all take the key from the id column.
 */
public class BasicDao extends AbstractDao<Basic, Long> {

    /**
     * The table name also appears as a quoted literal inside createTable and dropTable, so
     * renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "basic";

    /**
     * Properties of entity Basic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal is the column's position in createTable and the cursor offset
         * that readEntity adds. Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Basic_name = new Property(1, String.class, "basic_name", false, "basic_name");
        public final static Property Address = new Property(2, String.class, "address", false, "address");
        public final static Property Contact = new Property(3, String.class, "contact", false, "contact");
        public final static Property Phone = new Property(4, String.class, "phone", false, "phone");
        public final static Property Fax = new Property(5, String.class, "fax", false, "fax");
        public final static Property Notify = new Property(6, String.class, "notify", false, "notify");
        public final static Property Email = new Property(7, String.class, "email", false, "email");
        public final static Property Tax_no = new Property(8, String.class, "tax_no", false, "tax_no");
        public final static Property Comments = new Property(9, String.class, "comments", false, "comments");
        public final static Property Bank_account = new Property(10, String.class, "bank_account", false, "bank_account");
        public final static Property Register_fund = new Property(11, String.class, "register_fund", false, "register_fund");
        public final static Property Register_no = new Property(12, String.class, "register_no", false, "register_no");
        public final static Property Comp_no = new Property(13, String.class, "comp_no", false, "comp_no");
        /**
         * Is_basic through Lock_version use int rather than a boxed type, matching the INTEGER NOT
         * NULL columns. Both bindValues methods bind them without a null check, and readEntity
         * reads them with getInt without first calling isNull.
         */
        public final static Property Is_basic = new Property(14, int.class, "is_basic", false, "is_basic");
        public final static Property To_hide = new Property(15, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(16, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(17, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(18, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(19, String.class, "update_time", false, "update_time");
        public final static Property Personal_tax = new Property(20, String.class, "personal_tax", false, "personal_tax");
        public final static Property Pec = new Property(21, String.class, "pec", false, "pec");
        public final static Property Sdi = new Property(22, String.class, "sdi", false, "sdi");
        public final static Property Province_id = new Property(23, String.class, "province_id", false, "province_id");
        public final static Property Bank_name = new Property(24, String.class, "bank_name", false, "bank_name");
        public final static Property Iban = new Property(25, String.class, "iban", false, "iban");
        public final static Property Swift = new Property(26, String.class, "swift", false, "swift");
        public final static Property Abi = new Property(27, String.class, "abi", false, "abi");
        public final static Property Cab = new Property(28, String.class, "cab", false, "cab");
        public final static Property Country_id = new Property(29, String.class, "country_id", false, "country_id");
        public final static Property City_name = new Property(30, String.class, "city_name", false, "city_name");
        public final static Property Post_code = new Property(31, String.class, "post_code", false, "post_code");
        public final static Property House_number = new Property(32, String.class, "house_number", false, "house_number");
        /**
         * Is_branch is a String property stored in a TEXT column, so it is bound with bindString
         * and read with getString, unlike the int-backed is_basic.
         */
        public final static Property Is_branch = new Property(33, String.class, "is_branch", false, "is_branch");
        public final static Property Config_key = new Property(34, String.class, "config_key", false, "config_key");
        public final static Property Move_name = new Property(35, String.class, "move_name", false, "move_name");
        public final static Property City_id = new Property(36, String.class, "city_id", false, "city_id");
        public final static Property App_home_show_type = new Property(37, String.class, "app_home_show_type", false, "app_home_show_type");
        /**
         * The last ordinal is 38, giving 39 columns. Bind indices therefore run from 1 to 39.
         */
        public final static Property App_home_content = new Property(38, String.class, "app_home_content", false, "app_home_content");
    }


    /**
     * Builds the DAO from a DaoConfig alone and passes no session to the base class.
     */
    public BasicDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument constructor, but also passes the owning DaoSession to the base
     * class.
     */
    public BasicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists as true adds "IF NOT EXISTS ", so calling this on an existing table
        // does nothing instead of failing. Passing false makes a second call fail because the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring id as INTEGER PRIMARY KEY makes it SQLite's rowid alias. That is why
        // updateKeyAfterInsert can treat the rowid from an insert as the entity's id. The column
        // order here must match the Property ordinals and the index arithmetic in the bind and
        // read methods.
        db.execSQL("CREATE TABLE " + constraint + "\"basic\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"basic_name\" TEXT," + // 1: basic_name
                "\"address\" TEXT," + // 2: address
                "\"contact\" TEXT," + // 3: contact
                "\"phone\" TEXT," + // 4: phone
                "\"fax\" TEXT," + // 5: fax
                "\"notify\" TEXT," + // 6: notify
                "\"email\" TEXT," + // 7: email
                "\"tax_no\" TEXT," + // 8: tax_no
                "\"comments\" TEXT," + // 9: comments
                "\"bank_account\" TEXT," + // 10: bank_account
                "\"register_fund\" TEXT," + // 11: register_fund
                "\"register_no\" TEXT," + // 12: register_no
                "\"comp_no\" TEXT," + // 13: comp_no
                "\"is_basic\" INTEGER NOT NULL ," + // 14: is_basic
                "\"to_hide\" INTEGER NOT NULL ," + // 15: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 16: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 17: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 18: lock_version
                "\"update_time\" TEXT," + // 19: update_time
                "\"personal_tax\" TEXT," + // 20: personal_tax
                "\"pec\" TEXT," + // 21: pec
                "\"sdi\" TEXT," + // 22: sdi
                "\"province_id\" TEXT," + // 23: province_id
                "\"bank_name\" TEXT," + // 24: bank_name
                "\"iban\" TEXT," + // 25: iban
                "\"swift\" TEXT," + // 26: swift
                "\"abi\" TEXT," + // 27: abi
                "\"cab\" TEXT," + // 28: cab
                "\"country_id\" TEXT," + // 29: country_id
                "\"city_name\" TEXT," + // 30: city_name
                "\"post_code\" TEXT," + // 31: post_code
                "\"house_number\" TEXT," + // 32: house_number
                "\"is_branch\" TEXT," + // 33: is_branch
                "\"config_key\" TEXT," + // 34: config_key
                "\"move_name\" TEXT," + // 35: move_name
                "\"city_id\" TEXT," + // 36: city_id
                "\"app_home_show_type\" TEXT," + // 37: app_home_show_type
                "\"app_home_content\" TEXT);"); // 38: app_home_content
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing makes execSQL fail. With true, the
        // statement is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"basic\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Basic entity) {
        // Clearing the bindings first sets every parameter back to NULL. This is needed because
        // null String fields are simply skipped below. If the same statement were reused without
        // clearing, a skipped column would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
        // The id goes to parameter 1, which is ordinal 0 plus one. Every later index follows the
        // same rule. For example, basic_name at ordinal 1 binds to 2.
        stmt.bindLong(1, entity.getId());

        // Each nullable String field follows the same pattern: bind it only when it is non-null,
        // and otherwise leave the cleared NULL in place.
        String basic_name = entity.getBasic_name();
        if (basic_name != null) {
            stmt.bindString(2, basic_name);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }

        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(4, contact);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(6, fax);
        }

        String notify = entity.getNotify();
        if (notify != null) {
            stmt.bindString(7, notify);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }

        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(9, tax_no);
        }

        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(10, comments);
        }

        String bank_account = entity.getBank_account();
        if (bank_account != null) {
            stmt.bindString(11, bank_account);
        }

        String register_fund = entity.getRegister_fund();
        if (register_fund != null) {
            stmt.bindString(12, register_fund);
        }

        String register_no = entity.getRegister_no();
        if (register_no != null) {
            stmt.bindString(13, register_no);
        }

        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(14, comp_no);
        }
        // The five int fields are bound unconditionally with bindLong, which widens each int.
        // Their ordinals 14 to 18 give bind indices 15 to 19. For example, lock_version at ordinal
        // 18 binds to 19.
        stmt.bindLong(15, entity.getIs_basic());
        stmt.bindLong(16, entity.getTo_hide());
        stmt.bindLong(17, entity.getAdd_user());
        stmt.bindLong(18, entity.getEdit_user());
        stmt.bindLong(19, entity.getLock_version());

        // After the int block, the pattern of binding Strings only when non-null resumes.
        // update_time is at ordinal 19, so it binds to index 20.
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(20, update_time);
        }

        String personal_tax = entity.getPersonal_tax();
        if (personal_tax != null) {
            stmt.bindString(21, personal_tax);
        }

        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(22, pec);
        }

        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(23, sdi);
        }

        String province_id = entity.getProvince_id();
        if (province_id != null) {
            stmt.bindString(24, province_id);
        }

        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(25, bank_name);
        }

        String iban = entity.getIban();
        if (iban != null) {
            stmt.bindString(26, iban);
        }

        String swift = entity.getSwift();
        if (swift != null) {
            stmt.bindString(27, swift);
        }

        String abi = entity.getAbi();
        if (abi != null) {
            stmt.bindString(28, abi);
        }

        String cab = entity.getCab();
        if (cab != null) {
            stmt.bindString(29, cab);
        }

        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(30, country_id);
        }

        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(31, city_name);
        }

        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(32, post_code);
        }

        String house_number = entity.getHouse_number();
        if (house_number != null) {
            stmt.bindString(33, house_number);
        }

        String is_branch = entity.getIs_branch();
        if (is_branch != null) {
            stmt.bindString(34, is_branch);
        }

        String config_key = entity.getConfig_key();
        if (config_key != null) {
            stmt.bindString(35, config_key);
        }

        String move_name = entity.getMove_name();
        if (move_name != null) {
            stmt.bindString(36, move_name);
        }

        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(37, city_id);
        }

        String app_home_show_type = entity.getApp_home_show_type();
        if (app_home_show_type != null) {
            stmt.bindString(38, app_home_show_type);
        }

        // app_home_content has the last ordinal, 38, so it takes index 39, the highest parameter
        // number.
        String app_home_content = entity.getApp_home_content();
        if (app_home_content != null) {
            stmt.bindString(39, app_home_content);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload line for line, but for Android's SQLiteStatement. Any
     * change to columns or indices must be made in both methods so the two paths write the same
     * row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Basic entity) {
        // As in the other overload, clearing first makes any String field skipped below end up
        // NULL rather than keeping an earlier binding.
        stmt.clearBindings();
        // Parameter 1 takes the id, and every following column binds at its ordinal plus one,
        // exactly as in the DatabaseStatement version.
        stmt.bindLong(1, entity.getId());

        String basic_name = entity.getBasic_name();
        if (basic_name != null) {
            stmt.bindString(2, basic_name);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }

        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(4, contact);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(6, fax);
        }

        String notify = entity.getNotify();
        if (notify != null) {
            stmt.bindString(7, notify);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }

        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(9, tax_no);
        }

        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(10, comments);
        }

        String bank_account = entity.getBank_account();
        if (bank_account != null) {
            stmt.bindString(11, bank_account);
        }

        String register_fund = entity.getRegister_fund();
        if (register_fund != null) {
            stmt.bindString(12, register_fund);
        }

        String register_no = entity.getRegister_no();
        if (register_no != null) {
            stmt.bindString(13, register_no);
        }

        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(14, comp_no);
        }
        // Indices 15 to 19 hold the NOT NULL int columns and are always bound, whatever the
        // entity's values.
        stmt.bindLong(15, entity.getIs_basic());
        stmt.bindLong(16, entity.getTo_hide());
        stmt.bindLong(17, entity.getAdd_user());
        stmt.bindLong(18, entity.getEdit_user());
        stmt.bindLong(19, entity.getLock_version());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(20, update_time);
        }

        String personal_tax = entity.getPersonal_tax();
        if (personal_tax != null) {
            stmt.bindString(21, personal_tax);
        }

        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(22, pec);
        }

        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(23, sdi);
        }

        String province_id = entity.getProvince_id();
        if (province_id != null) {
            stmt.bindString(24, province_id);
        }

        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(25, bank_name);
        }

        String iban = entity.getIban();
        if (iban != null) {
            stmt.bindString(26, iban);
        }

        String swift = entity.getSwift();
        if (swift != null) {
            stmt.bindString(27, swift);
        }

        String abi = entity.getAbi();
        if (abi != null) {
            stmt.bindString(28, abi);
        }

        String cab = entity.getCab();
        if (cab != null) {
            stmt.bindString(29, cab);
        }

        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(30, country_id);
        }

        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(31, city_name);
        }

        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(32, post_code);
        }

        String house_number = entity.getHouse_number();
        if (house_number != null) {
            stmt.bindString(33, house_number);
        }

        String is_branch = entity.getIs_branch();
        if (is_branch != null) {
            stmt.bindString(34, is_branch);
        }

        String config_key = entity.getConfig_key();
        if (config_key != null) {
            stmt.bindString(35, config_key);
        }

        String move_name = entity.getMove_name();
        if (move_name != null) {
            stmt.bindString(36, move_name);
        }

        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(37, city_id);
        }

        String app_home_show_type = entity.getApp_home_show_type();
        if (app_home_show_type != null) {
            stmt.bindString(38, app_home_show_type);
        }

        String app_home_content = entity.getApp_home_content();
        if (app_home_content != null) {
            stmt.bindString(39, app_home_content);
        }
    }

    /**
     * offset is the cursor column where this table's columns start within the row. For example, if
     * offset is 5, the key is read from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is always read at offset plus 0.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Basic readEntity(Cursor cursor, int offset) {
        // Builds a new Basic by passing the 39 values to its constructor. The argument order has
        // to match the constructor's parameter order and the column order. For example, with
        // offset 3, basic_name is read from cursor column 4 and is_basic from column 17. Each
        // nullable String is checked with isNull first, so a NULL column becomes a null field.
        Basic entity = new Basic(
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // basic_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contact
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fax
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // notify
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tax_no
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // comments
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bank_account
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // register_fund
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // register_no
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // comp_no
                cursor.getInt(offset + 14), // is_basic
                cursor.getInt(offset + 15), // to_hide
                cursor.getInt(offset + 16), // add_user
                cursor.getInt(offset + 17), // edit_user
                cursor.getInt(offset + 18), // lock_version
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // update_time
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // personal_tax
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // pec
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sdi
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // province_id
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // bank_name
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // iban
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // swift
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // abi
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // cab
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // country_id
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // city_name
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // post_code
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // house_number
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // is_branch
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // config_key
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // move_name
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // city_id
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // app_home_show_type
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38) // app_home_content
        );
        // The caller gets a newly built instance. The overload below fills an existing instance
        // instead.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Basic entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offset
        // arithmetic as the constructing overload. Fields whose columns are NULL become null
        // rather than keeping their old values.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBasic_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContact(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFax(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNotify(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTax_no(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setComments(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBank_account(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRegister_fund(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRegister_no(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setComp_no(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // The int setters read with getInt without an isNull check, matching the NOT NULL columns
        // 14 to 18 in createTable.
        entity.setIs_basic(cursor.getInt(offset + 14));
        entity.setTo_hide(cursor.getInt(offset + 15));
        entity.setAdd_user(cursor.getInt(offset + 16));
        entity.setEdit_user(cursor.getInt(offset + 17));
        entity.setLock_version(cursor.getInt(offset + 18));
        entity.setUpdate_time(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPersonal_tax(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPec(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSdi(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setProvince_id(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBank_name(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIban(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSwift(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAbi(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCab(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCountry_id(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCity_name(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPost_code(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setHouse_number(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIs_branch(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setConfig_key(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setMove_name(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCity_id(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setApp_home_show_type(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // Column offset plus 38 is the last column this entity reads. Columns after it in a wider
        // row are left to other readers.
        entity.setApp_home_content(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Basic entity, long rowId) {
        // Insert returns SQLite's rowid, and the id column aliases the rowid. Storing it here lets
        // the caller see the id assigned to the new row. For example, a rowid of 42 sets the
        // entity's id to 42 and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Basic entity) {
        // A null entity gives a null key instead of throwing. A non-null entity returns whatever
        // getId holds.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Basic entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets the base class run updates against this table. Those updates use the
     * bindValues methods above, with the key taken from getKey.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
