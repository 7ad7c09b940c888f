/*
 * Maps SyncDel objects to rows of the sync_del table through greenDAO's AbstractDao, keyed by the
 * Long id column. The base class calls bindValues to fill insert and update statements, readKey
 * and readEntity to turn cursor rows back into objects, and updateKeyAfterInsert to store the row
 * id an insert returns. These methods share one column order: Properties ordinal n is cursor
 * column offset + n and statement parameter n + 1, so a column change must touch every method.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.SyncDel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "sync_del".
*/
public class SyncDelDao extends AbstractDao<SyncDel, Long> {

    /**
     * Same name that createTable and dropTable quote into their SQL; changing one alone splits
     * them onto different tables.
     */
    public static final String TABLENAME = "sync_del";

    /**
     * Properties of entity SyncDel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * only Id is flagged as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Module = new Property(1, String.class, "module", false, "module");
        public final static Property Object_id = new Property(2, long.class, "object_id", false, "object_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    public SyncDelDao(DaoConfig config) {
        super(config);
    }
    
    public SyncDelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here follows the Property ordinals 0 to 3; with ifNotExists false, SQLite
        // raises an error if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"sync_del\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"module\" TEXT," + // 1: module
                "\"object_id\" INTEGER NOT NULL ," + // 2: object_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sync_del\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SyncDel entity) {
        // Clearing resets every parameter to NULL, so a null module or update_time, skipped below,
        // is stored as NULL instead of a value left over from an earlier entity on the same
        // statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(2, module);
        }
        // object_id is a primitive long and NOT NULL in the schema, so it is bound without a
        // check; object_id 7 goes to parameter 3.
        stmt.bindLong(3, entity.getObject_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement; both
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyncDel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(2, module);
        }
        stmt.bindLong(3, entity.getObject_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the row start after other columns, as in a joined cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SyncDel readEntity(Cursor cursor, int offset) {
        // Only the text columns are checked with isNull; object_id is NOT NULL in the schema.
        SyncDel entity = new SyncDel( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // module
            cursor.getLong(offset + 2), // object_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SyncDel entity, int offset) {
        // Overwrites all four fields of an existing instance in place rather than building a new
        // one.
        entity.setId(cursor.getLong(offset + 0));
        entity.setModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setObject_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SyncDel entity, long rowId) {
        // id is an INTEGER PRIMARY KEY, which SQLite uses as the rowid, so a row inserted as rowid
        // 15 gets id 15.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SyncDel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SyncDel entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
