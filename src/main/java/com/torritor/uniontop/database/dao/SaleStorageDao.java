/*
 * Persists SaleStorage objects in the sale_storage table and reads them back, by extending
 * greenDAO's AbstractDao with a Long id key. Its four quantity-like fields are floats stored in
 * REAL columns, and its two string fields are stored as nullable TEXT. The bindValues, readEntity
 * and createTable methods share one column order, 0 to 9, that matches the Properties ordinals. A
 * lazily built, cached query resolves a Product's saleStorageList relation by product_id, and
 * per-thread copies of that query allow it to be called from several threads.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.SaleStorage;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "sale_storage".
*/
public class SaleStorageDao extends AbstractDao<SaleStorage, Long> {

    public static final String TABLENAME = "sale_storage";

    /**
     * Properties of entity SaleStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(3, long.class, "size_id", false, "size_id");
        /**
         * Quantity, capability, dozen and mantissa are declared as float, so they map to REAL NOT
         * NULL columns and are never null.
         */
        public final static Property Quantity = new Property(4, float.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(5, float.class, "capability", false, "capability");
        public final static Property Dozen = new Property(6, float.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(7, float.class, "mantissa", false, "mantissa");
        public final static Property Insert_time = new Property(8, String.class, "insert_time", false, "insert_time");
        public final static Property Volume = new Property(9, String.class, "volume", false, "volume");
    }

    /**
     * This query is built on the first relation lookup and then reused, so it is null until
     * _queryProduct_SaleStorageList runs once.
     */
    private Query<SaleStorage> product_SaleStorageListQuery;

    public SaleStorageDao(DaoConfig config) {
        super(config);
    }
    
    public SaleStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The REAL columns at positions 4 to 7 hold the float fields; insert_time and volume are
        // the only columns that accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"sale_storage\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 3: size_id
                "\"quantity\" REAL NOT NULL ," + // 4: quantity
                "\"capability\" REAL NOT NULL ," + // 5: capability
                "\"dozen\" REAL NOT NULL ," + // 6: dozen
                "\"mantissa\" REAL NOT NULL ," + // 7: mantissa
                "\"insert_time\" TEXT," + // 8: insert_time
                "\"volume\" TEXT);"); // 9: volume
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_storage\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleStorage entity) {
        stmt.clearBindings();
        // The id and the three foreign ids bind as longs at indexes 1 to 4, one more than their
        // Property ordinals.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        // bindDouble widens each float, so 0.1f is stored as 0.10000000149011612; reading it back
        // with getFloat gives 0.1f again.
        stmt.bindDouble(5, entity.getQuantity());
        stmt.bindDouble(6, entity.getCapability());
        stmt.bindDouble(7, entity.getDozen());
        stmt.bindDouble(8, entity.getMantissa());
 
        // A null insert_time or volume stays unbound after clearBindings, and the column stores
        // NULL.
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
 
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(10, volume);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleStorage entity) {
        stmt.clearBindings();
        // This is the same mapping as the DatabaseStatement overload, repeated for the platform
        // SQLiteStatement type; the two must stay in step.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        stmt.bindDouble(5, entity.getQuantity());
        stmt.bindDouble(6, entity.getCapability());
        stmt.bindDouble(7, entity.getDozen());
        stmt.bindDouble(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
 
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(10, volume);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleStorage readEntity(Cursor cursor, int offset) {
        // The float columns are read with getFloat without a null check because the schema forbids
        // NULL there; only the two TEXT columns are tested with isNull.
        SaleStorage entity = new SaleStorage( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.getLong(offset + 3), // size_id
            cursor.getFloat(offset + 4), // quantity
            cursor.getFloat(offset + 5), // capability
            cursor.getFloat(offset + 6), // dozen
            cursor.getFloat(offset + 7), // mantissa
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // insert_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // volume
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleStorage entity, int offset) {
        // This overload fills an existing object from the row at the given offset instead of
        // allocating a new one.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setSize_id(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.getFloat(offset + 4));
        entity.setCapability(cursor.getFloat(offset + 5));
        entity.setDozen(cursor.getFloat(offset + 6));
        entity.setMantissa(cursor.getFloat(offset + 7));
        entity.setInsert_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVolume(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaleStorage entity, long rowId) {
        // id is an INTEGER PRIMARY KEY and therefore equals the SQLite rowid, so the new rowId
        // becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaleStorage entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaleStorage entity) {
        // Calling hasKey on this DAO always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat this entity as updatable.
        return true;
    }
    
    /** Internal query to resolve the "saleStorageList" to-many relationship of Product. */
    public List<SaleStorage> _queryProduct_SaleStorageList(long product_id) {
        // Locking on the DAO ensures that only one thread builds the cached query, even when two
        // threads see it as null at the same time.
        synchronized (this) {
            if (product_SaleStorageListQuery == null) {
                QueryBuilder<SaleStorage> queryBuilder = queryBuilder();
                // The eq(null) value is only a placeholder for parameter 0, which each call fills
                // with the real product_id.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_SaleStorageListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // on one thread cannot change a query running on another.
        Query<SaleStorage> query = product_SaleStorageListQuery.forCurrentThread();
        // Parameter index 0 is the single product_id condition added in the where clause above.
        query.setParameter(0, product_id);
        // The result holds every row whose product_id equals the argument, and it is empty when no
        // row matches.
        return query.list();
    }

}
