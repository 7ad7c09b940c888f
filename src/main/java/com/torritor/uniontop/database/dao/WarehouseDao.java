/*
 * Maps Warehouse objects to rows of the warehouse table through greenDAO's AbstractDao, keyed by
 * the Long id column. Unlike the all-text user table, this schema mixes nullable TEXT columns with
 * NOT NULL INTEGER columns, and each kind is handled differently: primitives are bound and read
 * directly, strings are bound only when non-null and read through an isNull check. bindValues
 * feeds the base class's insert and update statements, readEntity and readKey rebuild objects from
 * cursors, and all of them share the column order fixed by the Properties ordinals 0 to 14.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Warehouse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "warehouse".
*/
public class WarehouseDao extends AbstractDao<Warehouse, Long> {

    /**
     * Matches the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "warehouse";

    /**
     * Properties of entity Warehouse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property W_name = new Property(1, String.class, "w_name", false, "w_name");
        public final static Property W_address = new Property(2, String.class, "w_address", false, "w_address");
        public final static Property W_no = new Property(3, String.class, "w_no", false, "w_no");
        /**
         * basic_id is a primitive long, so the schema makes it INTEGER NOT NULL and it can never
         * be stored as NULL.
         */
        public final static Property Basic_id = new Property(4, long.class, "basic_id", false, "basic_id");
        public final static Property Comments = new Property(5, String.class, "comments", false, "comments");
        /**
         * Is_use, Is_default, To_hide, Add_user, Edit_user and Lock_version are primitive ints,
         * bound with bindLong and read with getInt.
         */
        public final static Property Is_use = new Property(6, int.class, "is_use", false, "is_use");
        public final static Property Is_default = new Property(7, int.class, "is_default", false, "is_default");
        public final static Property W_fax = new Property(8, String.class, "w_fax", false, "w_fax");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(10, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(11, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(12, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(13, String.class, "update_time", false, "update_time");
        public final static Property Branch_type = new Property(14, String.class, "branch_type", false, "branch_type");
    }

    public WarehouseDao(DaoConfig config) {
        super(config);
    }
    
    public WarehouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive property becomes an INTEGER NOT NULL column, every String a nullable
        // TEXT column; with ifNotExists false, SQLite raises an error if the table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"warehouse\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"w_name\" TEXT," + // 1: w_name
                "\"w_address\" TEXT," + // 2: w_address
                "\"w_no\" TEXT," + // 3: w_no
                "\"basic_id\" INTEGER NOT NULL ," + // 4: basic_id
                "\"comments\" TEXT," + // 5: comments
                "\"is_use\" INTEGER NOT NULL ," + // 6: is_use
                "\"is_default\" INTEGER NOT NULL ," + // 7: is_default
                "\"w_fax\" TEXT," + // 8: w_fax
                "\"to_hide\" INTEGER NOT NULL ," + // 9: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 10: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 11: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 12: lock_version
                "\"update_time\" TEXT," + // 13: update_time
                "\"branch_type\" TEXT);"); // 14: branch_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"warehouse\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Warehouse entity) {
        // Clearing resets all 15 parameters to NULL, so a null w_name, w_address, w_no, comments,
        // w_fax, update_time or branch_type stays NULL instead of carrying an earlier entity's
        // value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String w_name = entity.getW_name();
        if (w_name != null) {
            stmt.bindString(2, w_name);
        }
 
        String w_address = entity.getW_address();
        if (w_address != null) {
            stmt.bindString(3, w_address);
        }
 
        String w_no = entity.getW_no();
        if (w_no != null) {
            stmt.bindString(4, w_no);
        }
        // Primitive columns are bound unconditionally at ordinal + 1: basic_id, ordinal 4, goes to
        // parameter 5.
        stmt.bindLong(5, entity.getBasic_id());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(6, comments);
        }
        // The int values widen to long for bindLong; is_use ordinal 6 binds to parameter 7 and
        // is_default to 8.
        stmt.bindLong(7, entity.getIs_use());
        stmt.bindLong(8, entity.getIs_default());
 
        String w_fax = entity.getW_fax();
        if (w_fax != null) {
            stmt.bindString(9, w_fax);
        }
        // Four NOT NULL ints in a row, parameters 10 to 13; a warehouse with lock_version 3 writes
        // 3 to parameter 13.
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getAdd_user());
        stmt.bindLong(12, entity.getEdit_user());
        stmt.bindLong(13, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
 
        // branch_type is the last column, ordinal 14, parameter 15.
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(15, branch_type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Warehouse entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String w_name = entity.getW_name();
        if (w_name != null) {
            stmt.bindString(2, w_name);
        }
 
        String w_address = entity.getW_address();
        if (w_address != null) {
            stmt.bindString(3, w_address);
        }
 
        String w_no = entity.getW_no();
        if (w_no != null) {
            stmt.bindString(4, w_no);
        }
        stmt.bindLong(5, entity.getBasic_id());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(6, comments);
        }
        stmt.bindLong(7, entity.getIs_use());
        stmt.bindLong(8, entity.getIs_default());
 
        String w_fax = entity.getW_fax();
        if (w_fax != null) {
            stmt.bindString(9, w_fax);
        }
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getAdd_user());
        stmt.bindLong(12, entity.getEdit_user());
        stmt.bindLong(13, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(15, branch_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, offset + 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Warehouse readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order; only the TEXT columns go through isNull,
        // since the INTEGER columns are NOT NULL in the schema.
        Warehouse entity = new Warehouse( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // w_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // w_address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // w_no
            cursor.getLong(offset + 4), // basic_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comments
            cursor.getInt(offset + 6), // is_use
            cursor.getInt(offset + 7), // is_default
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // w_fax
            cursor.getInt(offset + 9), // to_hide
            cursor.getInt(offset + 10), // add_user
            cursor.getInt(offset + 11), // edit_user
            cursor.getInt(offset + 12), // lock_version
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // update_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // branch_type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Warehouse entity, int offset) {
        // Refills an existing Warehouse with the same mapping, overwriting all 15 fields.
        entity.setId(cursor.getLong(offset + 0));
        entity.setW_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setW_address(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setW_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBasic_id(cursor.getLong(offset + 4));
        entity.setComments(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_use(cursor.getInt(offset + 6));
        entity.setIs_default(cursor.getInt(offset + 7));
        entity.setW_fax(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setAdd_user(cursor.getInt(offset + 10));
        entity.setEdit_user(cursor.getInt(offset + 11));
        entity.setLock_version(cursor.getInt(offset + 12));
        entity.setUpdate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBranch_type(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Warehouse entity, long rowId) {
        // As id is an INTEGER PRIMARY KEY it is the rowid, so the row id returned by the insert
        // becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Warehouse entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Warehouse entity) {
        // Every call throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity.
        return true;
    }
    
}
