/*
 * Reads and writes Barcode objects in the eleven-column barcode table through greenDAO's
 * AbstractDao, keyed by a Long id. Each column keeps one position across its Properties ordinal,
 * its createTable order, its bind index (ordinal plus one) and its cursor offset, so all four must
 * move together on any schema change. Only barcode_no, update_time and old_data are nullable text,
 * while the ids, flags and user numbers are NOT NULL integers.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Barcode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "barcode".
*/
public class BarcodeDao extends AbstractDao<Barcode, Long> {

    /**
     * The name is repeated as a literal in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "barcode";

    /**
     * Properties of entity Barcode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only primary-key property; it is a Long here and is read with getLong at
         * offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Barcode_no = new Property(1, String.class, "barcode_no", false, "barcode_no");
        public final static Property Auto_create = new Property(2, int.class, "auto_create", false, "auto_create");
        /**
         * p_id, color_id and size_id are longs in NOT NULL columns, and nothing here checks that
         * they refer to existing rows.
         */
        public final static Property P_id = new Property(3, long.class, "p_id", false, "p_id");
        public final static Property Color_id = new Property(4, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(5, long.class, "size_id", false, "size_id");
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
        /**
         * old_data is plain text that is stored and read back without any parsing.
         */
        public final static Property Old_data = new Property(10, String.class, "old_data", false, "old_data");
    }

    public BarcodeDao(DaoConfig config) {
        super(config);
    }
    
    public BarcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is INTEGER PRIMARY KEY and therefore SQLite's rowid. Passing ifNotExists
        // adds IF NOT EXISTS, so repeat calls don't fail.
        db.execSQL("CREATE TABLE " + constraint + "\"barcode\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"barcode_no\" TEXT," + // 1: barcode_no
                "\"auto_create\" INTEGER NOT NULL ," + // 2: auto_create
                "\"p_id\" INTEGER NOT NULL ," + // 3: p_id
                "\"color_id\" INTEGER NOT NULL ," + // 4: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 5: size_id
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"update_time\" TEXT," + // 9: update_time
                "\"old_data\" TEXT);"); // 10: old_data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, the drop fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"barcode\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Barcode entity) {
        // Null text fields are skipped below, so clearing the old bindings is what turns them into
        // NULL instead of leaving the last row's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String barcode_no = entity.getBarcode_no();
        if (barcode_no != null) {
            stmt.bindString(2, barcode_no);
        }
        // auto_create is ordinal 2 and lands at bind index 3; bindLong widens int fields to long.
        stmt.bindLong(3, entity.getAuto_create());
        stmt.bindLong(4, entity.getP_id());
        stmt.bindLong(5, entity.getColor_id());
        stmt.bindLong(6, entity.getSize_id());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
 
        String old_data = entity.getOld_data();
        if (old_data != null) {
            stmt.bindString(11, old_data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Barcode entity) {
        // This twin of the DatabaseStatement version uses the Android statement type, and both
        // must bind the same indexes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String barcode_no = entity.getBarcode_no();
        if (barcode_no != null) {
            stmt.bindString(2, barcode_no);
        }
        stmt.bindLong(3, entity.getAuto_create());
        stmt.bindLong(4, entity.getP_id());
        stmt.bindLong(5, entity.getColor_id());
        stmt.bindLong(6, entity.getSize_id());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
 
        String old_data = entity.getOld_data();
        if (old_data != null) {
            stmt.bindString(11, old_data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0, the first of this entity's columns in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Barcode readEntity(Cursor cursor, int offset) {
        // The arguments follow column order into the Barcode constructor, and only the three text
        // columns test isNull. For example, a NULL old_data at offset+10 becomes null.
        Barcode entity = new Barcode( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // barcode_no
            cursor.getInt(offset + 2), // auto_create
            cursor.getLong(offset + 3), // p_id
            cursor.getLong(offset + 4), // color_id
            cursor.getLong(offset + 5), // size_id
            cursor.getInt(offset + 6), // to_hide
            cursor.getInt(offset + 7), // add_user
            cursor.getInt(offset + 8), // edit_user
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // update_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // old_data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Barcode entity, int offset) {
        // Overwrites every field of the given Barcode from the row, so nothing from its earlier
        // state remains.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBarcode_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuto_create(cursor.getInt(offset + 2));
        entity.setP_id(cursor.getLong(offset + 3));
        entity.setColor_id(cursor.getLong(offset + 4));
        entity.setSize_id(cursor.getLong(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOld_data(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Barcode entity, long rowId) {
        // Because id is the rowid, the rowId from the insert is the same number, and it is copied
        // back to the object.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Barcode entity) {
        // Null in gives null out, with no exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Barcode entity) {
        // Any call throws, since the id is always bound and there is no "key not yet set" case to
        // report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that Barcode rows may be updated through this DAO.
        return true;
    }
    
}
