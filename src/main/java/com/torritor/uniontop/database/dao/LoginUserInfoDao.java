/*
 * Maps LoginUserInfo entities to and from the fourteen-column "login_user_info" table for
 * greenDAO's AbstractDao, which drives the bind, read and key hooks below. Every column here is
 * optional, the key included: id is an INTEGER PRIMARY KEY without NOT NULL, bindValues skips it
 * when null and hasKey checks for null. An entity inserted with a null id therefore gets a row id
 * chosen by SQLite, which updateKeyAfterInsert writes back. The Properties ordinals, CREATE TABLE
 * order, cursor offsets and bind indices (ordinal plus one) must stay aligned across all methods.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.LoginUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "login_user_info".
*/
public class LoginUserInfoDao extends AbstractDao<LoginUserInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "login_user_info";

    /**
     * Properties of entity LoginUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 13 in CREATE TABLE order; Id, Sys_id and User_id are Long and read
         * with getLong, the rest are String columns read with getString.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sys_id = new Property(1, Long.class, "sys_id", false, "sys_id");
        public final static Property User_id = new Property(2, Long.class, "user_id", false, "user_id");
        public final static Property Real_name = new Property(3, String.class, "real_name", false, "real_name");
        public final static Property Sys_url = new Property(4, String.class, "sys_url", false, "sys_url");
        public final static Property Base_sys_url = new Property(5, String.class, "base_sys_url", false, "base_sys_url");
        public final static Property Session_id = new Property(6, String.class, "session_id", false, "session_id");
        public final static Property Visit_district = new Property(7, String.class, "visit_district", false, "visit_district");
        public final static Property Account = new Property(8, String.class, "account", false, "account");
        public final static Property Password = new Property(9, String.class, "password", false, "password");
        public final static Property Open_gesture = new Property(10, String.class, "open_gesture", false, "open_gesture");
        public final static Property Rem_password = new Property(11, String.class, "rem_password", false, "rem_password");
        public final static Property Login_time = new Property(12, String.class, "login_time", false, "login_time");
        /**
         * As the last ordinal, 13, a column appended after this one would take ordinal 14, bind
         * index 15 and cursor position offset plus 14.
         */
        public final static Property Edit_sale_price_app = new Property(13, String.class, "edit_sale_price_app", false, "edit_sale_price_app");
    }

    public LoginUserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LoginUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the DDL reads CREATE TABLE IF NOT EXISTS, so running it on an
        // existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column aliases the row id, so inserting NULL here makes
        // the database assign the next free row id.
        db.execSQL("CREATE TABLE " + constraint + "\"login_user_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY," + // 0: id
                "\"sys_id\" INTEGER," + // 1: sys_id
                "\"user_id\" INTEGER," + // 2: user_id
                "\"real_name\" TEXT," + // 3: real_name
                "\"sys_url\" TEXT," + // 4: sys_url
                "\"base_sys_url\" TEXT," + // 5: base_sys_url
                "\"session_id\" TEXT," + // 6: session_id
                "\"visit_district\" TEXT," + // 7: visit_district
                "\"account\" TEXT," + // 8: account
                "\"password\" TEXT," + // 9: password
                "\"open_gesture\" TEXT," + // 10: open_gesture
                "\"rem_password\" TEXT," + // 11: rem_password
                "\"login_time\" TEXT," + // 12: login_time
                "\"edit_sale_price_app\" TEXT);"); // 13: edit_sale_price_app
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"login_user_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginUserInfo entity) {
        // Each null field below is skipped rather than bound; clearing first resets every
        // parameter to NULL so a reused statement does not keep values from the previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound and so reaches SQLite as NULL, which lets the database pick the
        // key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // sys_id and user_id follow the same nullable Long pattern at bind indices 2 and 3.
        Long sys_id = entity.getSys_id();
        if (sys_id != null) {
            stmt.bindLong(2, sys_id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }
 
        // Every text column from here on binds at its ordinal plus one, e.g. account at ordinal 8
        // goes to index 9 and edit_sale_price_app at ordinal 13 to index 14.
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(4, real_name);
        }
 
        String sys_url = entity.getSys_url();
        if (sys_url != null) {
            stmt.bindString(5, sys_url);
        }
 
        String base_sys_url = entity.getBase_sys_url();
        if (base_sys_url != null) {
            stmt.bindString(6, base_sys_url);
        }
 
        String session_id = entity.getSession_id();
        if (session_id != null) {
            stmt.bindString(7, session_id);
        }
 
        String visit_district = entity.getVisit_district();
        if (visit_district != null) {
            stmt.bindString(8, visit_district);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(9, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(10, password);
        }
 
        String open_gesture = entity.getOpen_gesture();
        if (open_gesture != null) {
            stmt.bindString(11, open_gesture);
        }
 
        String rem_password = entity.getRem_password();
        if (rem_password != null) {
            stmt.bindString(12, rem_password);
        }
 
        String login_time = entity.getLogin_time();
        if (login_time != null) {
            stmt.bindString(13, login_time);
        }
 
        String edit_sale_price_app = entity.getEdit_sale_price_app();
        if (edit_sale_price_app != null) {
            stmt.bindString(14, edit_sale_price_app);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginUserInfo entity) {
        // Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; any
        // column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long sys_id = entity.getSys_id();
        if (sys_id != null) {
            stmt.bindLong(2, sys_id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(4, real_name);
        }
 
        String sys_url = entity.getSys_url();
        if (sys_url != null) {
            stmt.bindString(5, sys_url);
        }
 
        String base_sys_url = entity.getBase_sys_url();
        if (base_sys_url != null) {
            stmt.bindString(6, base_sys_url);
        }
 
        String session_id = entity.getSession_id();
        if (session_id != null) {
            stmt.bindString(7, session_id);
        }
 
        String visit_district = entity.getVisit_district();
        if (visit_district != null) {
            stmt.bindString(8, visit_district);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(9, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(10, password);
        }
 
        String open_gesture = entity.getOpen_gesture();
        if (open_gesture != null) {
            stmt.bindString(11, open_gesture);
        }
 
        String rem_password = entity.getRem_password();
        if (rem_password != null) {
            stmt.bindString(12, rem_password);
        }
 
        String login_time = entity.getLogin_time();
        if (login_time != null) {
            stmt.bindString(13, login_time);
        }
 
        String edit_sale_price_app = entity.getEdit_sale_price_app();
        if (edit_sale_price_app != null) {
            stmt.bindString(14, edit_sale_price_app);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than a number when the id column is NULL, which keeps the result
        // consistent with hasKey.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LoginUserInfo readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before reading, so a NULL sys_id or user_id stays null
        // instead of becoming a number; with offset 2 the id is read from column 2 and
        // edit_sale_price_app from column 15.
        LoginUserInfo entity = new LoginUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sys_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // real_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sys_url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // base_sys_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // session_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // visit_district
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // account
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // password
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // open_gesture
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // rem_password
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // login_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // edit_sale_price_app
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginUserInfo entity, int offset) {
        // Refills an existing instance in place with the same null checks and offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSys_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setReal_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSys_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBase_sys_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSession_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVisit_district(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAccount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPassword(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOpen_gesture(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRem_password(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLogin_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEdit_sale_price_app(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoginUserInfo entity, long rowId) {
        // Stores the row id SQLite assigned, which matters most when the entity was inserted with
        // a null id, and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoginUserInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginUserInfo entity) {
        // An entity counts as keyed only when its id is non-null; this reads the entity without a
        // null check, so passing null throws.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class change the entity after insert, so the assigned row id can be
        // written back through updateKeyAfterInsert.
        return true;
    }
    
}
