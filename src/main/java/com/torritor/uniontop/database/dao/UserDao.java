/*
 * Maps User objects to rows of the user table through greenDAO's AbstractDao, keyed by the Long id
 * column, with every other column held as nullable TEXT. Writes go through the two bindValues
 * overloads, which fill statement parameters 1 to 27; reads go through readKey and the two
 * readEntity methods, which take cursor columns offset + 0 to offset + 26. The Properties
 * ordinals, the CREATE TABLE column list, the bind indices and the User constructor argument order
 * all follow one sequence, so inserting a column in the middle shifts every later index in each of
 * them.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "user".
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Matches the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "user";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key and the only one not typed String.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * From here to Lock_version each ordinal is one less than the statement parameter that
         * bindValues uses for it: User_name is ordinal 1 and parameter 2.
         */
        public final static Property User_name = new Property(1, String.class, "user_name", false, "user_name");
        public final static Property Real_name = new Property(2, String.class, "real_name", false, "real_name");
        public final static Property User_password = new Property(3, String.class, "user_password", false, "user_password");
        public final static Property User_type = new Property(4, String.class, "user_type", false, "user_type");
        public final static Property Use_usbkey = new Property(5, String.class, "use_usbkey", false, "use_usbkey");
        public final static Property Usbkey = new Property(6, String.class, "usbkey", false, "usbkey");
        public final static Property Token_key = new Property(7, String.class, "token_key", false, "token_key");
        public final static Property Super_admin = new Property(8, String.class, "super_admin", false, "super_admin");
        public final static Property Status = new Property(9, String.class, "status", false, "status");
        public final static Property Role_id = new Property(10, String.class, "role_id", false, "role_id");
        public final static Property Company_id = new Property(11, String.class, "company_id", false, "company_id");
        public final static Property User_ip = new Property(12, String.class, "user_ip", false, "user_ip");
        /**
         * The column is named index, an SQL keyword; createTable quotes every column name, which
         * is what lets this one be used as a plain column.
         */
        public final static Property Index = new Property(13, String.class, "index", false, "index");
        public final static Property Comments = new Property(14, String.class, "comments", false, "comments");
        public final static Property Digital_format = new Property(15, String.class, "digital_format", false, "digital_format");
        public final static Property Lang_set = new Property(16, String.class, "lang_set", false, "lang_set");
        public final static Property Guide = new Property(17, String.class, "guide", false, "guide");
        public final static Property Doc_audit = new Property(18, String.class, "doc_audit", false, "doc_audit");
        public final static Property To_hide = new Property(19, String.class, "to_hide", false, "to_hide");
        public final static Property Is_lock = new Property(20, String.class, "is_lock", false, "is_lock");
        public final static Property Create_time = new Property(21, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(22, String.class, "update_time", false, "update_time");
        public final static Property Last_login_time = new Property(23, String.class, "last_login_time", false, "last_login_time");
        public final static Property Add_user = new Property(24, String.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(25, String.class, "edit_user", false, "edit_user");
        /**
         * Last ordinal, 26, so a User row spans 27 cursor columns and 27 statement parameters.
         */
        public final static Property Lock_version = new Property(26, String.class, "lock_version", false, "lock_version");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also takes the DaoSession this DAO belongs to, passed to the base class.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Names are wrapped in double quotes so that "user" and "index" are read as identifiers;
        // only id is NOT NULL, and with ifNotExists false SQLite raises an error if the table
        // already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"user\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"user_name\" TEXT," + // 1: user_name
                "\"real_name\" TEXT," + // 2: real_name
                "\"user_password\" TEXT," + // 3: user_password
                "\"user_type\" TEXT," + // 4: user_type
                "\"use_usbkey\" TEXT," + // 5: use_usbkey
                "\"usbkey\" TEXT," + // 6: usbkey
                "\"token_key\" TEXT," + // 7: token_key
                "\"super_admin\" TEXT," + // 8: super_admin
                "\"status\" TEXT," + // 9: status
                "\"role_id\" TEXT," + // 10: role_id
                "\"company_id\" TEXT," + // 11: company_id
                "\"user_ip\" TEXT," + // 12: user_ip
                "\"index\" TEXT," + // 13: index
                "\"comments\" TEXT," + // 14: comments
                "\"digital_format\" TEXT," + // 15: digital_format
                "\"lang_set\" TEXT," + // 16: lang_set
                "\"guide\" TEXT," + // 17: guide
                "\"doc_audit\" TEXT," + // 18: doc_audit
                "\"to_hide\" TEXT," + // 19: to_hide
                "\"is_lock\" TEXT," + // 20: is_lock
                "\"create_time\" TEXT," + // 21: create_time
                "\"update_time\" TEXT," + // 22: update_time
                "\"last_login_time\" TEXT," + // 23: last_login_time
                "\"add_user\" TEXT," + // 24: add_user
                "\"edit_user\" TEXT," + // 25: edit_user
                "\"lock_version\" TEXT);"); // 26: lock_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite raises an error when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first turns every parameter back to NULL; since the string fields below are
        // bound only when non-null, a User with only user_name set ends up with parameters 3 to 27
        // as NULL rather than an earlier entity's values.
        stmt.clearBindings();
        // The key always takes parameter 1, matching ordinal 0 and column id.
        stmt.bindLong(1, entity.getId());
 
        // Each text field follows the same pattern: read the getter once, bind it at ordinal + 1
        // if non-null, else leave the cleared NULL.
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(2, user_name);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(3, real_name);
        }
 
        String user_password = entity.getUser_password();
        if (user_password != null) {
            stmt.bindString(4, user_password);
        }
 
        String user_type = entity.getUser_type();
        if (user_type != null) {
            stmt.bindString(5, user_type);
        }
 
        String use_usbkey = entity.getUse_usbkey();
        if (use_usbkey != null) {
            stmt.bindString(6, use_usbkey);
        }
 
        String usbkey = entity.getUsbkey();
        if (usbkey != null) {
            stmt.bindString(7, usbkey);
        }
 
        String token_key = entity.getToken_key();
        if (token_key != null) {
            stmt.bindString(8, token_key);
        }
 
        String super_admin = entity.getSuper_admin();
        if (super_admin != null) {
            stmt.bindString(9, super_admin);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String role_id = entity.getRole_id();
        if (role_id != null) {
            stmt.bindString(11, role_id);
        }
 
        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(12, company_id);
        }
 
        String user_ip = entity.getUser_ip();
        if (user_ip != null) {
            stmt.bindString(13, user_ip);
        }
 
        // index is ordinal 13, so it binds to parameter 14.
        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(14, index);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(15, comments);
        }
 
        String digital_format = entity.getDigital_format();
        if (digital_format != null) {
            stmt.bindString(16, digital_format);
        }
 
        String lang_set = entity.getLang_set();
        if (lang_set != null) {
            stmt.bindString(17, lang_set);
        }
 
        String guide = entity.getGuide();
        if (guide != null) {
            stmt.bindString(18, guide);
        }
 
        String doc_audit = entity.getDoc_audit();
        if (doc_audit != null) {
            stmt.bindString(19, doc_audit);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(20, to_hide);
        }
 
        String is_lock = entity.getIs_lock();
        if (is_lock != null) {
            stmt.bindString(21, is_lock);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(22, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(23, update_time);
        }
 
        String last_login_time = entity.getLast_login_time();
        if (last_login_time != null) {
            stmt.bindString(24, last_login_time);
        }
 
        String add_user = entity.getAdd_user();
        if (add_user != null) {
            stmt.bindString(25, add_user);
        }
 
        String edit_user = entity.getEdit_user();
        if (edit_user != null) {
            stmt.bindString(26, edit_user);
        }
 
        // lock_version is ordinal 26 and therefore the highest parameter, 27; the CREATE TABLE
        // list ends with the same column.
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(27, lock_version);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(2, user_name);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(3, real_name);
        }
 
        String user_password = entity.getUser_password();
        if (user_password != null) {
            stmt.bindString(4, user_password);
        }
 
        String user_type = entity.getUser_type();
        if (user_type != null) {
            stmt.bindString(5, user_type);
        }
 
        String use_usbkey = entity.getUse_usbkey();
        if (use_usbkey != null) {
            stmt.bindString(6, use_usbkey);
        }
 
        String usbkey = entity.getUsbkey();
        if (usbkey != null) {
            stmt.bindString(7, usbkey);
        }
 
        String token_key = entity.getToken_key();
        if (token_key != null) {
            stmt.bindString(8, token_key);
        }
 
        String super_admin = entity.getSuper_admin();
        if (super_admin != null) {
            stmt.bindString(9, super_admin);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String role_id = entity.getRole_id();
        if (role_id != null) {
            stmt.bindString(11, role_id);
        }
 
        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(12, company_id);
        }
 
        String user_ip = entity.getUser_ip();
        if (user_ip != null) {
            stmt.bindString(13, user_ip);
        }
 
        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(14, index);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(15, comments);
        }
 
        String digital_format = entity.getDigital_format();
        if (digital_format != null) {
            stmt.bindString(16, digital_format);
        }
 
        String lang_set = entity.getLang_set();
        if (lang_set != null) {
            stmt.bindString(17, lang_set);
        }
 
        String guide = entity.getGuide();
        if (guide != null) {
            stmt.bindString(18, guide);
        }
 
        String doc_audit = entity.getDoc_audit();
        if (doc_audit != null) {
            stmt.bindString(19, doc_audit);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(20, to_hide);
        }
 
        String is_lock = entity.getIs_lock();
        if (is_lock != null) {
            stmt.bindString(21, is_lock);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(22, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(23, update_time);
        }
 
        String last_login_time = entity.getLast_login_time();
        if (last_login_time != null) {
            stmt.bindString(24, last_login_time);
        }
 
        String add_user = entity.getAdd_user();
        if (add_user != null) {
            stmt.bindString(25, add_user);
        }
 
        String edit_user = entity.getEdit_user();
        if (edit_user != null) {
            stmt.bindString(26, edit_user);
        }
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(27, lock_version);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column is read, at offset + 0; offset is where this entity's columns start
        // in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order, id first, then the 26 text columns, each read as
        // null when the cursor value is NULL; with offset 4 from a join, lock_version comes from
        // cursor column 30.
        User entity = new User( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // real_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_password
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // use_usbkey
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // usbkey
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // token_key
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // super_admin
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // role_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // company_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // user_ip
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // index
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // comments
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // digital_format
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lang_set
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // guide
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // doc_audit
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // to_hide
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // is_lock
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // create_time
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // update_time
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // last_login_time
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // add_user
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // edit_user
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // lock_version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Fills an existing User in place with the same column mapping as the constructor form,
        // overwriting all 27 fields, including any held as null.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUser_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReal_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_password(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUse_usbkey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUsbkey(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setToken_key(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSuper_admin(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRole_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCompany_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUser_ip(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIndex(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setComments(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDigital_format(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLang_set(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGuide(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDoc_audit(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTo_hide(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIs_lock(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCreate_time(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUpdate_time(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLast_login_time(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAdd_user(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setEdit_user(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLock_version(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // id is an INTEGER PRIMARY KEY and so the table's rowid; the rowId the insert returns is
        // written into the entity and also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Every call throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity.
        return true;
    }
    
}
