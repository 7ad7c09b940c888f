/*
 * Maps ProductClass entities to and from the SQLite table product_class through greenDAO's
 * AbstractDao, keyed by a Long id. Properties gives each column's ordinal, Java type and column
 * name, and createTable and dropTable issue the table's DDL. The two bindValues methods write an
 * entity into a prepared statement, and the two readEntity methods read a cursor row back into an
 * entity. Both directions use the same ten-column order, id first and update_time last, so a
 * change to one place must be made in every other.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.ProductClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_class".
*/
public class ProductClassDao extends AbstractDao<ProductClass, Long> {

    /**
     * Repeats the table name written literally in the createTable and dropTable SQL, so the three
     * must stay equal.
     */
    public static final String TABLENAME = "product_class";

    /**
     * Properties of entity ProductClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal is the cursor column counted from offset and is one less than
         * the statement bind index. Id is the only primary key and is a boxed Long, while the
         * other numeric properties are primitives that match NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Class_name = new Property(1, String.class, "class_name", false, "class_name");
        public final static Property Class_no = new Property(2, String.class, "class_no", false, "class_no");
        public final static Property Parent_id = new Property(3, long.class, "parent_id", false, "parent_id");
        public final static Property Class_level = new Property(4, int.class, "class_level", false, "class_level");
        public final static Property Add_user = new Property(5, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(6, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(7, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(8, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }

    /**
     * Builds the DAO from a DaoConfig alone; the two-argument form below also passes the session
     * to AbstractDao.
     */
    public ProductClassDao(DaoConfig config) {
        super(config);
    }
    
    public ProductClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "product_class"
        // (...), so calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // class_name, class_no and update_time are the only nullable columns, which is why only
        // those three get null checks when binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"product_class\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"class_name\" TEXT," + // 1: class_name
                "\"class_no\" TEXT," + // 2: class_no
                "\"parent_id\" INTEGER NOT NULL ," + // 3: parent_id
                "\"class_level\" INTEGER NOT NULL ," + // 4: class_level
                "\"add_user\" INTEGER NOT NULL ," + // 5: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 6: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 7: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 8: lock_version
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this gives DROP TABLE "product_class", which fails if the table does
        // not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_class\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductClass entity) {
        // Clearing comes first because the statement is reused and null text columns are skipped
        // below. Without it, a skipped column would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
        // The id is bound with no null check, unlike the text columns. The bind index is the
        // property ordinal plus one, so class_no, ordinal 2, binds at index 3.
        stmt.bindLong(1, entity.getId());
 
        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(2, class_name);
        }
 
        String class_no = entity.getClass_no();
        if (class_no != null) {
            stmt.bindString(3, class_no);
        }
        stmt.bindLong(4, entity.getParent_id());
        stmt.bindLong(5, entity.getClass_level());
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
        stmt.bindLong(9, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductClass entity) {
        // Makes the same bindings as the DatabaseStatement version, but against the platform
        // SQLiteStatement, so the two methods must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(2, class_name);
        }
 
        String class_no = entity.getClass_no();
        if (class_no != null) {
            stmt.bindString(3, class_no);
        }
        stmt.bindLong(4, entity.getParent_id());
        stmt.bindLong(5, entity.getClass_level());
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
        stmt.bindLong(9, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so reads still land correctly
        // when other columns come before them in the row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductClass readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns starting at offset. The nullable text
        // columns are checked with isNull so a SQL NULL becomes a Java null, while the NOT NULL
        // numeric columns are read directly.
        ProductClass entity = new ProductClass( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // class_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // class_no
            cursor.getLong(offset + 3), // parent_id
            cursor.getInt(offset + 4), // class_level
            cursor.getInt(offset + 5), // add_user
            cursor.getInt(offset + 6), // edit_user
            cursor.getInt(offset + 7), // to_hide
            cursor.getInt(offset + 8), // lock_version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductClass entity, int offset) {
        // Refills an existing entity in place using the same column mapping as the constructor
        // form above, so the two must stay in step.
        entity.setId(cursor.getLong(offset + 0));
        entity.setClass_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClass_no(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParent_id(cursor.getLong(offset + 3));
        entity.setClass_level(cursor.getInt(offset + 4));
        entity.setAdd_user(cursor.getInt(offset + 5));
        entity.setEdit_user(cursor.getInt(offset + 6));
        entity.setTo_hide(cursor.getInt(offset + 7));
        entity.setLock_version(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductClass entity, long rowId) {
        // The id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so the row id
        // returned by the insert is the new key. Writing it back gives the caller's entity its id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductClass entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductClass entity) {
        // Every call throws UnsupportedOperationException, so callers cannot use hasKey for this
        // entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity.
        return true;
    }
    
}
