/*
 * Maps Product objects to rows of the SQLite table product and back, and loads products together
 * with their product class and company rows. Writes go through bindValues, which copies each field
 * into a 1-based statement parameter. Reads go through readEntity, which takes fields from a
 * cursor starting at a given column offset. Both follow the same fixed column order as createTable
 * and the Properties ordinals. The deep methods build one cached SELECT that left-joins
 * product_class and company, then split each cursor row into three objects by column offsets. Deep
 * loading and entity attachment use the DaoSession, so they need the two-argument constructor.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.ProductClass;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "product".
*/
public class ProductDao extends AbstractDao<Product, Long> {

    /**
     * Table name that matches the quoted name used in createTable, dropTable and the FROM clause
     * of the deep select.
     */
    public static final String TABLENAME = "product";

    /**
     * Properties of entity Product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal is the column's position in createTable and its cursor offset
         * relative to the entity's first column; its statement parameter index is the ordinal plus
         * one. For example, Sale_price has ordinal 9, is read at offset + 9 and bound at parameter
         * 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_no = new Property(1, String.class, "product_no", false, "product_no");
        public final static Property Product_name = new Property(2, String.class, "product_name", false, "product_name");
        /**
         * Primitive long with a NOT NULL column, so it is always bound and read; the deep select
         * joins it to the id of the company table.
         */
        public final static Property Factory_id = new Property(3, long.class, "factory_id", false, "factory_id");
        /**
         * Primitive long with a NOT NULL column, always written; the deep select joins it to the
         * id of the product_class table.
         */
        public final static Property Product_class_id = new Property(4, long.class, "product_class_id", false, "product_class_id");
        /**
         * Quantities, prices, weights and dates are kept as nullable TEXT columns and Java
         * Strings, so any numeric or date parsing happens outside this class.
         */
        public final static Property Warning_quantity = new Property(5, String.class, "warning_quantity", false, "warning_quantity");
        public final static Property Capability = new Property(6, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(7, int.class, "dozen", false, "dozen");
        public final static Property Instock_price = new Property(8, String.class, "instock_price", false, "instock_price");
        public final static Property Sale_price = new Property(9, String.class, "sale_price", false, "sale_price");
        public final static Property Office_price = new Property(10, String.class, "office_price", false, "office_price");
        public final static Property Freight_price = new Property(11, String.class, "freight_price", false, "freight_price");
        public final static Property Wholesale_price = new Property(12, String.class, "wholesale_price", false, "wholesale_price");
        public final static Property Retail_price = new Property(13, String.class, "retail_price", false, "retail_price");
        public final static Property Weight = new Property(14, String.class, "weight", false, "weight");
        /**
         * The three cube dimensions are Java floats stored in NOT NULL REAL columns; they are
         * written with bindDouble and read back with getFloat.
         */
        public final static Property Cube_high = new Property(15, float.class, "cube_high", false, "cube_high");
        public final static Property Cube_wide = new Property(16, float.class, "cube_wide", false, "cube_wide");
        public final static Property Cube_long = new Property(17, float.class, "cube_long", false, "cube_long");
        public final static Property Comments = new Property(18, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(19, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(20, int.class, "edit_user", false, "edit_user");
        /**
         * Primitive int with a NOT NULL column, so a row always carries a value here even when the
         * entity field was never set.
         */
        public final static Property To_hide = new Property(21, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(22, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(23, String.class, "update_time", false, "update_time");
        public final static Property Quantity = new Property(24, String.class, "quantity", false, "quantity");
        public final static Property Sum_volume = new Property(25, String.class, "sum_volume", false, "sum_volume");
        public final static Property Head_product_id = new Property(26, String.class, "head_product_id", false, "head_product_id");
        public final static Property Instock_price_eur = new Property(27, String.class, "instock_price_eur", false, "instock_price_eur");
        public final static Property Introduce_price = new Property(28, String.class, "introduce_price", false, "introduce_price");
        public final static Property Guide_price_introduce = new Property(29, String.class, "guide_price_introduce", false, "guide_price_introduce");
        public final static Property Germany_price = new Property(30, String.class, "germany_price", false, "germany_price");
        public final static Property Guide_price_de = new Property(31, String.class, "guide_price_de", false, "guide_price_de");
        public final static Property America_price = new Property(32, String.class, "america_price", false, "america_price");
        public final static Property Quarter_id = new Property(33, String.class, "quarter_id", false, "quarter_id");
        public final static Property Guide_price_us = new Property(34, String.class, "guide_price_us", false, "guide_price_us");
        public final static Property Deadline_order_date = new Property(35, String.class, "deadline_order_date", false, "deadline_order_date");
        public final static Property Sale_date = new Property(36, String.class, "sale_date", false, "sale_date");
        public final static Property Warehouse_location = new Property(37, String.class, "warehouse_location", false, "warehouse_location");
        public final static Property Default_discount = new Property(38, String.class, "default_discount", false, "default_discount");
        public final static Property Create_time = new Property(39, String.class, "create_time", false, "create_time");
        public final static Property Instock_price_rmb = new Property(40, String.class, "instock_price_rmb", false, "instock_price_rmb");
        public final static Property Promotion_price = new Property(41, String.class, "promotion_price", false, "promotion_price");
        public final static Property Promotion_product_rule = new Property(42, String.class, "promotion_product_rule", false, "promotion_product_rule");
        public final static Property Straight_down = new Property(43, String.class, "straight_down", false, "straight_down");
        /**
         * Last column, ordinal 44; any added column has to take ordinal 45 and be appended in the
         * same position in createTable, both bindValues methods and both readEntity methods.
         */
        public final static Property Promotion_discount = new Property(44, String.class, "promotion_discount", false, "promotion_discount");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity, getSelectDeep and
     * loadCurrentDeep all read it.
     */
    private DaoSession daoSession;

    /**
     * Cache for the deep SELECT text, built on first use by getSelectDeep and reused after that.
     */
    private String selectDeep;

    /**
     * Creates a DAO without a session, so only the plain, non-deep operations can be used.
     */
    public ProductDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attached entities can reach it and the deep queries can ask it for the
     * ProductClass and Company DAOs.
     */
    public ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void attachEntity(Product entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS clause lets callers run creation on every database open without an
        // error when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_no\" TEXT," + // 1: product_no
                "\"product_name\" TEXT," + // 2: product_name
                "\"factory_id\" INTEGER NOT NULL ," + // 3: factory_id
                "\"product_class_id\" INTEGER NOT NULL ," + // 4: product_class_id
                "\"warning_quantity\" TEXT," + // 5: warning_quantity
                "\"capability\" INTEGER NOT NULL ," + // 6: capability
                "\"dozen\" INTEGER NOT NULL ," + // 7: dozen
                "\"instock_price\" TEXT," + // 8: instock_price
                "\"sale_price\" TEXT," + // 9: sale_price
                "\"office_price\" TEXT," + // 10: office_price
                "\"freight_price\" TEXT," + // 11: freight_price
                "\"wholesale_price\" TEXT," + // 12: wholesale_price
                "\"retail_price\" TEXT," + // 13: retail_price
                "\"weight\" TEXT," + // 14: weight
                "\"cube_high\" REAL NOT NULL ," + // 15: cube_high
                "\"cube_wide\" REAL NOT NULL ," + // 16: cube_wide
                "\"cube_long\" REAL NOT NULL ," + // 17: cube_long
                "\"comments\" TEXT," + // 18: comments
                "\"add_user\" INTEGER NOT NULL ," + // 19: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 20: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 21: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 22: lock_version
                "\"update_time\" TEXT," + // 23: update_time
                "\"quantity\" TEXT," + // 24: quantity
                "\"sum_volume\" TEXT," + // 25: sum_volume
                "\"head_product_id\" TEXT," + // 26: head_product_id
                "\"instock_price_eur\" TEXT," + // 27: instock_price_eur
                "\"introduce_price\" TEXT," + // 28: introduce_price
                "\"guide_price_introduce\" TEXT," + // 29: guide_price_introduce
                "\"germany_price\" TEXT," + // 30: germany_price
                "\"guide_price_de\" TEXT," + // 31: guide_price_de
                "\"america_price\" TEXT," + // 32: america_price
                "\"quarter_id\" TEXT," + // 33: quarter_id
                "\"guide_price_us\" TEXT," + // 34: guide_price_us
                "\"deadline_order_date\" TEXT," + // 35: deadline_order_date
                "\"sale_date\" TEXT," + // 36: sale_date
                "\"warehouse_location\" TEXT," + // 37: warehouse_location
                "\"default_discount\" TEXT," + // 38: default_discount
                "\"create_time\" TEXT," + // 39: create_time
                "\"instock_price_rmb\" TEXT," + // 40: instock_price_rmb
                "\"promotion_price\" TEXT," + // 41: promotion_price
                "\"promotion_product_rule\" TEXT," + // 42: promotion_product_rule
                "\"straight_down\" TEXT," + // 43: straight_down
                "\"promotion_discount\" TEXT);"); // 44: promotion_discount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Product entity) {
        // Clearing first matters because null String fields are skipped, not bound. A parameter
        // left from the previous entity on a reused statement would otherwise be written instead
        // of SQL NULL.
        stmt.clearBindings();
        // The id goes into parameter 1 because it is the first column, ordinal 0.
        stmt.bindLong(1, entity.getId());
 
        String product_no = entity.getProduct_no();
        if (product_no != null) {
            stmt.bindString(2, product_no);
        }
 
        String product_name = entity.getProduct_name();
        if (product_name != null) {
            stmt.bindString(3, product_name);
        }
        // Primitive numeric fields have no null check because their columns are NOT NULL and a
        // primitive always has a value.
        stmt.bindLong(4, entity.getFactory_id());
        stmt.bindLong(5, entity.getProduct_class_id());
 
        String warning_quantity = entity.getWarning_quantity();
        if (warning_quantity != null) {
            stmt.bindString(6, warning_quantity);
        }
        stmt.bindLong(7, entity.getCapability());
        stmt.bindLong(8, entity.getDozen());
 
        String instock_price = entity.getInstock_price();
        if (instock_price != null) {
            stmt.bindString(9, instock_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(10, sale_price);
        }
 
        String office_price = entity.getOffice_price();
        if (office_price != null) {
            stmt.bindString(11, office_price);
        }
 
        String freight_price = entity.getFreight_price();
        if (freight_price != null) {
            stmt.bindString(12, freight_price);
        }
 
        String wholesale_price = entity.getWholesale_price();
        if (wholesale_price != null) {
            stmt.bindString(13, wholesale_price);
        }
 
        String retail_price = entity.getRetail_price();
        if (retail_price != null) {
            stmt.bindString(14, retail_price);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(15, weight);
        }
        // Float dimensions are widened to double because the statement has no float binder; SQLite
        // stores them as REAL.
        stmt.bindDouble(16, entity.getCube_high());
        stmt.bindDouble(17, entity.getCube_wide());
        stmt.bindDouble(18, entity.getCube_long());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(19, comments);
        }
        // The user ids, hide flag and lock version are ints bound as longs into NOT NULL INTEGER
        // columns.
        stmt.bindLong(20, entity.getAdd_user());
        stmt.bindLong(21, entity.getEdit_user());
        stmt.bindLong(22, entity.getTo_hide());
        stmt.bindLong(23, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(24, update_time);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(25, quantity);
        }
 
        String sum_volume = entity.getSum_volume();
        if (sum_volume != null) {
            stmt.bindString(26, sum_volume);
        }
 
        String head_product_id = entity.getHead_product_id();
        if (head_product_id != null) {
            stmt.bindString(27, head_product_id);
        }
 
        String instock_price_eur = entity.getInstock_price_eur();
        if (instock_price_eur != null) {
            stmt.bindString(28, instock_price_eur);
        }
 
        String introduce_price = entity.getIntroduce_price();
        if (introduce_price != null) {
            stmt.bindString(29, introduce_price);
        }
 
        String guide_price_introduce = entity.getGuide_price_introduce();
        if (guide_price_introduce != null) {
            stmt.bindString(30, guide_price_introduce);
        }
 
        String germany_price = entity.getGermany_price();
        if (germany_price != null) {
            stmt.bindString(31, germany_price);
        }
 
        String guide_price_de = entity.getGuide_price_de();
        if (guide_price_de != null) {
            stmt.bindString(32, guide_price_de);
        }
 
        String america_price = entity.getAmerica_price();
        if (america_price != null) {
            stmt.bindString(33, america_price);
        }
 
        String quarter_id = entity.getQuarter_id();
        if (quarter_id != null) {
            stmt.bindString(34, quarter_id);
        }
 
        String guide_price_us = entity.getGuide_price_us();
        if (guide_price_us != null) {
            stmt.bindString(35, guide_price_us);
        }
 
        String deadline_order_date = entity.getDeadline_order_date();
        if (deadline_order_date != null) {
            stmt.bindString(36, deadline_order_date);
        }
 
        String sale_date = entity.getSale_date();
        if (sale_date != null) {
            stmt.bindString(37, sale_date);
        }
 
        String warehouse_location = entity.getWarehouse_location();
        if (warehouse_location != null) {
            stmt.bindString(38, warehouse_location);
        }
 
        String default_discount = entity.getDefault_discount();
        if (default_discount != null) {
            stmt.bindString(39, default_discount);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(40, create_time);
        }
 
        String instock_price_rmb = entity.getInstock_price_rmb();
        if (instock_price_rmb != null) {
            stmt.bindString(41, instock_price_rmb);
        }
 
        String promotion_price = entity.getPromotion_price();
        if (promotion_price != null) {
            stmt.bindString(42, promotion_price);
        }
 
        String promotion_product_rule = entity.getPromotion_product_rule();
        if (promotion_product_rule != null) {
            stmt.bindString(43, promotion_product_rule);
        }
 
        String straight_down = entity.getStraight_down();
        if (straight_down != null) {
            stmt.bindString(44, straight_down);
        }
 
        String promotion_discount = entity.getPromotion_discount();
        if (promotion_discount != null) {
            // Parameter 45 is the last placeholder; the statement needs exactly 45 parameters, one
            // for each column.
            stmt.bindString(45, promotion_discount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Product entity) {
        // Clears old bindings for the same reason as in the other overload: skipped null Strings
        // must come out as SQL NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String product_no = entity.getProduct_no();
        if (product_no != null) {
            stmt.bindString(2, product_no);
        }
 
        String product_name = entity.getProduct_name();
        if (product_name != null) {
            stmt.bindString(3, product_name);
        }
        stmt.bindLong(4, entity.getFactory_id());
        stmt.bindLong(5, entity.getProduct_class_id());
 
        String warning_quantity = entity.getWarning_quantity();
        if (warning_quantity != null) {
            stmt.bindString(6, warning_quantity);
        }
        stmt.bindLong(7, entity.getCapability());
        stmt.bindLong(8, entity.getDozen());
 
        String instock_price = entity.getInstock_price();
        if (instock_price != null) {
            stmt.bindString(9, instock_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(10, sale_price);
        }
 
        String office_price = entity.getOffice_price();
        if (office_price != null) {
            stmt.bindString(11, office_price);
        }
 
        String freight_price = entity.getFreight_price();
        if (freight_price != null) {
            stmt.bindString(12, freight_price);
        }
 
        String wholesale_price = entity.getWholesale_price();
        if (wholesale_price != null) {
            stmt.bindString(13, wholesale_price);
        }
 
        String retail_price = entity.getRetail_price();
        if (retail_price != null) {
            stmt.bindString(14, retail_price);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(15, weight);
        }
        stmt.bindDouble(16, entity.getCube_high());
        stmt.bindDouble(17, entity.getCube_wide());
        // Parameters 16 to 18 take the three cube dimensions, matching ordinals 15 to 17.
        stmt.bindDouble(18, entity.getCube_long());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(19, comments);
        }
        stmt.bindLong(20, entity.getAdd_user());
        stmt.bindLong(21, entity.getEdit_user());
        stmt.bindLong(22, entity.getTo_hide());
        stmt.bindLong(23, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(24, update_time);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(25, quantity);
        }
 
        String sum_volume = entity.getSum_volume();
        if (sum_volume != null) {
            stmt.bindString(26, sum_volume);
        }
 
        String head_product_id = entity.getHead_product_id();
        if (head_product_id != null) {
            stmt.bindString(27, head_product_id);
        }
 
        String instock_price_eur = entity.getInstock_price_eur();
        if (instock_price_eur != null) {
            stmt.bindString(28, instock_price_eur);
        }
 
        String introduce_price = entity.getIntroduce_price();
        if (introduce_price != null) {
            stmt.bindString(29, introduce_price);
        }
 
        String guide_price_introduce = entity.getGuide_price_introduce();
        if (guide_price_introduce != null) {
            stmt.bindString(30, guide_price_introduce);
        }
 
        String germany_price = entity.getGermany_price();
        if (germany_price != null) {
            stmt.bindString(31, germany_price);
        }
 
        String guide_price_de = entity.getGuide_price_de();
        if (guide_price_de != null) {
            stmt.bindString(32, guide_price_de);
        }
 
        String america_price = entity.getAmerica_price();
        if (america_price != null) {
            stmt.bindString(33, america_price);
        }
 
        String quarter_id = entity.getQuarter_id();
        if (quarter_id != null) {
            stmt.bindString(34, quarter_id);
        }
 
        String guide_price_us = entity.getGuide_price_us();
        if (guide_price_us != null) {
            stmt.bindString(35, guide_price_us);
        }
 
        String deadline_order_date = entity.getDeadline_order_date();
        if (deadline_order_date != null) {
            stmt.bindString(36, deadline_order_date);
        }
 
        String sale_date = entity.getSale_date();
        if (sale_date != null) {
            stmt.bindString(37, sale_date);
        }
 
        String warehouse_location = entity.getWarehouse_location();
        if (warehouse_location != null) {
            stmt.bindString(38, warehouse_location);
        }
 
        String default_discount = entity.getDefault_discount();
        if (default_discount != null) {
            stmt.bindString(39, default_discount);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(40, create_time);
        }
 
        String instock_price_rmb = entity.getInstock_price_rmb();
        if (instock_price_rmb != null) {
            stmt.bindString(41, instock_price_rmb);
        }
 
        String promotion_price = entity.getPromotion_price();
        if (promotion_price != null) {
            stmt.bindString(42, promotion_price);
        }
 
        String promotion_product_rule = entity.getPromotion_product_rule();
        if (promotion_product_rule != null) {
            stmt.bindString(43, promotion_product_rule);
        }
 
        String straight_down = entity.getStraight_down();
        if (straight_down != null) {
            stmt.bindString(44, straight_down);
        }
 
        String promotion_discount = entity.getPromotion_discount();
        if (promotion_discount != null) {
            // Last parameter, matching ordinal 44.
            stmt.bindString(45, promotion_discount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Product readEntity(Cursor cursor, int offset) {
        Product entity = new Product( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // product_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // product_name
            cursor.getLong(offset + 3), // factory_id
            cursor.getLong(offset + 4), // product_class_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // warning_quantity
            cursor.getInt(offset + 6), // capability
            cursor.getInt(offset + 7), // dozen
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // instock_price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sale_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // office_price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // freight_price
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // wholesale_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // retail_price
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // weight
            cursor.getFloat(offset + 15), // cube_high
            cursor.getFloat(offset + 16), // cube_wide
            cursor.getFloat(offset + 17), // cube_long
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // comments
            cursor.getInt(offset + 19), // add_user
            cursor.getInt(offset + 20), // edit_user
            cursor.getInt(offset + 21), // to_hide
            cursor.getInt(offset + 22), // lock_version
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // update_time
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // quantity
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // sum_volume
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // head_product_id
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // instock_price_eur
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // introduce_price
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // guide_price_introduce
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // germany_price
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // guide_price_de
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // america_price
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // quarter_id
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // guide_price_us
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // deadline_order_date
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // sale_date
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // warehouse_location
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // default_discount
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // create_time
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // instock_price_rmb
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // promotion_price
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // promotion_product_rule
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // straight_down
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44) // promotion_discount
        );
        // The returned entity is not attached here; attachment and identity scope handling are
        // left to the caller in the base DAO.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Product entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFactory_id(cursor.getLong(offset + 3));
        entity.setProduct_class_id(cursor.getLong(offset + 4));
        entity.setWarning_quantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCapability(cursor.getInt(offset + 6));
        entity.setDozen(cursor.getInt(offset + 7));
        entity.setInstock_price(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSale_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOffice_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFreight_price(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWholesale_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRetail_price(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWeight(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCube_high(cursor.getFloat(offset + 15));
        entity.setCube_wide(cursor.getFloat(offset + 16));
        entity.setCube_long(cursor.getFloat(offset + 17));
        entity.setComments(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAdd_user(cursor.getInt(offset + 19));
        entity.setEdit_user(cursor.getInt(offset + 20));
        entity.setTo_hide(cursor.getInt(offset + 21));
        entity.setLock_version(cursor.getInt(offset + 22));
        entity.setUpdate_time(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setQuantity(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSum_volume(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHead_product_id(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setInstock_price_eur(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIntroduce_price(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setGuide_price_introduce(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setGermany_price(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setGuide_price_de(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAmerica_price(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setQuarter_id(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setGuide_price_us(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setDeadline_order_date(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSale_date(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setWarehouse_location(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDefault_discount(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCreate_time(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setInstock_price_rmb(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setPromotion_price(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setPromotion_product_rule(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setStraight_down(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        // Every column, including the id, is written back, so no field keeps a value from before
        // the refresh.
        entity.setPromotion_discount(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Product entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Product entity) {
        // A null entity yields a null key instead of an exception, so callers can pass an absent
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Product entity) {
        // Throws for every entity, whatever its id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base DAO that existing Product instances may be updated in place from a cursor
        // through readEntity(cursor, entity, offset).
        return true;
    }
    
    /**
     * Turns every row of a deep-select cursor into a Product with its product class and company
     * attached. The cursor is not closed here.
     */
    public List<Product> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // The list is sized to the row count up front, so an empty result allocates nothing extra.
        List<Product> list = new ArrayList<Product>(count);
        
        // An empty cursor skips the loop and the identity-scope lock, so an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The scope is locked once for the whole batch, and room is reserved for count
                // entries. Each row is then loaded with lock false to avoid locking again for
                // every row.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws, so later
                // loads are not blocked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Owns the cursor: it always closes it after loading, whether the load returns or throws.
     */
    protected List<Product> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Product> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the select, which ends in a space, so it must
        // start with its own keyword, for example "WHERE T.\"dozen\" > ?". Product columns use
        // alias T, product class T0 and company T1.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /**
     * Builds the deep SELECT once and caches it. The select lists the product columns first, then
     * the product class columns, then the company columns, and loadCurrentDeep computes its
     * offsets from this order.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The session must be set here; with the one-argument constructor this call has no DAO
            // session to ask.
            SqlUtils.appendColumns(builder, "T0", daoSession.getProductClassDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getCompanyDao().getAllColumns());
            builder.append(" FROM product T");
            // A LEFT JOIN keeps products with no matching class or company; those joined columns
            // come back as NULL.
            builder.append(" LEFT JOIN product_class T0 ON T.\"product_class_id\"=T0.\"id\"");
            builder.append(" LEFT JOIN company T1 ON T.\"factory_id\"=T1.\"id\"");
            // The trailing space lets callers append WHERE or other clauses directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row as three entities laid side by side. The product starts at column 0;
     * the product class starts right after the product's 45 columns, at offset 45; the company
     * starts at 45 plus the product class column count.
     */
    protected Product loadCurrentDeep(Cursor cursor, boolean lock) {
        // The lock flag tells whether the identity scope still needs locking; batch callers pass
        // false because they already hold the lock.
        Product entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // A null result, as when the left join found no product class, leaves the product's
        // product class unset instead of setting it to null.
        ProductClass productClass = loadCurrentOther(daoSession.getProductClassDao(), cursor, offset);
        if (productClass != null) {
            entity.setProductClass(productClass);
        }
        // The offset moves past all product class columns whether or not a product class was
        // found, because the columns are in the row either way.
        offset += daoSession.getProductClassDao().getAllColumns().length;

        // Like the product class, a missing company is skipped and leaves the relation unset.
        Company company = loadCurrentOther(daoSession.getCompanyDao(), cursor, offset);
        if (company != null) {
            entity.setCompany(company);
        }

        return entity;    
    }

    /**
     * Loads one product by primary key with both relations filled, or returns null when the key is
     * null or no row matches.
     */
    public Product loadDeep(Long key) {
        // Fails fast unless the table has exactly one primary key column; the WHERE clause below
        // binds a single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder for each primary key column under alias T,
        // which here is only id.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as text, and SQLite compares it with the integer id column using its
        // type affinity rules.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because no outer batch holds the identity scope during this single
            // read.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the early null return and the exception.
            cursor.close();
        }
    }
    
    /** Returns the products whose id equals the given value. */
    public List<Product> _queryProductDetail_ProductList(Long product_class_id) {
        // The shared query is built at most once, under the DAO's monitor, so two threads cannot
        // both build and assign it.
        synchronized (this) {
            if (productDetail_ProductListQuery == null) {
                QueryBuilder<Product> queryBuilder = queryBuilder();
                // eq(null) only reserves a placeholder; parameter 0 is set for each call below.
                queryBuilder.where(Properties.Id.eq(null));
                productDetail_ProductListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread, so setting the
        // parameter does not change the query another thread is running.
        Query<Product> query = productDetail_ProductListQuery.forCurrentThread();
        query.setParameter(0, product_class_id);
        return query.list();
    }

    /**
     * Lazily built template query, created and assigned only inside the synchronized block above.
     */
    private Query<Product> productDetail_ProductListQuery;

}
