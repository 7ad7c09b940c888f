/*
 * Maps PropertiesValue objects to rows of the properties_value SQLite table through greenDAO's
 * AbstractDao, which calls the methods here to write and read rows. Properties, the CREATE TABLE
 * text, both bindValues overloads and both readEntity methods share one column order, from id
 * first to quarterly_comparison_date_to last. Adding or moving a column in one of them means
 * changing all of them. Inserts and updates pass through bindValues, queries come back through
 * readKey and readEntity, and after an insert updateKeyAfterInsert copies the new row id into the
 * entity. On a fresh database createTable must run before any of these calls, and dropTable
 * removes the table again.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.PropertiesValue;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "properties_value".
*/
public class PropertiesValueDao extends AbstractDao<PropertiesValue, Long> {

    /**
     * The table name appears again as a quoted literal in createTable and dropTable, and the three
     * must stay equal.
     */
    public static final String TABLENAME = "properties_value";

    /**
     * Properties of entity PropertiesValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal is the column's zero-based position, the same index readEntity
         * adds to its offset. Only Id has the key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Pv_no = new Property(1, String.class, "pv_no", false, "pv_no");
        public final static Property Pv_name = new Property(2, String.class, "pv_name", false, "pv_name");
        public final static Property Pv_name_fr = new Property(3, String.class, "pv_name_fr", false, "pv_name_fr");
        /**
         * The four int properties map to INTEGER NOT NULL columns and always hold a value, while
         * the String properties may be NULL.
         */
        public final static Property Add_user = new Property(4, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(7, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
        public final static Property Sales_deadline = new Property(9, String.class, "sales_deadline", false, "sales_deadline");
        public final static Property Quarterly_comparison_date_from = new Property(10, String.class, "quarterly_comparison_date_from", false, "quarterly_comparison_date_from");
        public final static Property Quarterly_comparison_date_to = new Property(11, String.class, "quarterly_comparison_date_to", false, "quarterly_comparison_date_to");
    }


    /**
     * This form builds the DAO without a DaoSession; the next constructor passes a session on to
     * AbstractDao.
     */
    public PropertiesValueDao(DaoConfig config) {
        super(config);
    }
    
    public PropertiesValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS
        // \"properties_value\"", so a call on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "id" is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id, so the rowId
        // handed to updateKeyAfterInsert is this column's value.
        db.execSQL("CREATE TABLE " + constraint + "\"properties_value\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"pv_no\" TEXT," + // 1: pv_no
                "\"pv_name\" TEXT," + // 2: pv_name
                "\"pv_name_fr\" TEXT," + // 3: pv_name_fr
                "\"add_user\" INTEGER NOT NULL ," + // 4: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 5: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 7: lock_version
                "\"update_time\" TEXT," + // 8: update_time
                "\"sales_deadline\" TEXT," + // 9: sales_deadline
                "\"quarterly_comparison_date_from\" TEXT," + // 10: quarterly_comparison_date_from
                "\"quarterly_comparison_date_to\" TEXT);"); // 11: quarterly_comparison_date_to
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true the
        // call does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties_value\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesValue entity) {
        // Resets what the reused statement still holds from the previous entity. A null string
        // below is skipped, not bound, and only this reset leaves its parameter as SQL NULL
        // instead of the last entity's value.
        stmt.clearBindings();
        // Bind indexes are one-based, so property ordinal n goes to index n + 1: id (ordinal 0)
        // binds at 1, pv_no at 2, and quarterly_comparison_date_to (ordinal 11) at 12. getId() is
        // unboxed here, so the entity's id has to be set before binding.
        stmt.bindLong(1, entity.getId());
 
        // Each text field is bound only when present; when it is skipped, the parameter stays NULL
        // because of clearBindings.
        String pv_no = entity.getPv_no();
        if (pv_no != null) {
            stmt.bindString(2, pv_no);
        }
 
        String pv_name = entity.getPv_name();
        if (pv_name != null) {
            stmt.bindString(3, pv_name);
        }
 
        String pv_name_fr = entity.getPv_name_fr();
        if (pv_name_fr != null) {
            stmt.bindString(4, pv_name_fr);
        }
        // The int fields are bound unconditionally because they are primitives and their columns
        // are NOT NULL.
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
 
        String sales_deadline = entity.getSales_deadline();
        if (sales_deadline != null) {
            stmt.bindString(10, sales_deadline);
        }
 
        String quarterly_comparison_date_from = entity.getQuarterly_comparison_date_from();
        if (quarterly_comparison_date_from != null) {
            stmt.bindString(11, quarterly_comparison_date_from);
        }
 
        String quarterly_comparison_date_to = entity.getQuarterly_comparison_date_to();
        if (quarterly_comparison_date_to != null) {
            stmt.bindString(12, quarterly_comparison_date_to);
        }
    }

    /**
     * Binds the same values to Android's SQLiteStatement. The indexes and order must match the
     * DatabaseStatement overload exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesValue entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String pv_no = entity.getPv_no();
        if (pv_no != null) {
            stmt.bindString(2, pv_no);
        }
 
        String pv_name = entity.getPv_name();
        if (pv_name != null) {
            stmt.bindString(3, pv_name);
        }
 
        String pv_name_fr = entity.getPv_name_fr();
        if (pv_name_fr != null) {
            stmt.bindString(4, pv_name_fr);
        }
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
 
        String sales_deadline = entity.getSales_deadline();
        if (sales_deadline != null) {
            stmt.bindString(10, sales_deadline);
        }
 
        String quarterly_comparison_date_from = entity.getQuarterly_comparison_date_from();
        if (quarterly_comparison_date_from != null) {
            stmt.bindString(11, quarterly_comparison_date_from);
        }
 
        String quarterly_comparison_date_to = entity.getQuarterly_comparison_date_to();
        if (quarterly_comparison_date_to != null) {
            stmt.bindString(12, quarterly_comparison_date_to);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, so offset 0 reads column
        // 0 and offset 4 reads column 4.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesValue readEntity(Cursor cursor, int offset) {
        // Builds a new entity from twelve columns starting at offset. For offset 3, pv_name comes
        // from column 5 and quarterly_comparison_date_to from column 14. Text columns go through
        // isNull so SQL NULL becomes Java null, and int columns are read directly because they are
        // NOT NULL.
        PropertiesValue entity = new PropertiesValue(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pv_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pv_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pv_name_fr
            cursor.getInt(offset + 4), // add_user
            cursor.getInt(offset + 5), // edit_user
            cursor.getInt(offset + 6), // to_hide
            cursor.getInt(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // update_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sales_deadline
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // quarterly_comparison_date_from
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // quarterly_comparison_date_to
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesValue entity, int offset) {
        // Overwrites every field of an existing entity from the same column layout, including
        // setting absent text fields to null.
        entity.setId(cursor.getLong(offset + 0));
        entity.setPv_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPv_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPv_name_fr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdd_user(cursor.getInt(offset + 4));
        entity.setEdit_user(cursor.getInt(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setLock_version(cursor.getInt(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSales_deadline(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQuarterly_comparison_date_from(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setQuarterly_comparison_date_to(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesValue entity, long rowId) {
        // Stores the row id that SQLite assigned on insert into the entity, since id aliases the
        // row id, and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesValue entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesValue entity) {
        // Any call throws UnsupportedOperationException, so this DAO cannot be asked whether an
        // entity carries a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking these entities as changeable in place, which updateKeyAfterInsert
        // and the in-place readEntity do through setters.
        return true;
    }
    
}
