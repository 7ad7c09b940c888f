/*
 * Maps SaleOrderDetail objects to and from rows of the sale_order_detail SQLite table through
 * greenDAO's AbstractDao, keyed by the Long id column. The static createTable and dropTable
 * methods manage the schema. The two bindValues overloads copy an entity's fields into a prepared
 * insert or update statement. The readKey and readEntity methods read a cursor row back into
 * objects. Every method depends on one fixed column order, 0 to 14, shared by the Properties
 * ordinals, the CREATE TABLE text, the bind indexes (ordinal plus one) and the cursor offsets, so
 * adding or moving a column means changing all four together.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.SaleOrderDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "sale_order_detail".
*/
public class SaleOrderDetailDao extends AbstractDao<SaleOrderDetail, Long> {

    /**
     * The table name is exposed as a constant so that queries and other code can refer to the
     * table without repeating the literal.
     */
    public static final String TABLENAME = "sale_order_detail";

    /**
     * Properties of entity SaleOrderDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its column ordinal, Java type, property name, primary-key flag and
         * column name, and the ordinal must equal the column's position in createTable; only Id
         * has the flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sale_order_id = new Property(1, long.class, "sale_order_id", false, "sale_order_id");
        public final static Property Product_id = new Property(2, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(3, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(4, long.class, "size_id", false, "size_id");
        /**
         * Price, box, quantity and discount are strings stored as nullable TEXT, while the ids and
         * the int counters map to INTEGER NOT NULL columns.
         */
        public final static Property Price = new Property(5, String.class, "price", false, "price");
        public final static Property Box = new Property(6, String.class, "box", false, "box");
        public final static Property Item = new Property(7, int.class, "item", false, "item");
        public final static Property Parts = new Property(8, int.class, "parts", false, "parts");
        public final static Property Quantity = new Property(9, String.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(10, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(11, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(12, int.class, "mantissa", false, "mantissa");
        public final static Property Discount = new Property(13, String.class, "discount", false, "discount");
        public final static Property Warehouse_id = new Property(14, long.class, "warehouse_id", false, "warehouse_id");
    }


    public SaleOrderDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also passes the DaoSession to the base class, which the session uses when
     * it creates DAOs that belong to it.
     */
    public SaleOrderDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling
        // it on an existing schema succeeds without any change instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"sale_order_detail\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"sale_order_id\" INTEGER NOT NULL ," + // 1: sale_order_id
                "\"product_id\" INTEGER NOT NULL ," + // 2: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 3: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 4: size_id
                "\"price\" TEXT," + // 5: price
                "\"box\" TEXT," + // 6: box
                "\"item\" INTEGER NOT NULL ," + // 7: item
                "\"parts\" INTEGER NOT NULL ," + // 8: parts
                "\"quantity\" TEXT," + // 9: quantity
                "\"capability\" INTEGER NOT NULL ," + // 10: capability
                "\"dozen\" INTEGER NOT NULL ," + // 11: dozen
                "\"mantissa\" INTEGER NOT NULL ," + // 12: mantissa
                "\"discount\" TEXT," + // 13: discount
                "\"warehouse_id\" INTEGER NOT NULL );"); // 14: warehouse_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is already absent is not an error; without it,
        // SQLite rejects the statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_order_detail\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleOrderDetail entity) {
        // Prepared statements are reused across entities, so bindings are cleared first; otherwise
        // a null string field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Bind indexes are 1-based and equal the Property ordinal plus one, so price (ordinal 5)
        // binds at 6 and warehouse_id (ordinal 14) binds at 15.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSale_order_id());
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
 
        // A null price is simply left unbound, which after clearBindings writes SQL NULL into the
        // nullable TEXT column.
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        String box = entity.getBox();
        if (box != null) {
            stmt.bindString(7, box);
        }
        stmt.bindLong(8, entity.getItem());
        stmt.bindLong(9, entity.getParts());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(10, quantity);
        }
        stmt.bindLong(11, entity.getCapability());
        stmt.bindLong(12, entity.getDozen());
        stmt.bindLong(13, entity.getMantissa());
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(14, discount);
        }
        // The last index, 15, must match the column count of the table; binding past it or
        // skipping a NOT NULL column makes the statement fail.
        stmt.bindLong(15, entity.getWarehouse_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleOrderDetail entity) {
        // This overload repeats the DatabaseStatement version field for field for the platform
        // SQLiteStatement type, so any change to one must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSale_order_id());
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        String box = entity.getBox();
        if (box != null) {
            stmt.bindString(7, box);
        }
        stmt.bindLong(8, entity.getItem());
        stmt.bindLong(9, entity.getParts());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(10, quantity);
        }
        stmt.bindLong(11, entity.getCapability());
        stmt.bindLong(12, entity.getDozen());
        stmt.bindLong(13, entity.getMantissa());
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(14, discount);
        }
        stmt.bindLong(15, entity.getWarehouse_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a row where this entity's columns do not start at
        // 0, such as a joined query; the id sits at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleOrderDetail readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order; with offset 15 in a joined row, price is
        // read from column 20. The string columns are checked with isNull so that NULL comes back
        // as null, while the NOT NULL numeric columns are read directly.
        SaleOrderDetail entity = new SaleOrderDetail( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // sale_order_id
            cursor.getLong(offset + 2), // product_id
            cursor.getLong(offset + 3), // color_id
            cursor.getLong(offset + 4), // size_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // box
            cursor.getInt(offset + 7), // item
            cursor.getInt(offset + 8), // parts
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // quantity
            cursor.getInt(offset + 10), // capability
            cursor.getInt(offset + 11), // dozen
            cursor.getInt(offset + 12), // mantissa
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // discount
            cursor.getLong(offset + 14) // warehouse_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleOrderDetail entity, int offset) {
        // This overload refreshes an existing instance in place with the same column mapping, so
        // callers that hold that object see the reloaded values.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSale_order_id(cursor.getLong(offset + 1));
        entity.setProduct_id(cursor.getLong(offset + 2));
        entity.setColor_id(cursor.getLong(offset + 3));
        entity.setSize_id(cursor.getLong(offset + 4));
        // The same isNull guard as in the constructor path keeps a NULL price as null instead of a
        // converted value.
        entity.setPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBox(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setItem(cursor.getInt(offset + 7));
        entity.setParts(cursor.getInt(offset + 8));
        entity.setQuantity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCapability(cursor.getInt(offset + 10));
        entity.setDozen(cursor.getInt(offset + 11));
        entity.setMantissa(cursor.getInt(offset + 12));
        entity.setDiscount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWarehouse_id(cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaleOrderDetail entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid, so the rowId
        // returned by the insert is the entity's id and is written back onto the object.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaleOrderDetail entity) {
        // A null entity gives a null key instead of throwing, so callers can pass objects that may
        // be absent.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaleOrderDetail entity) {
        // Calling hasKey on this DAO always throws UnsupportedOperationException, so callers must
        // not depend on it.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated, in
        // addition to being inserted and read.
        return true;
    }
    
}
