/*
 * Maps Notification entities to and from the eighteen-column "notification" table for greenDAO's
 * AbstractDao, which calls the schema, bind, read and key hooks below during its own operations.
 * Three columns are required: id, notification_type and to_hide are declared NOT NULL, are bound
 * on every write and are read without a null check. The other fifteen are optional text columns
 * that are skipped when null on write and turned back into null on read. The Properties ordinals,
 * CREATE TABLE order, cursor offsets and bind indices (ordinal plus one) must stay aligned across
 * all methods.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Notification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "notification".
*/
public class NotificationDao extends AbstractDao<Notification, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "notification";

    /**
     * Properties of entity Notification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 17 in CREATE TABLE order; only Id is flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Sale, quantity, order and price figures together with their growth rates are all String
         * properties stored as TEXT, so any numeric handling happens outside this class.
         */
        public final static Property Sale_money = new Property(1, String.class, "sale_money", false, "sale_money");
        public final static Property Sale_money_growth_rate = new Property(2, String.class, "sale_money_growth_rate", false, "sale_money_growth_rate");
        public final static Property Quantity = new Property(3, String.class, "quantity", false, "quantity");
        public final static Property Quantity_growth_rate = new Property(4, String.class, "quantity_growth_rate", false, "quantity_growth_rate");
        public final static Property Sale_quantity = new Property(5, String.class, "sale_quantity", false, "sale_quantity");
        public final static Property Sale_quantity_growth_rate = new Property(6, String.class, "sale_quantity_growth_rate", false, "sale_quantity_growth_rate");
        public final static Property Order_total = new Property(7, String.class, "order_total", false, "order_total");
        public final static Property Order_total_growth_rate = new Property(8, String.class, "order_total_growth_rate", false, "order_total_growth_rate");
        public final static Property Avg_client_price = new Property(9, String.class, "avg_client_price", false, "avg_client_price");
        public final static Property Avg_client_price_growth_rate = new Property(10, String.class, "avg_client_price_growth_rate", false, "avg_client_price_growth_rate");
        public final static Property Have_paid = new Property(11, String.class, "have_paid", false, "have_paid");
        public final static Property Client_total = new Property(12, String.class, "client_total", false, "client_total");
        public final static Property Remind_storage = new Property(13, String.class, "remind_storage", false, "remind_storage");
        public final static Property Notification = new Property(14, String.class, "notification", false, "notification");
        /**
         * Notification_type and To_hide use primitive int, which matches their INTEGER NOT NULL
         * columns and means they can never be null in the entity or the table.
         */
        public final static Property Notification_type = new Property(15, int.class, "notification_type", false, "notification_type");
        public final static Property To_hide = new Property(16, int.class, "to_hide", false, "to_hide");
        /**
         * This_time is the last ordinal, 17, so it binds at index 18 and is read from offset plus
         * 17.
         */
        public final static Property This_time = new Property(17, String.class, "this_time", false, "this_time");
    }

    public NotificationDao(DaoConfig config) {
        super(config);
    }
    
    public NotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the DDL reads CREATE TABLE IF NOT EXISTS, so running it against an
        // existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id, notification_type and to_hide carry NOT NULL; an insert that left any of them
        // NULL would be rejected by SQLite, which is why bindValues binds all three
        // unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"notification\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"sale_money\" TEXT," + // 1: sale_money
                "\"sale_money_growth_rate\" TEXT," + // 2: sale_money_growth_rate
                "\"quantity\" TEXT," + // 3: quantity
                "\"quantity_growth_rate\" TEXT," + // 4: quantity_growth_rate
                "\"sale_quantity\" TEXT," + // 5: sale_quantity
                "\"sale_quantity_growth_rate\" TEXT," + // 6: sale_quantity_growth_rate
                "\"order_total\" TEXT," + // 7: order_total
                "\"order_total_growth_rate\" TEXT," + // 8: order_total_growth_rate
                "\"avg_client_price\" TEXT," + // 9: avg_client_price
                "\"avg_client_price_growth_rate\" TEXT," + // 10: avg_client_price_growth_rate
                "\"have_paid\" TEXT," + // 11: have_paid
                "\"client_total\" TEXT," + // 12: client_total
                "\"remind_storage\" TEXT," + // 13: remind_storage
                "\"notification\" TEXT," + // 14: notification
                "\"notification_type\" INTEGER NOT NULL ," + // 15: notification_type
                "\"to_hide\" INTEGER NOT NULL ," + // 16: to_hide
                "\"this_time\" TEXT);"); // 17: this_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"notification\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Notification entity) {
        // Null text fields below are skipped rather than bound, so clearing first resets every
        // parameter to NULL and a reused statement cannot carry a value over from the previous
        // entity.
        stmt.clearBindings();
        // The id is bound unconditionally to match the NOT NULL primary key.
        stmt.bindLong(1, entity.getId());
 
        // Each text column binds at its ordinal plus one when non-null, e.g. sale_money at ordinal
        // 1 goes to index 2 and avg_client_price at ordinal 9 to index 10.
        String sale_money = entity.getSale_money();
        if (sale_money != null) {
            stmt.bindString(2, sale_money);
        }
 
        String sale_money_growth_rate = entity.getSale_money_growth_rate();
        if (sale_money_growth_rate != null) {
            stmt.bindString(3, sale_money_growth_rate);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(4, quantity);
        }
 
        String quantity_growth_rate = entity.getQuantity_growth_rate();
        if (quantity_growth_rate != null) {
            stmt.bindString(5, quantity_growth_rate);
        }
 
        String sale_quantity = entity.getSale_quantity();
        if (sale_quantity != null) {
            stmt.bindString(6, sale_quantity);
        }
 
        String sale_quantity_growth_rate = entity.getSale_quantity_growth_rate();
        if (sale_quantity_growth_rate != null) {
            stmt.bindString(7, sale_quantity_growth_rate);
        }
 
        String order_total = entity.getOrder_total();
        if (order_total != null) {
            stmt.bindString(8, order_total);
        }
 
        String order_total_growth_rate = entity.getOrder_total_growth_rate();
        if (order_total_growth_rate != null) {
            stmt.bindString(9, order_total_growth_rate);
        }
 
        String avg_client_price = entity.getAvg_client_price();
        if (avg_client_price != null) {
            stmt.bindString(10, avg_client_price);
        }
 
        String avg_client_price_growth_rate = entity.getAvg_client_price_growth_rate();
        if (avg_client_price_growth_rate != null) {
            stmt.bindString(11, avg_client_price_growth_rate);
        }
 
        String have_paid = entity.getHave_paid();
        if (have_paid != null) {
            stmt.bindString(12, have_paid);
        }
 
        String client_total = entity.getClient_total();
        if (client_total != null) {
            stmt.bindString(13, client_total);
        }
 
        String remind_storage = entity.getRemind_storage();
        if (remind_storage != null) {
            stmt.bindString(14, remind_storage);
        }
 
        // notification is the text column at ordinal 14 and binds to index 15, just before the two
        // int columns.
        String notification = entity.getNotification();
        if (notification != null) {
            stmt.bindString(15, notification);
        }
        // The int getters are widened to long for bindLong and bound without a null check;
        // ordinals 15 and 16 map to indices 16 and 17.
        stmt.bindLong(16, entity.getNotification_type());
        stmt.bindLong(17, entity.getTo_hide());
 
        // The last column, ordinal 17, binds at index 18, the highest parameter this statement
        // uses.
        String this_time = entity.getThis_time();
        if (this_time != null) {
            stmt.bindString(18, this_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Notification entity) {
        // Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; any
        // column change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String sale_money = entity.getSale_money();
        if (sale_money != null) {
            stmt.bindString(2, sale_money);
        }
 
        String sale_money_growth_rate = entity.getSale_money_growth_rate();
        if (sale_money_growth_rate != null) {
            stmt.bindString(3, sale_money_growth_rate);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(4, quantity);
        }
 
        String quantity_growth_rate = entity.getQuantity_growth_rate();
        if (quantity_growth_rate != null) {
            stmt.bindString(5, quantity_growth_rate);
        }
 
        String sale_quantity = entity.getSale_quantity();
        if (sale_quantity != null) {
            stmt.bindString(6, sale_quantity);
        }
 
        String sale_quantity_growth_rate = entity.getSale_quantity_growth_rate();
        if (sale_quantity_growth_rate != null) {
            stmt.bindString(7, sale_quantity_growth_rate);
        }
 
        String order_total = entity.getOrder_total();
        if (order_total != null) {
            stmt.bindString(8, order_total);
        }
 
        String order_total_growth_rate = entity.getOrder_total_growth_rate();
        if (order_total_growth_rate != null) {
            stmt.bindString(9, order_total_growth_rate);
        }
 
        String avg_client_price = entity.getAvg_client_price();
        if (avg_client_price != null) {
            stmt.bindString(10, avg_client_price);
        }
 
        String avg_client_price_growth_rate = entity.getAvg_client_price_growth_rate();
        if (avg_client_price_growth_rate != null) {
            stmt.bindString(11, avg_client_price_growth_rate);
        }
 
        String have_paid = entity.getHave_paid();
        if (have_paid != null) {
            stmt.bindString(12, have_paid);
        }
 
        String client_total = entity.getClient_total();
        if (client_total != null) {
            stmt.bindString(13, client_total);
        }
 
        String remind_storage = entity.getRemind_storage();
        if (remind_storage != null) {
            stmt.bindString(14, remind_storage);
        }
 
        String notification = entity.getNotification();
        if (notification != null) {
            stmt.bindString(15, notification);
        }
        stmt.bindLong(16, entity.getNotification_type());
        stmt.bindLong(17, entity.getTo_hide());
 
        String this_time = entity.getThis_time();
        if (this_time != null) {
            stmt.bindString(18, this_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key without a null check, relying on the NOT NULL id column.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Notification readEntity(Cursor cursor, int offset) {
        // Positions are relative to offset, so with offset 4 the id comes from column 4,
        // notification_type from column 19 and this_time from column 21; text columns are checked
        // with isNull so NULL becomes Java null.
        Notification entity = new Notification( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sale_money
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sale_money_growth_rate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quantity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quantity_growth_rate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sale_quantity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sale_quantity_growth_rate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // order_total
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // order_total_growth_rate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // avg_client_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // avg_client_price_growth_rate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // have_paid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // client_total
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remind_storage
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // notification
            cursor.getInt(offset + 15), // notification_type
            cursor.getInt(offset + 16), // to_hide
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // this_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Notification entity, int offset) {
        // Refills an existing instance in place with the same offsets and null handling as the
        // constructor form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSale_money(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSale_money_growth_rate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuantity_growth_rate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSale_quantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSale_quantity_growth_rate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder_total(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrder_total_growth_rate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAvg_client_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvg_client_price_growth_rate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHave_paid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setClient_total(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemind_storage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNotification(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // The two int columns are read with getInt and no isNull check, since the schema forbids
        // NULL there.
        entity.setNotification_type(cursor.getInt(offset + 15));
        entity.setTo_hide(cursor.getInt(offset + 16));
        entity.setThis_time(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Notification entity, long rowId) {
        // Stores the row id SQLite assigned into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Notification entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Notification entity) {
        // Throws on every call, so any base-class path that asks whether a Notification has a key
        // ends in UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class change the entity after insert, which is what allows
        // updateKeyAfterInsert to set the row id.
        return true;
    }
    
}
