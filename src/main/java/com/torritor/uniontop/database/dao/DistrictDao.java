/*
 * Maps District entities to and from the district table: it declares the table and its thirteen
 * columns, binds an entity's fields into insert and update statements, and rebuilds entities from
 * query cursors. Column order is the shared contract here. The Properties ordinal, the CREATE
 * TABLE position, the 1-based statement index and the 0-based cursor offset all refer to the same
 * column; level, for example, is ordinal 12, statement index 13 and cursor offset 12. The id
 * column is the row key, and it is written back into the entity after insert.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.District;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "district".
*/
public class DistrictDao extends AbstractDao<District, Long> {

    /**
     * Table name the base DAO uses in its SQL; createTable and dropTable spell the same name out
     * literally, so a rename has to change all three.
     */
    public static final String TABLENAME = "district";

    /**
     * Properties of entity District.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the key column that readKey and getKey work
         * with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property District_name = new Property(1, String.class, "district_name", false, "district_name");
        public final static Property Abbr_district_name = new Property(2, String.class, "abbr_district_name", false, "abbr_district_name");
        /**
         * parent_id and the int properties are primitives, matching the NOT NULL columns in
         * createTable; the String properties map to nullable TEXT columns.
         */
        public final static Property Parent_id = new Property(3, long.class, "parent_id", false, "parent_id");
        public final static Property To_hide = new Property(4, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(5, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(6, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(7, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
        public final static Property Region_level = new Property(9, String.class, "region_level", false, "region_level");
        public final static Property Country_code = new Property(10, String.class, "country_code", false, "country_code");
        public final static Property Province_id = new Property(11, String.class, "province_id", false, "province_id");
        public final static Property Level = new Property(12, String.class, "level", false, "level");
    }


    public DistrictDao(DaoConfig config) {
        super(config);
    }
    
    public DistrictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call do nothing when the table is already there; without
        // it, SQLite rejects the statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A column declared INTEGER PRIMARY KEY is SQLite's rowid alias, so the row id returned by
        // an insert is the same value as id.
        db.execSQL("CREATE TABLE " + constraint + "\"district\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"district_name\" TEXT," + // 1: district_name
                "\"abbr_district_name\" TEXT," + // 2: abbr_district_name
                "\"parent_id\" INTEGER NOT NULL ," + // 3: parent_id
                "\"to_hide\" INTEGER NOT NULL ," + // 4: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 5: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 6: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 7: lock_version
                "\"update_time\" TEXT," + // 8: update_time
                "\"region_level\" TEXT," + // 9: region_level
                "\"country_code\" TEXT," + // 10: country_code
                "\"province_id\" TEXT," + // 11: province_id
                "\"level\" TEXT);"); // 12: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that isn't there raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"district\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, District entity) {
        // Clearing first matters because the statement is reused. A null string below is simply
        // not bound, and the cleared slot then writes SQL NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
        // Statement indexes start at 1, one above the property ordinal, so id goes to index 1 and
        // level to index 13.
        stmt.bindLong(1, entity.getId());
 
        String district_name = entity.getDistrict_name();
        if (district_name != null) {
            stmt.bindString(2, district_name);
        }
 
        String abbr_district_name = entity.getAbbr_district_name();
        if (abbr_district_name != null) {
            stmt.bindString(3, abbr_district_name);
        }
        // Primitive fields are bound unconditionally; an int such as to_hide widens to the long
        // that bindLong takes.
        stmt.bindLong(4, entity.getParent_id());
        stmt.bindLong(5, entity.getTo_hide());
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
 
        String region_level = entity.getRegion_level();
        if (region_level != null) {
            stmt.bindString(10, region_level);
        }
 
        String country_code = entity.getCountry_code();
        if (country_code != null) {
            stmt.bindString(11, country_code);
        }
 
        String province_id = entity.getProvince_id();
        if (province_id != null) {
            stmt.bindString(12, province_id);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(13, level);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, District entity) {
        // Same bindings as the DatabaseStatement version, for the platform statement type; any
        // column change must be made in both methods.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String district_name = entity.getDistrict_name();
        if (district_name != null) {
            stmt.bindString(2, district_name);
        }
 
        String abbr_district_name = entity.getAbbr_district_name();
        if (abbr_district_name != null) {
            stmt.bindString(3, abbr_district_name);
        }
        stmt.bindLong(4, entity.getParent_id());
        stmt.bindLong(5, entity.getTo_hide());
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
 
        String region_level = entity.getRegion_level();
        if (region_level != null) {
            stmt.bindString(10, region_level);
        }
 
        String country_code = entity.getCountry_code();
        if (country_code != null) {
            stmt.bindString(11, country_code);
        }
 
        String province_id = entity.getProvince_id();
        if (province_id != null) {
            stmt.bindString(12, province_id);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(13, level);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which is above 0 when the
        // query selects other columns first; the key is the first of them.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public District readEntity(Cursor cursor, int offset) {
        // Each nullable TEXT column is checked with isNull before getString, so a SQL NULL becomes
        // a Java null; NOT NULL columns are read directly with getLong or getInt. With offset 0,
        // region_level is read from column 9.
        District entity = new District( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // district_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // abbr_district_name
            cursor.getLong(offset + 3), // parent_id
            cursor.getInt(offset + 4), // to_hide
            cursor.getInt(offset + 5), // add_user
            cursor.getInt(offset + 6), // edit_user
            cursor.getInt(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // update_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // region_level
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // country_code
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // province_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // level
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, District entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column positions
        // as the constructing readEntity, so the two methods must stay in step.
        entity.setId(cursor.getLong(offset + 0));
        entity.setDistrict_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbbr_district_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParent_id(cursor.getLong(offset + 3));
        entity.setTo_hide(cursor.getInt(offset + 4));
        entity.setAdd_user(cursor.getInt(offset + 5));
        entity.setEdit_user(cursor.getInt(offset + 6));
        entity.setLock_version(cursor.getInt(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegion_level(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCountry_code(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProvince_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLevel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(District entity, long rowId) {
        // Stores the new row id in the entity after insert; because id aliases the rowid, this is
        // the key the row now has in the table.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(District entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports to the base DAO that District entities are updatable.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(District entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
