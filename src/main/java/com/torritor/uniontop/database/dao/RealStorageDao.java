/*
 * Maps RealStorage objects to rows of the real_storage SQLite table for greenDAO's AbstractDao.
 * bindValues writes an entity's thirteen fields into insert and update statements, readKey and
 * readEntity rebuild entities from query cursors, and updateKeyAfterInsert stores the assigned row
 * id. Properties, createTable, both bindValues overloads and both readEntity methods must keep the
 * same column order, from id first to volume last. createTable has to run before any read or
 * write, and dropTable removes the table.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.RealStorage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "real_storage".
*/
public class RealStorageDao extends AbstractDao<RealStorage, Long> {

    /**
     * The table name must match the quoted "real_storage" literal in createTable and dropTable.
     */
    public static final String TABLENAME = "real_storage";

    /**
     * Properties of entity RealStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column's zero-based ordinal, its Java type, its name, the
         * primary-key flag (set only for Id) and the column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The four id references are primitive longs on INTEGER NOT NULL columns, so each row
         * always has a value for them.
         */
        public final static Property Warehouse_id = new Property(1, long.class, "warehouse_id", false, "warehouse_id");
        public final static Property Product_id = new Property(2, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(3, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(4, long.class, "size_id", false, "size_id");
        /**
         * quantity is a String on a nullable TEXT column, unlike the int columns that follow it.
         */
        public final static Property Quantity = new Property(5, String.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(6, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(7, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(8, int.class, "mantissa", false, "mantissa");
        public final static Property Insert_time = new Property(9, String.class, "insert_time", false, "insert_time");
        public final static Property Basic_id = new Property(10, String.class, "basic_id", false, "basic_id");
        public final static Property Branch_type = new Property(11, String.class, "branch_type", false, "branch_type");
        public final static Property Volume = new Property(12, String.class, "volume", false, "volume");
    }


    public RealStorageDao(DaoConfig config) {
        super(config);
    }
    
    public RealStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS \"real_storage\"
        // (...", which does nothing if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"real_storage\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"warehouse_id\" INTEGER NOT NULL ," + // 1: warehouse_id
                "\"product_id\" INTEGER NOT NULL ," + // 2: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 3: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 4: size_id
                "\"quantity\" TEXT," + // 5: quantity
                "\"capability\" INTEGER NOT NULL ," + // 6: capability
                "\"dozen\" INTEGER NOT NULL ," + // 7: dozen
                "\"mantissa\" INTEGER NOT NULL ," + // 8: mantissa
                "\"insert_time\" TEXT," + // 9: insert_time
                "\"basic_id\" TEXT," + // 10: basic_id
                "\"branch_type\" TEXT," + // 11: branch_type
                "\"volume\" TEXT);"); // 12: volume
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"real_storage\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RealStorage entity) {
        // Resets the reused statement so that any text field skipped below as null ends up as SQL
        // NULL rather than the previous entity's value.
        stmt.clearBindings();
        // Bind indexes are one-based, so ordinal n binds at n + 1: id at 1, the four long ids at 2
        // to 5, and volume (ordinal 12) at 13. The id is unboxed and must be set beforehand.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getWarehouse_id());
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
 
        // quantity goes to index 6 only when it is not null.
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
        // capability, dozen and mantissa are bound unconditionally because their columns are NOT
        // NULL.
        stmt.bindLong(7, entity.getCapability());
        stmt.bindLong(8, entity.getDozen());
        stmt.bindLong(9, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(10, insert_time);
        }
 
        String basic_id = entity.getBasic_id();
        if (basic_id != null) {
            stmt.bindString(11, basic_id);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(12, branch_type);
        }
 
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(13, volume);
        }
    }

    /**
     * Binds to Android's SQLiteStatement and must keep the same indexes and order as the
     * DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RealStorage entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getWarehouse_id());
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
        stmt.bindLong(7, entity.getCapability());
        stmt.bindLong(8, entity.getDozen());
        stmt.bindLong(9, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(10, insert_time);
        }
 
        String basic_id = entity.getBasic_id();
        if (basic_id != null) {
            stmt.bindString(11, basic_id);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(12, branch_type);
        }
 
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(13, volume);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id sits in the first column of the slice that begins at offset.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public RealStorage readEntity(Cursor cursor, int offset) {
        // Builds a RealStorage from thirteen columns starting at offset. For offset 1,
        // warehouse_id comes from column 2 and volume from column 13. Long and int columns are
        // read directly because they are NOT NULL, and text columns pass through isNull so SQL
        // NULL becomes null.
        RealStorage entity = new RealStorage(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // warehouse_id
            cursor.getLong(offset + 2), // product_id
            cursor.getLong(offset + 3), // color_id
            cursor.getLong(offset + 4), // size_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quantity
            cursor.getInt(offset + 6), // capability
            cursor.getInt(offset + 7), // dozen
            cursor.getInt(offset + 8), // mantissa
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // insert_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // basic_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // branch_type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // volume
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RealStorage entity, int offset) {
        // Overwrites every field of an existing entity from the same column layout, with absent
        // text fields set to null.
        entity.setId(cursor.getLong(offset + 0));
        entity.setWarehouse_id(cursor.getLong(offset + 1));
        entity.setProduct_id(cursor.getLong(offset + 2));
        entity.setColor_id(cursor.getLong(offset + 3));
        entity.setSize_id(cursor.getLong(offset + 4));
        entity.setQuantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCapability(cursor.getInt(offset + 6));
        entity.setDozen(cursor.getInt(offset + 7));
        entity.setMantissa(cursor.getInt(offset + 8));
        entity.setInsert_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBasic_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBranch_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVolume(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RealStorage entity, long rowId) {
        // Writes SQLite's row id, which the INTEGER PRIMARY KEY id column aliases, into the entity
        // and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RealStorage entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RealStorage entity) {
        // Every call throws UnsupportedOperationException, so callers cannot query key presence
        // here.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking RealStorage entities as changeable in place, as
        // updateKeyAfterInsert and the in-place readEntity change them through setters.
        return true;
    }
    
}
