/*
 * Maps CacheData objects to rows of the SQLite table cache_data for greenDAO's AbstractDao, which
 * calls these hooks when it inserts, updates, loads and keys entities. Each column's position is
 * fixed in three places: the Properties ordinal, the 1-based bind index (ordinal plus one) in both
 * bindValues overloads, and the cursor position (offset plus ordinal) in readKey and both
 * readEntity methods. All three must change together. Every column, the key included, may be NULL.
 * So each field is a nullable object: a null is written by leaving its slot unbound and is read
 * back through an isNull check. createTable and dropTable are static and need no DAO instance.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.CacheData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "cache_data".
*/
public class CacheDataDao extends AbstractDao<CacheData, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "cache_data";

    /**
     * Properties of entity CacheData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinal 0 is the cursor offset for the key and, plus one, its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Ordinal 1 gives bind slot 2 and cursor column offset + 1; the same rule fixes every
         * property below, up to cache_json at slot 10 and offset + 9.
         */
        public final static Property Sys_id = new Property(1, Long.class, "sys_id", false, "sys_id");
        public final static Property User_id = new Property(2, Long.class, "user_id", false, "user_id");
        public final static Property Real_name = new Property(3, String.class, "real_name", false, "real_name");
        public final static Property Sys_url = new Property(4, String.class, "sys_url", false, "sys_url");
        public final static Property Base_sys_url = new Property(5, String.class, "base_sys_url", false, "base_sys_url");
        public final static Property Session_id = new Property(6, String.class, "session_id", false, "session_id");
        public final static Property Type = new Property(7, String.class, "type", false, "type");
        public final static Property Type_id = new Property(8, Long.class, "type_id", false, "type_id");
        public final static Property Cache_json = new Property(9, String.class, "cache_json", false, "cache_json");
    }

    /**
     * Builds the DAO from a DaoConfig alone, with no session.
     */
    public CacheDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also ties the DAO to a DaoSession.
     */
    public CacheDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement does nothing for an existing table; when false,
        // an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is INTEGER PRIMARY KEY without NOT NULL, so SQLite treats it as the rowid
        // and assigns a value when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"cache_data\" (" + //
                "\"id\" INTEGER PRIMARY KEY," + // 0: id
                "\"sys_id\" INTEGER," + // 1: sys_id
                "\"user_id\" INTEGER," + // 2: user_id
                "\"real_name\" TEXT," + // 3: real_name
                "\"sys_url\" TEXT," + // 4: sys_url
                "\"base_sys_url\" TEXT," + // 5: base_sys_url
                "\"session_id\" TEXT," + // 6: session_id
                "\"type\" TEXT," + // 7: type
                "\"type_id\" INTEGER," + // 8: type_id
                "\"cache_json\" TEXT);"); // 9: cache_json
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cache_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheData entity) {
        // Clearing first resets every slot to NULL, so a field skipped below because it is null is
        // stored as NULL rather than a value left bound from an earlier use of the same statement.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert sends NULL and SQLite picks the next rowid;
        // updateKeyAfterInsert then writes that value back.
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
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        Long type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindLong(9, type_id);
        }
 
        // cache_json is the last column, at slot 10; a new column needs slot 11 here, in the
        // SQLiteStatement overload, in createTable and in both readEntity methods.
        String cache_json = entity.getCache_json();
        if (cache_json != null) {
            stmt.bindString(10, cache_json);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement; the two must stay in step slot for slot.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheData entity) {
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
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        Long type_id = entity.getType_id();
        if (type_id != null) {
            stmt.bindLong(9, type_id);
        }
 
        String cache_json = entity.getCache_json();
        if (cache_json != null) {
            stmt.bindString(10, cache_json);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row. isNull is checked
        // first because Cursor does not define what getLong returns for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CacheData readEntity(Cursor cursor, int offset) {
        // Reads the ten columns in table order and turns each NULL into a null field; with offset
        // 2, id comes from column 2 and cache_json from column 11.
        CacheData entity = new CacheData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sys_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // real_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sys_url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // base_sys_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // session_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // type_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // cache_json
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheData entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the readEntity
        // that constructs a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSys_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setReal_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSys_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBase_sys_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSession_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType_id(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setCache_json(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CacheData entity, long rowId) {
        // rowId is SQLite's id for the new row. Storing it lets a later update or delete find that
        // row; for example, an entity inserted with a null id that became row 7 now reports id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CacheData entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheData entity) {
        // Unlike getKey, this dereferences the entity, so the argument must not be null; an entity
        // whose id is null reports no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
