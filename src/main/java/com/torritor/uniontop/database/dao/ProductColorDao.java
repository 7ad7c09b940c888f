/*
 * Stores ProductColor links, each pairing a product_id with a color_id, in the product_color table
 * through greenDAO. Besides the usual bind and read methods, it gives its DaoSession to each
 * entity it attaches. It also serves a cached, parameterised query that returns every row for one
 * product_id, which resolves a product's color list. Entities get a session only when the
 * two-argument constructor was used; with the one-argument form the session is null.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.ProductColor;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "product_color".
*/
public class ProductColorDao extends AbstractDao<ProductColor, Long> {

    /**
     * Must match the table name used in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "product_color";

    /**
     * Properties of entity ProductColor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All three columns are integers; only Id is boxed, and it is the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
    }

    /**
     * Set only by the two-argument constructor; otherwise it stays null and is passed unchanged to
     * every attached entity.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call to _queryProduct_ColorList and reused by every later call.
     */
    private Query<ProductColor> product_ColorListQuery;

    public ProductColorDao(DaoConfig config) {
        super(config);
    }
    
    public ProductColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is NOT NULL, so binding and reading need no null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"product_color\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL);"); // 2: color_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_color\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductColor entity) {
        // Clearing first stops values from the statement's previous binding from carrying over.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductColor entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
    }

    @Override
    protected final void attachEntity(ProductColor entity) {
        // The base class handling runs first, and then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductColor readEntity(Cursor cursor, int offset) {
        // Reads the columns from offset in Properties order: id, product_id, color_id.
        ProductColor entity = new ProductColor( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2) // color_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductColor entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductColor entity, long rowId) {
        // An INTEGER PRIMARY KEY is an alias for the SQLite rowid, so the row id returned by the
        // insert becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductColor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductColor entity) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "colorList" to-many relationship of Product. */
    public List<ProductColor> _queryProduct_ColorList(long product_id) {
        // The lock lets only one thread build and store the shared query; later calls find it
        // non-null and skip the build.
        synchronized (this) {
            if (product_ColorListQuery == null) {
                QueryBuilder<ProductColor> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0, and its value is replaced on each call
                // below.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_ColorListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb other threads. For product_id 42, slot 0 is set to 42 and list() returns
        // every row whose product_id is 42, or an empty list if there are none.
        Query<ProductColor> query = product_ColorListQuery.forCurrentThread();
        query.setParameter(0, product_id);
        return query.list();
    }

}
