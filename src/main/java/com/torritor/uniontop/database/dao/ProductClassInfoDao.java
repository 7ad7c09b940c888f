/*
 * Stores ProductClassInfo rows in the product_class_info table through greenDAO, keyed by a Long
 * id. The other six columns are NOT NULL integers: product_id and class_1 through class_5.
 * Properties, the CREATE TABLE text, both bindValues methods and both readEntity methods share one
 * seven-column order, from id at ordinal 0 to class_5 at 6. Because no column is nullable, every
 * value is bound and read without null checks.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.ProductClassInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_class_info".
*/
public class ProductClassInfoDao extends AbstractDao<ProductClassInfo, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "product_class_info";

    /**
     * Properties of entity ProductClassInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column counted from offset, and the bind index is the ordinal
         * plus one; for example, Class_3 has ordinal 4 and binds at index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Class_1 = new Property(2, long.class, "class_1", false, "class_1");
        public final static Property Class_2 = new Property(3, long.class, "class_2", false, "class_2");
        public final static Property Class_3 = new Property(4, long.class, "class_3", false, "class_3");
        public final static Property Class_4 = new Property(5, long.class, "class_4", false, "class_4");
        public final static Property Class_5 = new Property(6, long.class, "class_5", false, "class_5");
    }

    public ProductClassInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ProductClassInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true produces CREATE TABLE IF NOT EXISTS, so repeated calls succeed when the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_class_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"class_1\" INTEGER NOT NULL ," + // 2: class_1
                "\"class_2\" INTEGER NOT NULL ," + // 3: class_2
                "\"class_3\" INTEGER NOT NULL ," + // 4: class_3
                "\"class_4\" INTEGER NOT NULL ," + // 5: class_4
                "\"class_5\" INTEGER NOT NULL);"); // 6: class_5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_class_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductClassInfo entity) {
        // Clears any parameters left from the statement's previous use before all seven values are
        // bound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getClass_1());
        stmt.bindLong(4, entity.getClass_2());
        stmt.bindLong(5, entity.getClass_3());
        stmt.bindLong(6, entity.getClass_4());
        stmt.bindLong(7, entity.getClass_5());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductClassInfo entity) {
        // Mirrors the DatabaseStatement version for the platform statement type, so both must
        // change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getClass_1());
        stmt.bindLong(4, entity.getClass_2());
        stmt.bindLong(5, entity.getClass_3());
        stmt.bindLong(6, entity.getClass_4());
        stmt.bindLong(7, entity.getClass_5());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is in the first of this entity's columns, at offset itself.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductClassInfo readEntity(Cursor cursor, int offset) {
        // Reads seven consecutive long columns starting at offset and passes them to the
        // constructor in Properties order.
        ProductClassInfo entity = new ProductClassInfo( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // class_1
            cursor.getLong(offset + 3), // class_2
            cursor.getLong(offset + 4), // class_3
            cursor.getLong(offset + 5), // class_4
            cursor.getLong(offset + 6) // class_5
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductClassInfo entity, int offset) {
        // Refills an existing object in place, and must read the columns in the same order as the
        // constructor form above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setClass_1(cursor.getLong(offset + 2));
        entity.setClass_2(cursor.getLong(offset + 3));
        entity.setClass_3(cursor.getLong(offset + 4));
        entity.setClass_4(cursor.getLong(offset + 5));
        entity.setClass_5(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductClassInfo entity, long rowId) {
        // SQLite makes an INTEGER PRIMARY KEY the rowid, so the row id returned by the insert is
        // the key, and it is copied into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductClassInfo entity) {
        // Returns null for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductClassInfo entity) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity.
        return true;
    }
    
}
