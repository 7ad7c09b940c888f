/*
 * Maps ProductSize rows, each pairing a product_id with a size_id, to the product_size table
 * through greenDAO, and loads all such rows for one product. Writes go through bindValues and
 * reads through readEntity. attachEntity hands each attached entity the DaoSession kept from the
 * two-argument constructor. The per-product lookup builds its query once under the DAO's monitor,
 * then reuses it on each thread with a fresh parameter.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.ProductSize;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "product_size".
*/
public class ProductSizeDao extends AbstractDao<ProductSize, Long> {

    public static final String TABLENAME = "product_size";

    /**
     * Properties of entity ProductSize.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Size_id = new Property(2, long.class, "size_id", false, "size_id");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then passes null to entities.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and then shared by all calls; it is created only inside synchronized
     * (this).
     */
    private Query<ProductSize> product_SizeListQuery;

    public ProductSizeDao(DaoConfig config) {
        super(config);
    }
    
    public ProductSizeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three columns are NOT NULL integers, so nothing in this class handles nulls.
        db.execSQL("CREATE TABLE " + constraint + "\"product_size\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"size_id\" INTEGER NOT NULL);"); // 2: size_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_size\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSize entity) {
        stmt.clearBindings();
        // Every value is a primitive long, bound at its column ordinal + 1 after clearBindings
        // resets the reused statement.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getSize_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSize entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getSize_id());
    }

    @Override
    protected final void attachEntity(ProductSize entity) {
        // Base bookkeeping runs first; then the entity receives the session so it can resolve its
        // own relations later.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductSize readEntity(Cursor cursor, int offset) {
        // Reads offset, offset + 1 and offset + 2 in the order Properties declares them, matching
        // the constructor's argument order.
        ProductSize entity = new ProductSize( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2) // size_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductSize entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setSize_id(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductSize entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductSize entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductSize entity) {
        // Always throws, so any base-class path that depends on hasKey cannot be used with this
        // entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "sizeList" to-many relationship of Product. */
    public List<ProductSize> _queryProduct_SizeList(long product_id) {
        synchronized (this) {
            // The null check inside the lock ensures the query is built only once, even when
            // several threads call at the same time.
            if (product_SizeListQuery == null) {
                QueryBuilder<ProductSize> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real product_id is set on each call
                // below.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_SizeListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setParameter here
        // does not change a value another thread is using. For example, _queryProduct_SizeList(42)
        // puts 42 in slot 0 and lists every row whose product_id is 42, or an empty list if there
        // are none.
        Query<ProductSize> query = product_SizeListQuery.forCurrentThread();
        query.setParameter(0, product_id);
        return query.list();
    }

}
