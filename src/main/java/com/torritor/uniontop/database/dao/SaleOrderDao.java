/*
 * Maps SaleOrder objects to the 27-column SQLite table sale_order through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues overloads copy every field into
 * a prepared statement for insert or update, and readKey and the readEntity methods read rows back
 * from a cursor. Column order is fixed by the ordinals in Properties and shared by the CREATE
 * TABLE text, the 1-based bind indices and the cursor offsets, so a column that is added or moved
 * must be changed in all of them. The id is always bound from the entity, so each order's key
 * comes from the entity, not from SQLite.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.SaleOrder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "sale_order". */
public class SaleOrderDao extends AbstractDao<SaleOrder, Long> {

    /**
     * The same name is also written literally in createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "sale_order";

    /** Properties of entity SaleOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * The first argument of each Property is the column position: it is the cursor offset in
         * readEntity and one less than the bind index in bindValues; for example Order_date at 6
         * is read from offset + 6 and bound at index 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sale_order_no = new Property(1, String.class, "sale_order_no", false, "sale_order_no");
        /**
         * client_id, employee_id, basic_id and currency_id are Java long and read with getLong,
         * while the other numeric columns are int and read with getInt.
         */
        public final static Property Client_id = new Property(2, long.class, "client_id", false, "client_id");
        public final static Property Employee_id = new Property(3, long.class, "employee_id", false, "employee_id");
        public final static Property Basic_id = new Property(4, long.class, "basic_id", false, "basic_id");
        public final static Property Currency_id = new Property(5, long.class, "currency_id", false, "currency_id");
        /**
         * order_date and order_date_format are separate text columns, each bound and read on its
         * own; nothing in this class derives one from the other.
         */
        public final static Property Order_date = new Property(6, String.class, "order_date", false, "order_date");
        public final static Property Order_date_format = new Property(7, String.class, "order_date_format", false, "order_date_format");
        public final static Property Expect_shipping_date = new Property(8, String.class, "expect_shipping_date", false, "expect_shipping_date");
        public final static Property Sale_order_state = new Property(9, int.class, "sale_order_state", false, "sale_order_state");
        public final static Property Order_type = new Property(10, int.class, "order_type", false, "order_type");
        public final static Property Pre_delivery = new Property(11, int.class, "pre_delivery", false, "pre_delivery");
        public final static Property Receive_addr = new Property(12, String.class, "receive_addr", false, "receive_addr");
        /**
         * pr_money, base_pr_money and base_rate are stored as text, so SQL ordering or comparison
         * on them goes by characters, not by number: "9.00" sorts after "10.00".
         */
        public final static Property Pr_money = new Property(13, String.class, "pr_money", false, "pr_money");
        public final static Property Base_pr_money = new Property(14, String.class, "base_pr_money", false, "base_pr_money");
        public final static Property Base_rate = new Property(15, String.class, "base_rate", false, "base_rate");
        public final static Property Base_state = new Property(16, int.class, "base_state", false, "base_state");
        public final static Property Comments = new Property(17, String.class, "comments", false, "comments");
        public final static Property Audit_state = new Property(18, int.class, "audit_state", false, "audit_state");
        public final static Property Invoice_state = new Property(19, int.class, "invoice_state", false, "invoice_state");
        public final static Property Auditor = new Property(20, int.class, "auditor", false, "auditor");
        public final static Property Audit_date = new Property(21, String.class, "audit_date", false, "audit_date");
        /**
         * Times are text as well; SQL ordering on them follows characters and matches time order
         * only when every value uses the same fixed-width format.
         */
        public final static Property Create_time = new Property(22, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(23, String.class, "update_time", false, "update_time");
        /**
         * add_user and edit_user are int fields, widened to long when bound and read back with
         * getInt.
         */
        public final static Property Add_user = new Property(24, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(25, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(26, int.class, "lock_version", false, "lock_version");
    }


    public SaleOrderDao(DaoConfig config) {
        super(config);
    }
    
    public SaleOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table again is a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY NOT NULL, an alias of SQLite's rowid that cannot be NULL;
        // every INTEGER column is NOT NULL while every TEXT column allows NULL, which is why
        // bindValues and readEntity check for null only on strings.
        db.execSQL("CREATE TABLE " + constraint + "\"sale_order\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"sale_order_no\" TEXT," + // 1: sale_order_no
                "\"client_id\" INTEGER NOT NULL ," + // 2: client_id
                "\"employee_id\" INTEGER NOT NULL ," + // 3: employee_id
                "\"basic_id\" INTEGER NOT NULL ," + // 4: basic_id
                "\"currency_id\" INTEGER NOT NULL ," + // 5: currency_id
                "\"order_date\" TEXT," + // 6: order_date
                "\"order_date_format\" TEXT," + // 7: order_date_format
                "\"expect_shipping_date\" TEXT," + // 8: expect_shipping_date
                "\"sale_order_state\" INTEGER NOT NULL ," + // 9: sale_order_state
                "\"order_type\" INTEGER NOT NULL ," + // 10: order_type
                "\"pre_delivery\" INTEGER NOT NULL ," + // 11: pre_delivery
                "\"receive_addr\" TEXT," + // 12: receive_addr
                "\"pr_money\" TEXT," + // 13: pr_money
                "\"base_pr_money\" TEXT," + // 14: base_pr_money
                "\"base_rate\" TEXT," + // 15: base_rate
                "\"base_state\" INTEGER NOT NULL ," + // 16: base_state
                "\"comments\" TEXT," + // 17: comments
                "\"audit_state\" INTEGER NOT NULL ," + // 18: audit_state
                "\"invoice_state\" INTEGER NOT NULL ," + // 19: invoice_state
                "\"auditor\" INTEGER NOT NULL ," + // 20: auditor
                "\"audit_date\" TEXT," + // 21: audit_date
                "\"create_time\" TEXT," + // 22: create_time
                "\"update_time\" TEXT," + // 23: update_time
                "\"add_user\" INTEGER NOT NULL ," + // 24: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 25: edit_user
                "\"lock_version\" INTEGER NOT NULL );"); // 26: lock_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is already gone does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_order\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleOrder entity) {
        // Clearing matters because null strings are skipped below; a reused statement would
        // otherwise keep the previous order's text in that slot rather than NULL.
        stmt.clearBindings();
        // The id is bound unconditionally at index 1, so an insert stores the entity's own id
        // instead of letting SQLite assign one.
        stmt.bindLong(1, entity.getId());
 
        String sale_order_no = entity.getSale_order_no();
        if (sale_order_no != null) {
            stmt.bindString(2, sale_order_no);
        }
        // Numeric fields are bound without null checks because Properties declares them as
        // primitive long or int and their columns are NOT NULL.
        stmt.bindLong(3, entity.getClient_id());
        stmt.bindLong(4, entity.getEmployee_id());
        stmt.bindLong(5, entity.getBasic_id());
        stmt.bindLong(6, entity.getCurrency_id());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(7, order_date);
        }
 
        String order_date_format = entity.getOrder_date_format();
        if (order_date_format != null) {
            stmt.bindString(8, order_date_format);
        }
 
        String expect_shipping_date = entity.getExpect_shipping_date();
        if (expect_shipping_date != null) {
            stmt.bindString(9, expect_shipping_date);
        }
        // The int getters widen to long for bindLong; a sale_order_state of 2 is stored as the
        // integer 2.
        stmt.bindLong(10, entity.getSale_order_state());
        stmt.bindLong(11, entity.getOrder_type());
        stmt.bindLong(12, entity.getPre_delivery());
 
        String receive_addr = entity.getReceive_addr();
        if (receive_addr != null) {
            stmt.bindString(13, receive_addr);
        }
 
        String pr_money = entity.getPr_money();
        if (pr_money != null) {
            stmt.bindString(14, pr_money);
        }
 
        String base_pr_money = entity.getBase_pr_money();
        if (base_pr_money != null) {
            stmt.bindString(15, base_pr_money);
        }
 
        String base_rate = entity.getBase_rate();
        if (base_rate != null) {
            stmt.bindString(16, base_rate);
        }
        stmt.bindLong(17, entity.getBase_state());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(18, comments);
        }
        stmt.bindLong(19, entity.getAudit_state());
        stmt.bindLong(20, entity.getInvoice_state());
        stmt.bindLong(21, entity.getAuditor());
 
        String audit_date = entity.getAudit_date();
        if (audit_date != null) {
            stmt.bindString(22, audit_date);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(23, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(24, update_time);
        }
        stmt.bindLong(25, entity.getAdd_user());
        stmt.bindLong(26, entity.getEdit_user());
        // Index 27 is lock_version, the last of the 27 columns at ordinal 26.
        stmt.bindLong(27, entity.getLock_version());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleOrder entity) {
        // Mirrors the DatabaseStatement overload for a plain Android SQLiteStatement; the two must
        // stay identical in indices and null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String sale_order_no = entity.getSale_order_no();
        if (sale_order_no != null) {
            stmt.bindString(2, sale_order_no);
        }
        stmt.bindLong(3, entity.getClient_id());
        stmt.bindLong(4, entity.getEmployee_id());
        stmt.bindLong(5, entity.getBasic_id());
        stmt.bindLong(6, entity.getCurrency_id());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(7, order_date);
        }
 
        String order_date_format = entity.getOrder_date_format();
        if (order_date_format != null) {
            stmt.bindString(8, order_date_format);
        }
 
        String expect_shipping_date = entity.getExpect_shipping_date();
        if (expect_shipping_date != null) {
            stmt.bindString(9, expect_shipping_date);
        }
        stmt.bindLong(10, entity.getSale_order_state());
        stmt.bindLong(11, entity.getOrder_type());
        stmt.bindLong(12, entity.getPre_delivery());
 
        String receive_addr = entity.getReceive_addr();
        if (receive_addr != null) {
            stmt.bindString(13, receive_addr);
        }
 
        String pr_money = entity.getPr_money();
        if (pr_money != null) {
            stmt.bindString(14, pr_money);
        }
 
        String base_pr_money = entity.getBase_pr_money();
        if (base_pr_money != null) {
            stmt.bindString(15, base_pr_money);
        }
 
        String base_rate = entity.getBase_rate();
        if (base_rate != null) {
            stmt.bindString(16, base_rate);
        }
        stmt.bindLong(17, entity.getBase_state());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(18, comments);
        }
        stmt.bindLong(19, entity.getAudit_state());
        stmt.bindLong(20, entity.getInvoice_state());
        stmt.bindLong(21, entity.getAuditor());
 
        String audit_date = entity.getAudit_date();
        if (audit_date != null) {
            stmt.bindString(22, audit_date);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(23, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(24, update_time);
        }
        stmt.bindLong(25, entity.getAdd_user());
        stmt.bindLong(26, entity.getEdit_user());
        stmt.bindLong(27, entity.getLock_version());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is made because id is declared NOT NULL, so every row has a key.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleOrder readEntity(Cursor cursor, int offset) {
        // Reads each field at offset plus its ordinal, so with offset 5 the sale_order_no comes
        // from column 6; only TEXT columns are checked for NULL, and numeric ones are read
        // directly since the schema forbids NULL there.
        SaleOrder entity = new SaleOrder( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sale_order_no
            cursor.getLong(offset + 2), // client_id
            cursor.getLong(offset + 3), // employee_id
            cursor.getLong(offset + 4), // basic_id
            cursor.getLong(offset + 5), // currency_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // order_date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // order_date_format
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // expect_shipping_date
            cursor.getInt(offset + 9), // sale_order_state
            cursor.getInt(offset + 10), // order_type
            cursor.getInt(offset + 11), // pre_delivery
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // receive_addr
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pr_money
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // base_pr_money
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // base_rate
            cursor.getInt(offset + 16), // base_state
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // comments
            cursor.getInt(offset + 18), // audit_state
            cursor.getInt(offset + 19), // invoice_state
            cursor.getInt(offset + 20), // auditor
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // audit_date
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // create_time
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // update_time
            cursor.getInt(offset + 24), // add_user
            cursor.getInt(offset + 25), // edit_user
            cursor.getInt(offset + 26) // lock_version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleOrder entity, int offset) {
        // Refills an existing SaleOrder from the row using the same offsets as the constructing
        // readEntity; every field is overwritten, including id.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSale_order_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClient_id(cursor.getLong(offset + 2));
        entity.setEmployee_id(cursor.getLong(offset + 3));
        entity.setBasic_id(cursor.getLong(offset + 4));
        entity.setCurrency_id(cursor.getLong(offset + 5));
        entity.setOrder_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder_date_format(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExpect_shipping_date(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSale_order_state(cursor.getInt(offset + 9));
        entity.setOrder_type(cursor.getInt(offset + 10));
        entity.setPre_delivery(cursor.getInt(offset + 11));
        entity.setReceive_addr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPr_money(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBase_pr_money(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBase_rate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBase_state(cursor.getInt(offset + 16));
        entity.setComments(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAudit_state(cursor.getInt(offset + 18));
        entity.setInvoice_state(cursor.getInt(offset + 19));
        entity.setAuditor(cursor.getInt(offset + 20));
        entity.setAudit_date(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreate_time(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUpdate_time(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAdd_user(cursor.getInt(offset + 24));
        entity.setEdit_user(cursor.getInt(offset + 25));
        entity.setLock_version(cursor.getInt(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaleOrder entity, long rowId) {
        // Because id aliases the rowid and was bound at insert, rowId equals the id already on the
        // entity; writing it back keeps the entity and the row in step.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaleOrder entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SaleOrder entity) {
        // Always throws, so this DAO cannot be asked whether a SaleOrder has a key; getKey returns
        // the id directly.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
