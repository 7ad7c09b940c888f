/*
 * Maps ProductDetail rows, each holding a product_id, a properties_id and an optional text value,
 * to the product_detail table through greenDAO. Entities attached by this DAO receive its
 * DaoSession. _queryProduct_DetailList returns all details for one product from a query that is
 * built once and then reused. Properties, the CREATE TABLE text, both binders and both readers
 * share the same four-column order.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.ProductDetail;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "product_detail".
*/
public class ProductDetailDao extends AbstractDao<ProductDetail, Long> {

    public static final String TABLENAME = "product_detail";

    /**
     * Properties of entity ProductDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * value is the only nullable column and the only String; the rest are integers, and Id is
         * the boxed key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Properties_id = new Property(2, long.class, "properties_id", false, "properties_id");
        public final static Property Value = new Property(3, String.class, "value", false, "value");
    }

    /**
     * Null unless the two-argument constructor was used.
     */
    private DaoSession daoSession;

    /**
     * Created on first use and then kept for the life of the DAO.
     */
    private Query<ProductDetail> product_DetailListQuery;

    public ProductDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ProductDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this gives CREATE TABLE IF NOT EXISTS "product_detail" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_detail\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"properties_id\" INTEGER NOT NULL ," + // 2: properties_id
                "\"value\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this gives DROP TABLE "product_detail" with no guard.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_detail\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductDetail entity) {
        // The reset is needed because a null value is left unbound below; clearing makes that
        // column NULL instead of the previous entity's text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getProperties_id());
 
        // A null value skips parameter 4, so SQL NULL is stored.
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductDetail entity) {
        // Makes the same bindings as the method above for the platform statement type, so the two
        // must stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getProperties_id());
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    protected final void attachEntity(ProductDetail entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which is null if the one-argument constructor was
        // used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductDetail readEntity(Cursor cursor, int offset) {
        // value is checked with isNull so a SQL NULL becomes a Java null; the three integer
        // columns are NOT NULL and are read directly.
        ProductDetail entity = new ProductDetail( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // properties_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductDetail entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setProperties_id(cursor.getLong(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductDetail entity, long rowId) {
        // The row id returned by the insert equals the INTEGER PRIMARY KEY, so it is written back
        // as the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductDetail entity) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "detailList" to-many relationship of Product. */
    public List<ProductDetail> _queryProduct_DetailList(long product_id) {
        // Synchronizing on the DAO stops two threads from each building and storing a query at the
        // same time.
        synchronized (this) {
            if (product_DetailListQuery == null) {
                QueryBuilder<ProductDetail> queryBuilder = queryBuilder();
                // The null comparand only creates parameter 0; the real product id is set on each
                // call.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_DetailListQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy of the query, so setParameter here is not seen by another
        // thread. For product_id 7 the result is every detail row with product_id 7, or an empty
        // list if none match.
        Query<ProductDetail> query = product_DetailListQuery.forCurrentThread();
        query.setParameter(0, product_id);
        return query.list();
    }

}
