/*
 * Maps ProductSales objects to rows of the product_sales table through greenDAO. The nested
 * Properties describe the four columns, createTable and dropTable manage the schema, the two
 * bindValues overloads copy an entity into an insert or update statement, and the two readEntity
 * overloads turn a cursor row back into an entity. Column order ties these together: a property
 * with ordinal n is created as the n-th column, bound at parameter n + 1 and read at cursor offset
 * + n. Adding or moving a column therefore means changing all of these places together.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.ProductSales;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_sales".
*/
public class ProductSalesDao extends AbstractDao<ProductSales, Long> {

    /**
     * Must stay equal to the literal table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "product_sales";

    /**
     * Properties of entity ProductSales.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. For example, Last_month_sales has ordinal 3,
         * so it is bound as parameter 4 and read from offset + 3. Id is the only property flagged
         * as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Last_instock_date = new Property(2, String.class, "last_instock_date", false, "last_instock_date");
        public final static Property Last_month_sales = new Property(3, String.class, "last_month_sales", false, "last_month_sales");
    }

    public ProductSalesDao(DaoConfig config) {
        super(config);
    }
    
    public ProductSalesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, which
        // updateKeyAfterInsert relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"product_sales\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"last_instock_date\" TEXT," + // 2: last_instock_date
                "\"last_month_sales\" TEXT);"); // 3: last_month_sales
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_sales\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSales entity) {
        // Clearing first matters when the statement is reused: a nullable string that is skipped
        // below then stays NULL instead of keeping the value bound for a previous entity.
        stmt.clearBindings();
        // Statement parameters are 1-based, so column 0 (id) goes to index 1.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        String last_instock_date = entity.getLast_instock_date();
        if (last_instock_date != null) {
            stmt.bindString(3, last_instock_date);
        }
 
        String last_month_sales = entity.getLast_month_sales();
        if (last_month_sales != null) {
            stmt.bindString(4, last_month_sales);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the plain Android statement; both must bind the
     * same indices in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSales entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        String last_instock_date = entity.getLast_instock_date();
        if (last_instock_date != null) {
            stmt.bindString(3, last_instock_date);
        }
 
        String last_month_sales = entity.getLast_month_sales();
        if (last_month_sales != null) {
            stmt.bindString(4, last_month_sales);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductSales readEntity(Cursor cursor, int offset) {
        // The offset lets these columns start anywhere in a wider row. TEXT columns are checked
        // with isNull so that SQL NULL becomes Java null, while the NOT NULL integer columns are
        // read directly.
        ProductSales entity = new ProductSales( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // last_instock_date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // last_month_sales
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductSales entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setLast_instock_date(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLast_month_sales(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductSales entity, long rowId) {
        // The rowid returned by the insert is the id value, because id is declared INTEGER PRIMARY
        // KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductSales entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductSales entity) {
        // Always throws, so any base-class path that asks whether an entity already has a key
        // fails here. Callers must choose insert or update themselves.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities may be changed through their setters, which the
        // three-argument readEntity does.
        return true;
    }
    
}
