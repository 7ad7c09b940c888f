/*
 * Maps Storage rows to the 12-column storage table through greenDAO and loads every row for one
 * product_id. Each row carries product, color and size ids, three int counts and five nullable
 * strings. The bindValues overloads write an entity at parameter ordinal + 1, and the readEntity
 * overloads read it back at offset + ordinal. Unlike the other DAOs that serve a product relation,
 * this one keeps no DaoSession and does not override attachEntity. The per-product query is built
 * once under the DAO's monitor and reused per thread.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Storage;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "storage".
*/
public class StorageDao extends AbstractDao<Storage, Long> {

    public static final String TABLENAME = "storage";

    /**
     * Properties of entity Storage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. For example, Volume has ordinal 11, so it is
         * bound as parameter 12 and read from offset + 11.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(3, long.class, "size_id", false, "size_id");
        /**
         * Quantity and the other String properties map to nullable TEXT columns. Capability, Dozen
         * and Mantissa are ints mapped to INTEGER NOT NULL.
         */
        public final static Property Quantity = new Property(4, String.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(5, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(6, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(7, int.class, "mantissa", false, "mantissa");
        public final static Property Insert_time = new Property(8, String.class, "insert_time", false, "insert_time");
        public final static Property Basic_id = new Property(9, String.class, "basic_id", false, "basic_id");
        public final static Property Branch_type = new Property(10, String.class, "branch_type", false, "branch_type");
        public final static Property Volume = new Property(11, String.class, "volume", false, "volume");
    }

    /**
     * Built lazily by _queryProduct_StorageList and shared afterwards; it is created only inside
     * synchronized (this).
     */
    private Query<Storage> product_StorageListQuery;

    public StorageDao(DaoConfig config) {
        super(config);
    }
    
    public StorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Four NOT NULL long columns, three NOT NULL int columns and five nullable TEXT columns.
        // id, as INTEGER PRIMARY KEY, is SQLite's rowid alias.
        db.execSQL("CREATE TABLE " + constraint + "\"storage\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 3: size_id
                "\"quantity\" TEXT," + // 4: quantity
                "\"capability\" INTEGER NOT NULL ," + // 5: capability
                "\"dozen\" INTEGER NOT NULL ," + // 6: dozen
                "\"mantissa\" INTEGER NOT NULL ," + // 7: mantissa
                "\"insert_time\" TEXT," + // 8: insert_time
                "\"basic_id\" TEXT," + // 9: basic_id
                "\"branch_type\" TEXT," + // 10: branch_type
                "\"volume\" TEXT);"); // 11: volume
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"storage\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Storage entity) {
        // Clearing first leaves every skipped string parameter NULL instead of keeping a previous
        // entity's value on a reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        // The three NOT NULL ids occupy parameters 2 to 4 and need no null check.
        stmt.bindLong(4, entity.getSize_id());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            // A null quantity leaves parameter 5 NULL, and readEntity maps it back to null.
            stmt.bindString(5, quantity);
        }
        // int getters are widened to long by bindLong, at parameters 6 to 8.
        stmt.bindLong(6, entity.getCapability());
        stmt.bindLong(7, entity.getDozen());
        stmt.bindLong(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
 
        String basic_id = entity.getBasic_id();
        if (basic_id != null) {
            stmt.bindString(10, basic_id);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(11, branch_type);
        }
 
        String volume = entity.getVolume();
        if (volume != null) {
            // The last parameter, 12, belongs to ordinal 11.
            stmt.bindString(12, volume);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the plain Android statement; both must bind
     * identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Storage entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(5, quantity);
        }
        stmt.bindLong(6, entity.getCapability());
        stmt.bindLong(7, entity.getDozen());
        stmt.bindLong(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
 
        String basic_id = entity.getBasic_id();
        if (basic_id != null) {
            stmt.bindString(10, basic_id);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(11, branch_type);
        }
 
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(12, volume);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Storage readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order. Several neighbouring arguments share
        // a type, so a swapped line would compile yet fill the wrong field.
        Storage entity = new Storage( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.getLong(offset + 3), // size_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quantity
            cursor.getInt(offset + 5), // capability
            cursor.getInt(offset + 6), // dozen
            cursor.getInt(offset + 7), // mantissa
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // insert_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // basic_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // branch_type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // volume
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Storage entity, int offset) {
        // Refills an existing instance through setters, with the same offsets as the constructor
        // path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setSize_id(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCapability(cursor.getInt(offset + 5));
        entity.setDozen(cursor.getInt(offset + 6));
        entity.setMantissa(cursor.getInt(offset + 7));
        entity.setInsert_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBasic_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBranch_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVolume(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Storage entity, long rowId) {
        // The insert's row id becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Storage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Storage entity) {
        // Always throws, so callers must decide between insert and update themselves.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "storageList" to-many relationship of Product. */
    public List<Storage> _queryProduct_StorageList(long product_id) {
        synchronized (this) {
            // Checking under the lock ensures only one thread builds the shared query.
            if (product_StorageListQuery == null) {
                QueryBuilder<Storage> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 for the product_id supplied on each
                // call.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_StorageListQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query instance, so setting the parameter does not disturb other
        // threads. For example, a call with 7 lists every storage row whose product_id is 7, or an
        // empty list if there are none.
        Query<Storage> query = product_StorageListQuery.forCurrentThread();
        query.setParameter(0, product_id);
        return query.list();
    }

}
