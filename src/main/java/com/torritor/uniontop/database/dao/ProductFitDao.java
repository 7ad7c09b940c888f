/*
 * Persists ProductFit rows in product_fit through greenDAO. Each row has a Long id key, a NOT NULL
 * product_id and four nullable text columns: fit, update_time, mantissa and fit_type. Properties,
 * the CREATE TABLE text and the paired bind and read methods share one six-column order. Each text
 * column therefore keeps the same position everywhere, ordinals 2 to 5 and bind indexes 3 to 6.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.ProductFit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_fit".
*/
public class ProductFitDao extends AbstractDao<ProductFit, Long> {

    /**
     * Repeated literally in the DDL strings below, so the names must stay equal.
     */
    public static final String TABLENAME = "product_fit";

    /**
     * Properties of entity ProductFit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The bind index is the ordinal plus one; for example, Mantissa has ordinal 4 and binds at
         * index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Fit = new Property(2, String.class, "fit", false, "fit");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
        public final static Property Mantissa = new Property(4, String.class, "mantissa", false, "mantissa");
        public final static Property Fit_type = new Property(5, String.class, "fit_type", false, "fit_type");
    }

    public ProductFitDao(DaoConfig config) {
        super(config);
    }
    
    public ProductFitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "product_fit", so
        // it does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id and product_id are NOT NULL; the four TEXT columns accept NULL, which matches
        // the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"product_fit\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"fit\" TEXT," + // 2: fit
                "\"update_time\" TEXT," + // 3: update_time
                "\"mantissa\" TEXT," + // 4: mantissa
                "\"fit_type\" TEXT);"); // 5: fit_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_fit\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductFit entity) {
        // Clearing is required because up to four null strings are left unbound, and a reused
        // statement would otherwise keep the previous entity's strings in those slots.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        // Each text column is bound only when it is non-null, and its parameter stays NULL
        // otherwise. For example, an entity with fit set and the other three strings null binds
        // only indexes 1, 2 and 3.
        String fit = entity.getFit();
        if (fit != null) {
            stmt.bindString(3, fit);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
 
        String mantissa = entity.getMantissa();
        if (mantissa != null) {
            stmt.bindString(5, mantissa);
        }
 
        String fit_type = entity.getFit_type();
        if (fit_type != null) {
            stmt.bindString(6, fit_type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductFit entity) {
        // Makes the same mapping for the platform SQLiteStatement, so the two methods must change
        // together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        String fit = entity.getFit();
        if (fit != null) {
            stmt.bindString(3, fit);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
 
        String mantissa = entity.getMantissa();
        if (mantissa != null) {
            stmt.bindString(5, mantissa);
        }
 
        String fit_type = entity.getFit_type();
        if (fit_type != null) {
            stmt.bindString(6, fit_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset itself.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductFit readEntity(Cursor cursor, int offset) {
        // Each text column is checked with isNull so a SQL NULL comes back as a Java null; id and
        // product_id are read directly.
        ProductFit entity = new ProductFit( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fit
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // update_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mantissa
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fit_type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductFit entity, int offset) {
        // Refreshes an existing entity field by field in the same column order as the constructor
        // form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setFit(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMantissa(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFit_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductFit entity, long rowId) {
        // The id column is an INTEGER PRIMARY KEY and so is the SQLite rowid, so the row id
        // returned by the insert becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductFit entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductFit entity) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity.
        return true;
    }
    
}
