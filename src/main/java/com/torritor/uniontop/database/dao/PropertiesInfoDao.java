/*
 * Maps PropertiesInfo rows, each pairing a properties_id with a properties_value_id, to the
 * properties_info table through greenDAO. bindValues writes the three integer columns and
 * readEntity reads them back at offset + ordinal. attachEntity passes the DaoSession saved by the
 * two-argument constructor to each attached entity.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.PropertiesInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "properties_info".
*/
public class PropertiesInfoDao extends AbstractDao<PropertiesInfo, Long> {

    public static final String TABLENAME = "properties_info";

    /**
     * Properties of entity PropertiesInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Properties_id = new Property(1, long.class, "properties_id", false, "properties_id");
        public final static Property Properties_value_id = new Property(2, long.class, "properties_value_id", false, "properties_value_id");
    }

    /**
     * Assigned only in the two-argument constructor; after the one-argument constructor it is
     * null, and attachEntity passes that null on.
     */
    private DaoSession daoSession;

    public PropertiesInfoDao(DaoConfig config) {
        super(config);
    }
    
    public PropertiesInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three columns are NOT NULL integers, and id, as INTEGER PRIMARY KEY, is SQLite's
        // rowid alias.
        db.execSQL("CREATE TABLE " + constraint + "\"properties_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"properties_id\" INTEGER NOT NULL ," + // 1: properties_id
                "\"properties_value_id\" INTEGER NOT NULL);"); // 2: properties_value_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesInfo entity) {
        // Every parameter is rebound after clearing, so no column can be left NULL for this
        // entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProperties_id());
        stmt.bindLong(3, entity.getProperties_value_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProperties_id());
        stmt.bindLong(3, entity.getProperties_value_id());
    }

    @Override
    protected final void attachEntity(PropertiesInfo entity) {
        // Runs the base attach first, then gives the entity the session it needs to reach other
        // DAOs.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesInfo readEntity(Cursor cursor, int offset) {
        // Columns 0, 1 and 2 are read relative to offset, matching the Properties ordinals and the
        // constructor's argument order.
        PropertiesInfo entity = new PropertiesInfo( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // properties_id
            cursor.getLong(offset + 2) // properties_value_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesInfo entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProperties_id(cursor.getLong(offset + 1));
        entity.setProperties_value_id(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesInfo entity, long rowId) {
        // The row id from the insert is written back as the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesInfo entity) {
        // Always throws, so any base-class path that relies on hasKey is unavailable for this
        // entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
