/*
 * Maps Quarter objects to rows of the quarter SQLite table for greenDAO's AbstractDao. Writes go
 * through bindValues, reads through readKey and readEntity, and updateKeyAfterInsert copies the
 * new row id back into the entity. The nine columns keep one order across Properties, createTable,
 * both bindValues overloads and both readEntity methods, so each change must be made in all of
 * them. createTable must have run before rows are read or written.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Quarter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "quarter".
*/
public class QuarterDao extends AbstractDao<Quarter, Long> {

    /**
     * The table name must match the quoted "quarter" literal in createTable and dropTable.
     */
    public static final String TABLENAME = "quarter";

    /**
     * Properties of entity Quarter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column's zero-based ordinal, its Java type, its name, whether it
         * is the primary key (only Id is) and the column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Quarter_no = new Property(1, String.class, "quarter_no", false, "quarter_no");
        public final static Property Quarter_name = new Property(2, String.class, "quarter_name", false, "quarter_name");
        public final static Property Quater_type = new Property(3, String.class, "quater_type", false, "quater_type");
        public final static Property Add_user = new Property(4, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        /**
         * Unlike the other bookkeeping fields, lock_version is a String mapped to a nullable TEXT
         * column, so it is bound and read with null checks.
         */
        public final static Property Lock_version = new Property(7, String.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
    }


    public QuarterDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao; the single-argument constructor above omits it.
     */
    public QuarterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS \"quarter\" (...",
        // which does nothing on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"quarter\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"quarter_no\" TEXT," + // 1: quarter_no
                "\"quarter_name\" TEXT," + // 2: quarter_name
                "\"quater_type\" TEXT," + // 3: quater_type
                "\"add_user\" INTEGER NOT NULL ," + // 4: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 5: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"lock_version\" TEXT," + // 7: lock_version
                "\"update_time\" TEXT);"); // 8: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"quarter\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Quarter entity) {
        // Resets the reused statement so that a text field skipped below as null is bound as SQL
        // NULL, not as the previous entity's value.
        stmt.clearBindings();
        // Bind indexes are one-based, so ordinal n binds at n + 1: id at 1 through update_time
        // (ordinal 8) at 9. The unboxed id must already be set.
        stmt.bindLong(1, entity.getId());
 
        String quarter_no = entity.getQuarter_no();
        if (quarter_no != null) {
            stmt.bindString(2, quarter_no);
        }
 
        String quarter_name = entity.getQuarter_name();
        if (quarter_name != null) {
            stmt.bindString(3, quarter_name);
        }
 
        String quater_type = entity.getQuater_type();
        if (quater_type != null) {
            stmt.bindString(4, quater_type);
        }
        // The three int fields are bound unconditionally because their columns are NOT NULL.
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
 
        // lock_version is bound as text at index 8, and only when it is not null.
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(8, lock_version);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
    }

    /**
     * Binds to Android's SQLiteStatement with exactly the same indexes and order as the
     * DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Quarter entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String quarter_no = entity.getQuarter_no();
        if (quarter_no != null) {
            stmt.bindString(2, quarter_no);
        }
 
        String quarter_name = entity.getQuarter_name();
        if (quarter_name != null) {
            stmt.bindString(3, quarter_name);
        }
 
        String quater_type = entity.getQuater_type();
        if (quater_type != null) {
            stmt.bindString(4, quater_type);
        }
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(8, lock_version);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first column of this entity's slice, which begins at offset.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Quarter readEntity(Cursor cursor, int offset) {
        // Builds a Quarter from nine columns starting at offset; with offset 2, quater_type comes
        // from column 5 and update_time from column 10. Nullable text columns pass through isNull,
        // and the int columns are read directly.
        Quarter entity = new Quarter(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // quarter_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // quarter_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quater_type
            cursor.getInt(offset + 4), // add_user
            cursor.getInt(offset + 5), // edit_user
            cursor.getInt(offset + 6), // to_hide
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Quarter entity, int offset) {
        // Overwrites every field of an existing entity from the same layout, setting absent text
        // fields to null.
        entity.setId(cursor.getLong(offset + 0));
        entity.setQuarter_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuarter_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuater_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdd_user(cursor.getInt(offset + 4));
        entity.setEdit_user(cursor.getInt(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setLock_version(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Quarter entity, long rowId) {
        // id is INTEGER PRIMARY KEY and so equals SQLite's row id, which is written into the
        // entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Quarter entity) {
        // A null entity returns a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Quarter entity) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking Quarter entities as changeable in place, as the setter calls in
        // updateKeyAfterInsert and the in-place readEntity require.
        return true;
    }
    
}
