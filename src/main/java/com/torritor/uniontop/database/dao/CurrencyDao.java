/*
 * Maps Currency objects to rows of the SQLite table currency for greenDAO's AbstractDao, which
 * calls these hooks to insert, update, load and key entities. The id column and the four int
 * columns (add_user, edit_user, to_hide, lock_version) are NOT NULL. They are bound and read with
 * no null handling. currency_no, currency_name, currency_symbol and update_time are nullable TEXT,
 * bound only when non-null and read through isNull. A column's Properties ordinal, its bind index
 * (ordinal plus one) and its cursor position (offset plus ordinal) must stay aligned across both
 * bindValues overloads, readKey and both readEntity methods. hasKey always throws.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Currency;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "currency".
*/
public class CurrencyDao extends AbstractDao<Currency, Long> {

    /**
     * Must match the quoted name in the create and drop SQL.
     */
    public static final String TABLENAME = "currency";

    /**
     * Properties of entity Currency.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Currency_no = new Property(1, String.class, "currency_no", false, "currency_no");
        public final static Property Currency_name = new Property(2, String.class, "currency_name", false, "currency_name");
        public final static Property Currency_symbol = new Property(3, String.class, "currency_symbol", false, "currency_symbol");
        /**
         * This and the next three int properties map to NOT NULL INTEGER columns, at bind slots 5
         * to 8 and cursor offsets + 4 to + 7.
         */
        public final static Property Add_user = new Property(4, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(7, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
    }

    public CurrencyDao(DaoConfig config) {
        super(config);
    }
    
    public CurrencyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing currency table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is NOT NULL and is always bound, so rows carry the entity's own id rather than one
        // assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"currency\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"currency_no\" TEXT," + // 1: currency_no
                "\"currency_name\" TEXT," + // 2: currency_name
                "\"currency_symbol\" TEXT," + // 3: currency_symbol
                "\"add_user\" INTEGER NOT NULL ," + // 4: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 5: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 7: lock_version
                "\"update_time\" TEXT);"); // 8: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing currency table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"currency\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Currency entity) {
        // Resetting every slot to NULL first lets a skipped null string land as NULL rather than a
        // value from an earlier binding.
        stmt.clearBindings();
        // The key is bound unconditionally, matching the NOT NULL id column.
        stmt.bindLong(1, entity.getId());
 
        String currency_no = entity.getCurrency_no();
        if (currency_no != null) {
            stmt.bindString(2, currency_no);
        }
 
        String currency_name = entity.getCurrency_name();
        if (currency_name != null) {
            stmt.bindString(3, currency_name);
        }
 
        String currency_symbol = entity.getCurrency_symbol();
        if (currency_symbol != null) {
            stmt.bindString(4, currency_symbol);
        }
        // The four int fields fill slots 5 to 8 back to back, unconditionally, so 0 is stored as
        // 0.
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getLock_version());
 
        // update_time, ordinal 8, takes the last slot, 9.
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw SQLiteStatement; keep
     * the two slot for slot.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Currency entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String currency_no = entity.getCurrency_no();
        if (currency_no != null) {
            stmt.bindString(2, currency_no);
        }
 
        String currency_name = entity.getCurrency_name();
        if (currency_name != null) {
            stmt.bindString(3, currency_name);
        }
 
        String currency_symbol = entity.getCurrency_symbol();
        if (currency_symbol != null) {
            stmt.bindString(4, currency_symbol);
        }
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no null check because the id column is NOT NULL; offset is where this entity's
        // columns begin in the row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Currency readEntity(Cursor cursor, int offset) {
        // Reads the nine columns in table order; with offset 1, currency_symbol comes from column
        // 4 and update_time from column 9.
        Currency entity = new Currency( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // currency_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currency_symbol
            cursor.getInt(offset + 4), // add_user
            cursor.getInt(offset + 5), // edit_user
            cursor.getInt(offset + 6), // to_hide
            cursor.getInt(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Currency entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same mapping.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCurrency_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrency_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrency_symbol(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdd_user(cursor.getInt(offset + 4));
        entity.setEdit_user(cursor.getInt(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setLock_version(cursor.getInt(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Currency entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY and is always bound, rowId equals the id given; an
        // entity saved with id 3 still has id 3.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Currency entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Currency entity) {
        // Always throws, as the key has no absent state; callers of hasKey, AbstractDao.save
        // included, get this exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
