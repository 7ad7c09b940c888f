/*
 * Maps Bank objects to and from the seventeen-column bank table through greenDAO's AbstractDao,
 * keyed by a Long id. The Properties ordinals, the column order in createTable, the 1-based bind
 * indexes and the cursor offsets form one shared sequence. The column at ordinal n is bound at
 * index n+1 and read at offset+n, so adding or moving a column means editing all four places
 * together. Text columns may hold NULL and are skipped on write when null, while every numeric
 * column is NOT NULL and read without a null check. Writes go through the two bindValues forms,
 * and reads go through readKey and the two readEntity forms.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Bank;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "bank".
*/
public class BankDao extends AbstractDao<Bank, Long> {

    /**
     * The table name is also hard-coded as a literal in the createTable and dropTable SQL, so the
     * three must stay in step.
     */
    public static final String TABLENAME = "bank";

    /**
     * Properties of entity Bank.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is ordinal 0 and the only property flagged as primary key (its fourth argument is
         * true), and it matches the INTEGER PRIMARY KEY column in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Basic_id = new Property(1, String.class, "basic_id", false, "basic_id");
        public final static Property Account_name = new Property(2, String.class, "account_name", false, "account_name");
        public final static Property Bank_name = new Property(3, String.class, "bank_name", false, "bank_name");
        /**
         * As an example of the shared order, ordinal 4 is bound at index 5 and read at cursor
         * offset+4. Its int Java type matches the NOT NULL INTEGER column.
         */
        public final static Property Bank_type = new Property(4, int.class, "bank_type", false, "bank_type");
        public final static Property Currency_id = new Property(5, long.class, "currency_id", false, "currency_id");
        public final static Property Account = new Property(6, String.class, "account", false, "account");
        public final static Property Address = new Property(7, String.class, "address", false, "address");
        public final static Property Contact = new Property(8, String.class, "contact", false, "contact");
        public final static Property Phone = new Property(9, String.class, "phone", false, "phone");
        public final static Property Comments = new Property(10, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(11, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(12, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(13, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(14, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(15, String.class, "update_time", false, "update_time");
        public final static Property Branch_type = new Property(16, String.class, "branch_type", false, "branch_type");
    }

    public BankDao(DaoConfig config) {
        super(config);
    }
    
    public BankDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS "bank", so a
        // repeat call does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because id is INTEGER PRIMARY KEY, SQLite uses it as the rowid. Every int or long field
        // is NOT NULL while the TEXT columns allow NULL, which is why only the text reads check
        // isNull.
        db.execSQL("CREATE TABLE " + constraint + "\"bank\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"basic_id\" TEXT," + // 1: basic_id
                "\"account_name\" TEXT," + // 2: account_name
                "\"bank_name\" TEXT," + // 3: bank_name
                "\"bank_type\" INTEGER NOT NULL ," + // 4: bank_type
                "\"currency_id\" INTEGER NOT NULL ," + // 5: currency_id
                "\"account\" TEXT," + // 6: account
                "\"address\" TEXT," + // 7: address
                "\"contact\" TEXT," + // 8: contact
                "\"phone\" TEXT," + // 9: phone
                "\"comments\" TEXT," + // 10: comments
                "\"add_user\" INTEGER NOT NULL ," + // 11: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 12: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 13: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 14: lock_version
                "\"update_time\" TEXT," + // 15: update_time
                "\"branch_type\" TEXT);"); // 16: branch_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bank\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Bank entity) {
        // Clearing first matters because null strings are skipped rather than bound. Without it, a
        // reused statement would keep the previous row's value in that slot instead of writing
        // NULL.
        stmt.clearBindings();
        // Index 1 is the id, and the indexes run one above the Property ordinals; for example,
        // currency_id at ordinal 5 goes to index 6.
        stmt.bindLong(1, entity.getId());
 
        String basic_id = entity.getBasic_id();
        if (basic_id != null) {
            stmt.bindString(2, basic_id);
        }
 
        String account_name = entity.getAccount_name();
        if (account_name != null) {
            stmt.bindString(3, account_name);
        }
 
        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(4, bank_name);
        }
        // Primitive fields have no null state, so they are bound straight into their NOT NULL
        // columns.
        stmt.bindLong(5, entity.getBank_type());
        stmt.bindLong(6, entity.getCurrency_id());
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(7, account);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(9, contact);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(11, comments);
        }
        stmt.bindLong(12, entity.getAdd_user());
        stmt.bindLong(13, entity.getEdit_user());
        stmt.bindLong(14, entity.getTo_hide());
        stmt.bindLong(15, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(16, update_time);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(17, branch_type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Bank entity) {
        // This binds exactly as the DatabaseStatement form above but uses Android's
        // SQLiteStatement. A change to one must be made to the other, or the two write paths will
        // store different rows.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String basic_id = entity.getBasic_id();
        if (basic_id != null) {
            stmt.bindString(2, basic_id);
        }
 
        String account_name = entity.getAccount_name();
        if (account_name != null) {
            stmt.bindString(3, account_name);
        }
 
        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(4, bank_name);
        }
        stmt.bindLong(5, entity.getBank_type());
        stmt.bindLong(6, entity.getCurrency_id());
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(7, account);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(9, contact);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(11, comments);
        }
        stmt.bindLong(12, entity.getAdd_user());
        stmt.bindLong(13, entity.getEdit_user());
        stmt.bindLong(14, entity.getTo_hide());
        stmt.bindLong(15, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(16, update_time);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(17, branch_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. The offset is where those columns begin
        // in the cursor, which lets a cursor carry other columns before them.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Bank readEntity(Cursor cursor, int offset) {
        // Builds a new Bank through its all-fields constructor in column order. String columns go
        // through isNull so that NULL becomes null, while numeric ones are read directly with
        // getInt or getLong, since their columns are NOT NULL.
        Bank entity = new Bank( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // basic_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bank_name
            cursor.getInt(offset + 4), // bank_type
            cursor.getLong(offset + 5), // currency_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // account
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contact
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // phone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // comments
            cursor.getInt(offset + 11), // add_user
            cursor.getInt(offset + 12), // edit_user
            cursor.getInt(offset + 13), // to_hide
            cursor.getInt(offset + 14), // lock_version
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // update_time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // branch_type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Bank entity, int offset) {
        // Fills an existing Bank in place instead of creating one. Every field is overwritten, and
        // text columns holding NULL set their fields to null.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBasic_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBank_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBank_type(cursor.getInt(offset + 4));
        entity.setCurrency_id(cursor.getLong(offset + 5));
        entity.setAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContact(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setComments(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAdd_user(cursor.getInt(offset + 11));
        entity.setEdit_user(cursor.getInt(offset + 12));
        entity.setTo_hide(cursor.getInt(offset + 13));
        entity.setLock_version(cursor.getInt(offset + 14));
        entity.setUpdate_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBranch_type(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Bank entity, long rowId) {
        // Because id is the rowid, the rowId SQLite returns after an insert is the id itself, and
        // writing it back keeps the object matching its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Bank entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Bank entity) {
        // Throws for every entity. The id is always bound as a value, so there is no "key not yet
        // set" state to test, and code that must choose between insert and update cannot ask this
        // method.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that existing Bank rows may be updated through this DAO.
        return true;
    }
    
}
