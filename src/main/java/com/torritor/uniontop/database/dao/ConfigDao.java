/*
 * Maps Config objects to rows of the SQLite table config for greenDAO's AbstractDao, which invokes
 * these hooks to insert, update, load and key entities. id and lock_version are NOT NULL columns,
 * bound and read with no null handling. config_name, config_value, comments and update_time are
 * nullable TEXT, written only when non-null and read through isNull. A column's Properties
 * ordinal, its 1-based bind index and its cursor position (offset plus ordinal) must change
 * together across both bindValues overloads, readKey and both readEntity methods.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Config;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "config".
*/
public class ConfigDao extends AbstractDao<Config, Long> {

    /**
     * Must match the quoted name in the create and drop SQL.
     */
    public static final String TABLENAME = "config";

    /**
     * Properties of entity Config.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Config_name = new Property(1, String.class, "config_name", false, "config_name");
        public final static Property Config_value = new Property(2, String.class, "config_value", false, "config_value");
        public final static Property Comments = new Property(3, String.class, "comments", false, "comments");
        /**
         * An int field on a NOT NULL column: bind slot 5 and cursor offset + 4.
         */
        public final static Property Lock_version = new Property(4, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(5, String.class, "update_time", false, "update_time");
    }

    public ConfigDao(DaoConfig config) {
        super(config);
    }
    
    public ConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing config table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"config\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"config_name\" TEXT," + // 1: config_name
                "\"config_value\" TEXT," + // 2: config_value
                "\"comments\" TEXT," + // 3: comments
                "\"lock_version\" INTEGER NOT NULL ," + // 4: lock_version
                "\"update_time\" TEXT);"); // 5: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing config table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"config\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Config entity) {
        // Resetting first leaves each null string skipped below as NULL instead of a stale earlier
        // binding.
        stmt.clearBindings();
        // The key is always bound, matching the NOT NULL id column.
        stmt.bindLong(1, entity.getId());
 
        String config_name = entity.getConfig_name();
        if (config_name != null) {
            stmt.bindString(2, config_name);
        }
 
        String config_value = entity.getConfig_value();
        if (config_value != null) {
            stmt.bindString(3, config_value);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(4, comments);
        }
        // lock_version is always written, so 0 is stored as 0, never as NULL.
        stmt.bindLong(5, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(6, update_time);
        }
    }

    /**
     * Uses the same slot layout as the DatabaseStatement overload, but on a raw SQLiteStatement;
     * the two must match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Config entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String config_name = entity.getConfig_name();
        if (config_name != null) {
            stmt.bindString(2, config_name);
        }
 
        String config_value = entity.getConfig_value();
        if (config_value != null) {
            stmt.bindString(3, config_value);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(4, comments);
        }
        stmt.bindLong(5, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(6, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no null check because the id column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Config readEntity(Cursor cursor, int offset) {
        // Reads the six columns in table order; with offset 4, config_value comes from column 6
        // and update_time from column 9.
        Config entity = new Config( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // config_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // config_value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // comments
            cursor.getInt(offset + 4), // lock_version
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Config entity, int offset) {
        // Refills an existing entity in place, using the same mapping.
        entity.setId(cursor.getLong(offset + 0));
        entity.setConfig_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConfig_value(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setComments(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLock_version(cursor.getInt(offset + 4));
        entity.setUpdate_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Config entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY and is always bound, rowId equals the id supplied.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Config entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Config entity) {
        // Always throws, because a key bound on every insert has no absent state; callers of
        // hasKey, such as AbstractDao.save, get this exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
