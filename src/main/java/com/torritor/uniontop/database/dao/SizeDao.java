/*
 * Reads and writes Size objects in the size table through greenDAO's AbstractDao, using a Long id
 * as the key. The table is mostly text: size_no, size_name, the two time strings, group_name and
 * sort_order are nullable TEXT, and the user, hide and lock_version fields are ints stored as
 * INTEGER NOT NULL. The createTable, bindValues and readEntity methods all rely on one column
 * order, 0 to 10, matching the Properties ordinals, with bind indexes one higher. No relation
 * queries are defined here, so rows are reached through the base class's load and query methods
 * using these Properties.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Size;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "size".
*/
public class SizeDao extends AbstractDao<Size, Long> {

    /**
     * The table name is held in a constant so that queries can refer to it.
     */
    public static final String TABLENAME = "size";

    /**
     * Properties of entity Size.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key; each ordinal gives the column's position in
         * createTable and in the cursor reads below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Size_no = new Property(1, String.class, "size_no", false, "size_no");
        public final static Property Size_name = new Property(2, String.class, "size_name", false, "size_name");
        public final static Property Add_user = new Property(3, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(4, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(5, int.class, "to_hide", false, "to_hide");
        public final static Property Last_time = new Property(6, String.class, "last_time", false, "last_time");
        public final static Property Lock_version = new Property(7, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
        public final static Property Group_name = new Property(9, String.class, "group_name", false, "group_name");
        public final static Property Sort_order = new Property(10, String.class, "sort_order", false, "sort_order");
    }


    public SizeDao(DaoConfig config) {
        super(config);
    }
    
    public SizeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Any field that is an int in Java becomes an INTEGER NOT NULL column, and any String
        // field becomes a TEXT column that accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"size\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"size_no\" TEXT," + // 1: size_no
                "\"size_name\" TEXT," + // 2: size_name
                "\"add_user\" INTEGER NOT NULL ," + // 3: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 4: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 5: to_hide
                "\"last_time\" TEXT," + // 6: last_time
                "\"lock_version\" INTEGER NOT NULL ," + // 7: lock_version
                "\"update_time\" TEXT," + // 8: update_time
                "\"group_name\" TEXT," + // 9: group_name
                "\"sort_order\" TEXT);"); // 10: sort_order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"size\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Size entity) {
        // Reused statements keep earlier bindings until they are cleared, so without this call a
        // null size_no would inherit the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        // Each nullable string is bound only when it is non-null; for example, a null size_no
        // leaves index 2 unbound and stores NULL.
        String size_no = entity.getSize_no();
        if (size_no != null) {
            stmt.bindString(2, size_no);
        }
 
        String size_name = entity.getSize_name();
        if (size_name != null) {
            stmt.bindString(3, size_name);
        }
        // add_user, edit_user and to_hide are ints at ordinals 3 to 5 and bind at indexes 4 to 6.
        stmt.bindLong(4, entity.getAdd_user());
        stmt.bindLong(5, entity.getEdit_user());
        stmt.bindLong(6, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(7, last_time);
        }
        // lock_version sits between the two time strings, at ordinal 7 and bind index 8, so the
        // order of the binds here must follow the schema order and not group the columns by type.
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(10, group_name);
        }
 
        // sort_order is the last column, at bind index 11; it is a string, so the ordering it
        // holds is compared as text in SQL.
        String sort_order = entity.getSort_order();
        if (sort_order != null) {
            stmt.bindString(11, sort_order);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Size entity) {
        // This mirrors the DatabaseStatement overload for the platform SQLiteStatement type; both
        // must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String size_no = entity.getSize_no();
        if (size_no != null) {
            stmt.bindString(2, size_no);
        }
 
        String size_name = entity.getSize_name();
        if (size_name != null) {
            stmt.bindString(3, size_name);
        }
        stmt.bindLong(4, entity.getAdd_user());
        stmt.bindLong(5, entity.getEdit_user());
        stmt.bindLong(6, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(7, last_time);
        }
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(10, group_name);
        }
 
        String sort_order = entity.getSort_order();
        if (sort_order != null) {
            stmt.bindString(11, sort_order);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at the given offset.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Size readEntity(Cursor cursor, int offset) {
        // The arguments are passed in schema order; each TEXT column is tested with isNull so that
        // NULL maps to null, and the int columns are read directly because the schema forbids
        // NULL.
        Size entity = new Size( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // size_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // size_name
            cursor.getInt(offset + 3), // add_user
            cursor.getInt(offset + 4), // edit_user
            cursor.getInt(offset + 5), // to_hide
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // last_time
            cursor.getInt(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // update_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // group_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // sort_order
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Size entity, int offset) {
        // This overload refreshes an already loaded instance from the row, reusing the same
        // offsets as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSize_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSize_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAdd_user(cursor.getInt(offset + 3));
        entity.setEdit_user(cursor.getInt(offset + 4));
        entity.setTo_hide(cursor.getInt(offset + 5));
        entity.setLast_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLock_version(cursor.getInt(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGroup_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSort_order(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Size entity, long rowId) {
        // The id column is an INTEGER PRIMARY KEY and so equals the SQLite rowid, which is copied
        // back onto the inserted entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Size entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Size entity) {
        // Calling hasKey on this DAO always throws UnsupportedOperationException, so callers
        // cannot use it to test for a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that Size entities can be updated as well as
        // inserted.
        return true;
    }
    
}
