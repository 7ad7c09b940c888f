/*
 * Maps Color objects to rows of the SQLite table color for greenDAO's AbstractDao, which calls
 * these hooks to insert, update, load and key entities. The columns id, add_user, edit_user,
 * to_hide and lock_version are NOT NULL. They are always bound and always read without null
 * checks. The five TEXT columns are bound only when non-null and are read through isNull. When a
 * column changes, its Properties ordinal, its bind index (ordinal plus one) in both bindValues
 * overloads and its cursor position (offset plus ordinal) in readKey and both readEntity methods
 * must all move together. hasKey cannot be used here, because the key is never absent.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Color;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "color".
*/
public class ColorDao extends AbstractDao<Color, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "color";

    /**
     * Properties of entity Color.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Color_no = new Property(1, String.class, "color_no", false, "color_no");
        public final static Property Color_name = new Property(2, String.class, "color_name", false, "color_name");
        /**
         * Declared as int, so the field has no null state; it maps to a NOT NULL INTEGER column,
         * at bind slot 4 and cursor offset + 3.
         */
        public final static Property Add_user = new Property(3, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(4, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(5, int.class, "to_hide", false, "to_hide");
        public final static Property Last_time = new Property(6, String.class, "last_time", false, "last_time");
        public final static Property Lock_version = new Property(7, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
        public final static Property Group_name = new Property(9, String.class, "group_name", false, "group_name");
    }

    public ColorDao(DaoConfig config) {
        super(config);
    }
    
    public ColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing color table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike cache_data, the id column is declared NOT NULL, and bindValues always supplies
        // it, so each row is keyed by the entity's own id rather than one SQLite picks.
        db.execSQL("CREATE TABLE " + constraint + "\"color\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"color_no\" TEXT," + // 1: color_no
                "\"color_name\" TEXT," + // 2: color_name
                "\"add_user\" INTEGER NOT NULL ," + // 3: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 4: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 5: to_hide
                "\"last_time\" TEXT," + // 6: last_time
                "\"lock_version\" INTEGER NOT NULL ," + // 7: lock_version
                "\"update_time\" TEXT," + // 8: update_time
                "\"group_name\" TEXT);"); // 9: group_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing color table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"color\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Color entity) {
        // Resetting every slot to NULL first means the nullable TEXT fields skipped below end up
        // NULL rather than keeping an earlier binding.
        stmt.clearBindings();
        // The key is bound unconditionally, matching the NOT NULL id column.
        stmt.bindLong(1, entity.getId());
 
        String color_no = entity.getColor_no();
        if (color_no != null) {
            stmt.bindString(2, color_no);
        }
 
        String color_name = entity.getColor_name();
        if (color_name != null) {
            stmt.bindString(3, color_name);
        }
        // The three int fields go straight into slots 4 to 6 as longs; a 0 is stored as 0, never
        // as NULL.
        stmt.bindLong(4, entity.getAdd_user());
        stmt.bindLong(5, entity.getEdit_user());
        stmt.bindLong(6, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(7, last_time);
        }
        // lock_version, ordinal 7, takes slot 8, between the two nullable time strings.
        stmt.bindLong(8, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(10, group_name);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; keep the two in step slot
     * for slot.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Color entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String color_no = entity.getColor_no();
        if (color_no != null) {
            stmt.bindString(2, color_no);
        }
 
        String color_name = entity.getColor_name();
        if (color_name != null) {
            stmt.bindString(3, color_name);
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no isNull check because the id column is NOT NULL; offset is where this
        // entity's columns start in the row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Color readEntity(Cursor cursor, int offset) {
        // The int columns are read with getInt directly, relying on NOT NULL; with offset 0,
        // to_hide comes from column 5 and group_name from column 9.
        Color entity = new Color( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // color_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // color_name
            cursor.getInt(offset + 3), // add_user
            cursor.getInt(offset + 4), // edit_user
            cursor.getInt(offset + 5), // to_hide
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // last_time
            cursor.getInt(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // update_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // group_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Color entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same mapping.
        entity.setId(cursor.getLong(offset + 0));
        entity.setColor_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAdd_user(cursor.getInt(offset + 3));
        entity.setEdit_user(cursor.getInt(offset + 4));
        entity.setTo_hide(cursor.getInt(offset + 5));
        entity.setLast_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLock_version(cursor.getInt(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGroup_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Color entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY and is always bound, rowId equals the id that was
        // supplied; an id of 42 stays 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Color entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Color entity) {
        // Always throws: the key is bound on every insert, so there is no unsaved-key state to
        // detect. Any caller of hasKey, AbstractDao.save included, gets this exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
