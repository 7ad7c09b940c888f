/*
 * Maps ProductPrice objects to and from rows of the product_price SQLite table through greenDAO's
 * AbstractDao, keyed by a long id. The Properties ordinals, the column order in createTable, the
 * parameter positions in both bindValues methods and the cursor offsets in readKey and readEntity
 * all describe one layout. The field at ordinal n sits in column n, is bound at parameter n + 1
 * and is read from offset + n. greenDAO calls bindValues when writing, readKey and readEntity when
 * loading, and updateKeyAfterInsert after an insert, so any column change has to be made in every
 * one of these places together.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.ProductPrice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_price".
*/
public class ProductPriceDao extends AbstractDao<ProductPrice, Long> {

    /**
     * Table name handed to greenDAO. createTable and dropTable spell the same name out again in
     * their SQL, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "product_price";

    /**
     * Properties of entity ProductPrice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal must equal the column's position in createTable and its offset
         * in readEntity. Id is the only entry flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Declared as primitive long to match the NOT NULL column. bindValues always binds it, and
         * readEntity reads it without an isNull check.
         */
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        /**
         * Ordinals 2 to 9 are the eight last_price columns. Like every column from here to ordinal
         * 36, they hold String values that may be null.
         */
        public final static Property Last_price_1 = new Property(2, String.class, "last_price_1", false, "last_price_1");
        public final static Property Last_price_2 = new Property(3, String.class, "last_price_2", false, "last_price_2");
        public final static Property Last_price_3 = new Property(4, String.class, "last_price_3", false, "last_price_3");
        public final static Property Last_price_4 = new Property(5, String.class, "last_price_4", false, "last_price_4");
        public final static Property Last_price_5 = new Property(6, String.class, "last_price_5", false, "last_price_5");
        public final static Property Last_price_6 = new Property(7, String.class, "last_price_6", false, "last_price_6");
        public final static Property Last_price_7 = new Property(8, String.class, "last_price_7", false, "last_price_7");
        public final static Property Last_price_8 = new Property(9, String.class, "last_price_8", false, "last_price_8");
        /**
         * Ordinals 10 to 17 hold avg_price_1 to avg_price_8, which are bound at parameters 11 to
         * 18.
         */
        public final static Property Avg_price_1 = new Property(10, String.class, "avg_price_1", false, "avg_price_1");
        public final static Property Avg_price_2 = new Property(11, String.class, "avg_price_2", false, "avg_price_2");
        public final static Property Avg_price_3 = new Property(12, String.class, "avg_price_3", false, "avg_price_3");
        public final static Property Avg_price_4 = new Property(13, String.class, "avg_price_4", false, "avg_price_4");
        public final static Property Avg_price_5 = new Property(14, String.class, "avg_price_5", false, "avg_price_5");
        public final static Property Avg_price_6 = new Property(15, String.class, "avg_price_6", false, "avg_price_6");
        public final static Property Avg_price_7 = new Property(16, String.class, "avg_price_7", false, "avg_price_7");
        public final static Property Avg_price_8 = new Property(17, String.class, "avg_price_8", false, "avg_price_8");
        /**
         * Ordinals 18 to 25 hold sale_last_price_1 to sale_last_price_8.
         */
        public final static Property Sale_last_price_1 = new Property(18, String.class, "sale_last_price_1", false, "sale_last_price_1");
        public final static Property Sale_last_price_2 = new Property(19, String.class, "sale_last_price_2", false, "sale_last_price_2");
        public final static Property Sale_last_price_3 = new Property(20, String.class, "sale_last_price_3", false, "sale_last_price_3");
        public final static Property Sale_last_price_4 = new Property(21, String.class, "sale_last_price_4", false, "sale_last_price_4");
        public final static Property Sale_last_price_5 = new Property(22, String.class, "sale_last_price_5", false, "sale_last_price_5");
        public final static Property Sale_last_price_6 = new Property(23, String.class, "sale_last_price_6", false, "sale_last_price_6");
        public final static Property Sale_last_price_7 = new Property(24, String.class, "sale_last_price_7", false, "sale_last_price_7");
        public final static Property Sale_last_price_8 = new Property(25, String.class, "sale_last_price_8", false, "sale_last_price_8");
        /**
         * Ordinals 26 to 33 hold sale_avg_price_1 to sale_avg_price_8.
         */
        public final static Property Sale_avg_price_1 = new Property(26, String.class, "sale_avg_price_1", false, "sale_avg_price_1");
        public final static Property Sale_avg_price_2 = new Property(27, String.class, "sale_avg_price_2", false, "sale_avg_price_2");
        public final static Property Sale_avg_price_3 = new Property(28, String.class, "sale_avg_price_3", false, "sale_avg_price_3");
        public final static Property Sale_avg_price_4 = new Property(29, String.class, "sale_avg_price_4", false, "sale_avg_price_4");
        public final static Property Sale_avg_price_5 = new Property(30, String.class, "sale_avg_price_5", false, "sale_avg_price_5");
        public final static Property Sale_avg_price_6 = new Property(31, String.class, "sale_avg_price_6", false, "sale_avg_price_6");
        public final static Property Sale_avg_price_7 = new Property(32, String.class, "sale_avg_price_7", false, "sale_avg_price_7");
        public final static Property Sale_avg_price_8 = new Property(33, String.class, "sale_avg_price_8", false, "sale_avg_price_8");
        /**
         * The last three columns are not part of a group of eight. instock_avg_price at ordinal 36
         * is the final column, so this entity spans 37 cursor columns.
         */
        public final static Property Storage_price = new Property(34, String.class, "storage_price", false, "storage_price");
        /**
         * Held as a String in a TEXT column, like the prices, rather than as a numeric or date
         * type.
         */
        public final static Property Update_time = new Property(35, String.class, "update_time", false, "update_time");
        public final static Property Instock_avg_price = new Property(36, String.class, "instock_avg_price", false, "instock_avg_price");
    }

    /**
     * Builds the DAO from a config alone, without a session. The constructor below also hands a
     * DaoSession to AbstractDao.
     */
    public ProductPriceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session through to AbstractDao together with the config.
     */
    public ProductPriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the keywords apart after concatenation.
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "product_price" and does nothing if the table already exists. When it is false, SQLite
        // reports an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions that every other method uses. id and
        // product_id are NOT NULL integers, and the remaining 35 columns are nullable TEXT.
        // Because id is declared INTEGER PRIMARY KEY, SQLite makes it an alias of the rowid, which
        // is what lets updateKeyAfterInsert copy an insert's row id into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"product_price\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"last_price_1\" TEXT," + // 2: last_price_1
                "\"last_price_2\" TEXT," + // 3: last_price_2
                "\"last_price_3\" TEXT," + // 4: last_price_3
                "\"last_price_4\" TEXT," + // 5: last_price_4
                "\"last_price_5\" TEXT," + // 6: last_price_5
                "\"last_price_6\" TEXT," + // 7: last_price_6
                "\"last_price_7\" TEXT," + // 8: last_price_7
                "\"last_price_8\" TEXT," + // 9: last_price_8
                "\"avg_price_1\" TEXT," + // 10: avg_price_1
                "\"avg_price_2\" TEXT," + // 11: avg_price_2
                "\"avg_price_3\" TEXT," + // 12: avg_price_3
                "\"avg_price_4\" TEXT," + // 13: avg_price_4
                "\"avg_price_5\" TEXT," + // 14: avg_price_5
                "\"avg_price_6\" TEXT," + // 15: avg_price_6
                "\"avg_price_7\" TEXT," + // 16: avg_price_7
                "\"avg_price_8\" TEXT," + // 17: avg_price_8
                "\"sale_last_price_1\" TEXT," + // 18: sale_last_price_1
                "\"sale_last_price_2\" TEXT," + // 19: sale_last_price_2
                "\"sale_last_price_3\" TEXT," + // 20: sale_last_price_3
                "\"sale_last_price_4\" TEXT," + // 21: sale_last_price_4
                "\"sale_last_price_5\" TEXT," + // 22: sale_last_price_5
                "\"sale_last_price_6\" TEXT," + // 23: sale_last_price_6
                "\"sale_last_price_7\" TEXT," + // 24: sale_last_price_7
                "\"sale_last_price_8\" TEXT," + // 25: sale_last_price_8
                "\"sale_avg_price_1\" TEXT," + // 26: sale_avg_price_1
                "\"sale_avg_price_2\" TEXT," + // 27: sale_avg_price_2
                "\"sale_avg_price_3\" TEXT," + // 28: sale_avg_price_3
                "\"sale_avg_price_4\" TEXT," + // 29: sale_avg_price_4
                "\"sale_avg_price_5\" TEXT," + // 30: sale_avg_price_5
                "\"sale_avg_price_6\" TEXT," + // 31: sale_avg_price_6
                "\"sale_avg_price_7\" TEXT," + // 32: sale_avg_price_7
                "\"sale_avg_price_8\" TEXT," + // 33: sale_avg_price_8
                "\"storage_price\" TEXT," + // 34: storage_price
                "\"update_time\" TEXT," + // 35: update_time
                "\"instock_avg_price\" TEXT);"); // 36: instock_avg_price
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, the statement is DROP TABLE IF EXISTS "product_price" and has no
        // effect on a missing table. When it is false, SQLite raises an error if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_price\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity using greenDAO's DatabaseStatement type.
     * The SQLiteStatement overload below must bind the same values at the same positions with the
     * same null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductPrice entity) {
        // A statement can be reused for several entities, and a null field below is simply left
        // unbound. Clearing first makes those parameters NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
        // Parameter positions start at 1, one above the property ordinal. The id is bound without
        // a null check, since its NOT NULL column needs a value.
        stmt.bindLong(1, entity.getId());
        // product_id is bound unconditionally in the same way, because its column is also NOT
        // NULL.
        stmt.bindLong(2, entity.getProduct_id());
 
        // Each nullable text field follows the same pattern: read it once, bind it only when it is
        // non-null, and otherwise leave the cleared parameter as NULL. For example, last_price_1
        // has ordinal 2 and is bound at parameter 3.
        String last_price_1 = entity.getLast_price_1();
        if (last_price_1 != null) {
            stmt.bindString(3, last_price_1);
        }
 
        String last_price_2 = entity.getLast_price_2();
        if (last_price_2 != null) {
            stmt.bindString(4, last_price_2);
        }
 
        String last_price_3 = entity.getLast_price_3();
        if (last_price_3 != null) {
            stmt.bindString(5, last_price_3);
        }
 
        String last_price_4 = entity.getLast_price_4();
        if (last_price_4 != null) {
            stmt.bindString(6, last_price_4);
        }
 
        String last_price_5 = entity.getLast_price_5();
        if (last_price_5 != null) {
            stmt.bindString(7, last_price_5);
        }
 
        String last_price_6 = entity.getLast_price_6();
        if (last_price_6 != null) {
            stmt.bindString(8, last_price_6);
        }
 
        String last_price_7 = entity.getLast_price_7();
        if (last_price_7 != null) {
            stmt.bindString(9, last_price_7);
        }
 
        String last_price_8 = entity.getLast_price_8();
        if (last_price_8 != null) {
            stmt.bindString(10, last_price_8);
        }
 
        // The avg_price group starts at parameter 11, which matches its first ordinal of 10.
        String avg_price_1 = entity.getAvg_price_1();
        if (avg_price_1 != null) {
            stmt.bindString(11, avg_price_1);
        }
 
        String avg_price_2 = entity.getAvg_price_2();
        if (avg_price_2 != null) {
            stmt.bindString(12, avg_price_2);
        }
 
        String avg_price_3 = entity.getAvg_price_3();
        if (avg_price_3 != null) {
            stmt.bindString(13, avg_price_3);
        }
 
        String avg_price_4 = entity.getAvg_price_4();
        if (avg_price_4 != null) {
            stmt.bindString(14, avg_price_4);
        }
 
        String avg_price_5 = entity.getAvg_price_5();
        if (avg_price_5 != null) {
            stmt.bindString(15, avg_price_5);
        }
 
        String avg_price_6 = entity.getAvg_price_6();
        if (avg_price_6 != null) {
            stmt.bindString(16, avg_price_6);
        }
 
        String avg_price_7 = entity.getAvg_price_7();
        if (avg_price_7 != null) {
            stmt.bindString(17, avg_price_7);
        }
 
        String avg_price_8 = entity.getAvg_price_8();
        if (avg_price_8 != null) {
            stmt.bindString(18, avg_price_8);
        }
 
        // sale_last_price_1 has ordinal 18, so it is bound at parameter 19.
        String sale_last_price_1 = entity.getSale_last_price_1();
        if (sale_last_price_1 != null) {
            stmt.bindString(19, sale_last_price_1);
        }
 
        String sale_last_price_2 = entity.getSale_last_price_2();
        if (sale_last_price_2 != null) {
            stmt.bindString(20, sale_last_price_2);
        }
 
        String sale_last_price_3 = entity.getSale_last_price_3();
        if (sale_last_price_3 != null) {
            stmt.bindString(21, sale_last_price_3);
        }
 
        String sale_last_price_4 = entity.getSale_last_price_4();
        if (sale_last_price_4 != null) {
            stmt.bindString(22, sale_last_price_4);
        }
 
        String sale_last_price_5 = entity.getSale_last_price_5();
        if (sale_last_price_5 != null) {
            stmt.bindString(23, sale_last_price_5);
        }
 
        String sale_last_price_6 = entity.getSale_last_price_6();
        if (sale_last_price_6 != null) {
            stmt.bindString(24, sale_last_price_6);
        }
 
        String sale_last_price_7 = entity.getSale_last_price_7();
        if (sale_last_price_7 != null) {
            stmt.bindString(25, sale_last_price_7);
        }
 
        String sale_last_price_8 = entity.getSale_last_price_8();
        if (sale_last_price_8 != null) {
            stmt.bindString(26, sale_last_price_8);
        }
 
        // The sale_avg_price group fills parameters 27 to 34.
        String sale_avg_price_1 = entity.getSale_avg_price_1();
        if (sale_avg_price_1 != null) {
            stmt.bindString(27, sale_avg_price_1);
        }
 
        String sale_avg_price_2 = entity.getSale_avg_price_2();
        if (sale_avg_price_2 != null) {
            stmt.bindString(28, sale_avg_price_2);
        }
 
        String sale_avg_price_3 = entity.getSale_avg_price_3();
        if (sale_avg_price_3 != null) {
            stmt.bindString(29, sale_avg_price_3);
        }
 
        String sale_avg_price_4 = entity.getSale_avg_price_4();
        if (sale_avg_price_4 != null) {
            stmt.bindString(30, sale_avg_price_4);
        }
 
        String sale_avg_price_5 = entity.getSale_avg_price_5();
        if (sale_avg_price_5 != null) {
            stmt.bindString(31, sale_avg_price_5);
        }
 
        String sale_avg_price_6 = entity.getSale_avg_price_6();
        if (sale_avg_price_6 != null) {
            stmt.bindString(32, sale_avg_price_6);
        }
 
        String sale_avg_price_7 = entity.getSale_avg_price_7();
        if (sale_avg_price_7 != null) {
            stmt.bindString(33, sale_avg_price_7);
        }
 
        String sale_avg_price_8 = entity.getSale_avg_price_8();
        if (sale_avg_price_8 != null) {
            stmt.bindString(34, sale_avg_price_8);
        }
 
        // The three ungrouped columns take parameters 35, 36 and 37.
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(35, storage_price);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(36, update_time);
        }
 
        // Parameter 37 is the last one, giving one parameter per property from Id at 1 up to this
        // column.
        String instock_avg_price = entity.getInstock_avg_price();
        if (instock_avg_price != null) {
            stmt.bindString(37, instock_avg_price);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. Both overloads must keep identical positions and null handling, or the two
     * write paths would store different rows for the same entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductPrice entity) {
        // Cleared for the same reason as in the overload above: a skipped null must not inherit an
        // earlier binding.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        String last_price_1 = entity.getLast_price_1();
        if (last_price_1 != null) {
            stmt.bindString(3, last_price_1);
        }
 
        String last_price_2 = entity.getLast_price_2();
        if (last_price_2 != null) {
            stmt.bindString(4, last_price_2);
        }
 
        String last_price_3 = entity.getLast_price_3();
        if (last_price_3 != null) {
            stmt.bindString(5, last_price_3);
        }
 
        String last_price_4 = entity.getLast_price_4();
        if (last_price_4 != null) {
            stmt.bindString(6, last_price_4);
        }
 
        String last_price_5 = entity.getLast_price_5();
        if (last_price_5 != null) {
            stmt.bindString(7, last_price_5);
        }
 
        String last_price_6 = entity.getLast_price_6();
        if (last_price_6 != null) {
            stmt.bindString(8, last_price_6);
        }
 
        String last_price_7 = entity.getLast_price_7();
        if (last_price_7 != null) {
            stmt.bindString(9, last_price_7);
        }
 
        String last_price_8 = entity.getLast_price_8();
        if (last_price_8 != null) {
            stmt.bindString(10, last_price_8);
        }
 
        String avg_price_1 = entity.getAvg_price_1();
        if (avg_price_1 != null) {
            stmt.bindString(11, avg_price_1);
        }
 
        String avg_price_2 = entity.getAvg_price_2();
        if (avg_price_2 != null) {
            stmt.bindString(12, avg_price_2);
        }
 
        String avg_price_3 = entity.getAvg_price_3();
        if (avg_price_3 != null) {
            stmt.bindString(13, avg_price_3);
        }
 
        String avg_price_4 = entity.getAvg_price_4();
        if (avg_price_4 != null) {
            stmt.bindString(14, avg_price_4);
        }
 
        String avg_price_5 = entity.getAvg_price_5();
        if (avg_price_5 != null) {
            stmt.bindString(15, avg_price_5);
        }
 
        String avg_price_6 = entity.getAvg_price_6();
        if (avg_price_6 != null) {
            stmt.bindString(16, avg_price_6);
        }
 
        String avg_price_7 = entity.getAvg_price_7();
        if (avg_price_7 != null) {
            stmt.bindString(17, avg_price_7);
        }
 
        String avg_price_8 = entity.getAvg_price_8();
        if (avg_price_8 != null) {
            stmt.bindString(18, avg_price_8);
        }
 
        // The sale prices begin here at parameter 19, after the sixteen last_price and avg_price
        // parameters.
        String sale_last_price_1 = entity.getSale_last_price_1();
        if (sale_last_price_1 != null) {
            stmt.bindString(19, sale_last_price_1);
        }
 
        String sale_last_price_2 = entity.getSale_last_price_2();
        if (sale_last_price_2 != null) {
            stmt.bindString(20, sale_last_price_2);
        }
 
        String sale_last_price_3 = entity.getSale_last_price_3();
        if (sale_last_price_3 != null) {
            stmt.bindString(21, sale_last_price_3);
        }
 
        String sale_last_price_4 = entity.getSale_last_price_4();
        if (sale_last_price_4 != null) {
            stmt.bindString(22, sale_last_price_4);
        }
 
        String sale_last_price_5 = entity.getSale_last_price_5();
        if (sale_last_price_5 != null) {
            stmt.bindString(23, sale_last_price_5);
        }
 
        String sale_last_price_6 = entity.getSale_last_price_6();
        if (sale_last_price_6 != null) {
            stmt.bindString(24, sale_last_price_6);
        }
 
        String sale_last_price_7 = entity.getSale_last_price_7();
        if (sale_last_price_7 != null) {
            stmt.bindString(25, sale_last_price_7);
        }
 
        String sale_last_price_8 = entity.getSale_last_price_8();
        if (sale_last_price_8 != null) {
            stmt.bindString(26, sale_last_price_8);
        }
 
        String sale_avg_price_1 = entity.getSale_avg_price_1();
        if (sale_avg_price_1 != null) {
            stmt.bindString(27, sale_avg_price_1);
        }
 
        String sale_avg_price_2 = entity.getSale_avg_price_2();
        if (sale_avg_price_2 != null) {
            stmt.bindString(28, sale_avg_price_2);
        }
 
        String sale_avg_price_3 = entity.getSale_avg_price_3();
        if (sale_avg_price_3 != null) {
            stmt.bindString(29, sale_avg_price_3);
        }
 
        String sale_avg_price_4 = entity.getSale_avg_price_4();
        if (sale_avg_price_4 != null) {
            stmt.bindString(30, sale_avg_price_4);
        }
 
        String sale_avg_price_5 = entity.getSale_avg_price_5();
        if (sale_avg_price_5 != null) {
            stmt.bindString(31, sale_avg_price_5);
        }
 
        String sale_avg_price_6 = entity.getSale_avg_price_6();
        if (sale_avg_price_6 != null) {
            stmt.bindString(32, sale_avg_price_6);
        }
 
        String sale_avg_price_7 = entity.getSale_avg_price_7();
        if (sale_avg_price_7 != null) {
            stmt.bindString(33, sale_avg_price_7);
        }
 
        String sale_avg_price_8 = entity.getSale_avg_price_8();
        if (sale_avg_price_8 != null) {
            stmt.bindString(34, sale_avg_price_8);
        }
 
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(35, storage_price);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(36, update_time);
        }
 
        // This is the last of 37 bindings. A column added to the table needs a matching step here
        // and in the overload above.
        String instock_avg_price = entity.getInstock_avg_price();
        if (instock_avg_price != null) {
            stmt.bindString(37, instock_avg_price);
        }
    }

    /**
     * Reads the primary key from the first column of this entity's block in the cursor, using the
     * same offset convention as readEntity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the id column at ordinal 0.
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new ProductPrice from one cursor row. offset is where this entity's columns begin:
     * 0 for a plain query, and further along when the row also carries columns of other tables.
     * Each property is read from offset plus its ordinal.
     */
    @Override
    public ProductPrice readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order, so the ProductPrice constructor's parameter order
        // must match the column order. Nullable columns are tested with isNull first, so a NULL
        // arrives as null rather than depending on what getString does for NULL. For example, with
        // offset 3, last_price_1 is read from column 5.
        ProductPrice entity = new ProductPrice( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // last_price_1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // last_price_2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // last_price_3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // last_price_4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // last_price_5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // last_price_6
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // last_price_7
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // last_price_8
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // avg_price_1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avg_price_2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // avg_price_3
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // avg_price_4
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // avg_price_5
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // avg_price_6
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // avg_price_7
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // avg_price_8
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sale_last_price_1
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sale_last_price_2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sale_last_price_3
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sale_last_price_4
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sale_last_price_5
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // sale_last_price_6
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sale_last_price_7
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // sale_last_price_8
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // sale_avg_price_1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // sale_avg_price_2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // sale_avg_price_3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sale_avg_price_4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // sale_avg_price_5
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // sale_avg_price_6
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // sale_avg_price_7
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // sale_avg_price_8
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // storage_price
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // update_time
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36) // instock_avg_price
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from a cursor row, overwriting every field, including
     * id, with the stored values. It uses the same offsets as the constructor-based readEntity
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, ProductPrice entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        // A NULL column sets the field to null, so any unsaved value on the entity is replaced by
        // what the row holds.
        entity.setLast_price_1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLast_price_2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLast_price_3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLast_price_4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLast_price_5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLast_price_6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLast_price_7(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLast_price_8(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvg_price_1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvg_price_2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAvg_price_3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAvg_price_4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAvg_price_5(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAvg_price_6(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAvg_price_7(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAvg_price_8(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSale_last_price_1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSale_last_price_2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSale_last_price_3(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSale_last_price_4(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSale_last_price_5(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSale_last_price_6(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSale_last_price_7(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSale_last_price_8(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSale_avg_price_1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSale_avg_price_2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSale_avg_price_3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSale_avg_price_4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSale_avg_price_5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSale_avg_price_6(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSale_avg_price_7(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSale_avg_price_8(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setStorage_price(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUpdate_time(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // Ordinal 36 is the final column, so a new column needs a setter call here as well.
        entity.setInstock_avg_price(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
     }
    
    /**
     * Called after an insert with the SQLite row id, which equals the id value because id is an
     * INTEGER PRIMARY KEY. For example, an insert that produced row 42 makes entity.getId() return
     * 42, and 42 is also returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProductPrice entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id, boxed as Long for AbstractDao. A null entity gives null instead of
     * throwing.
     */
    @Override
    public Long getKey(ProductPrice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException, so code that needs to know whether an
     * entity has a key must read getId or getKey instead.
     */
    @Override
    public boolean hasKey(ProductPrice entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets AbstractDao run update operations for this entity type.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
