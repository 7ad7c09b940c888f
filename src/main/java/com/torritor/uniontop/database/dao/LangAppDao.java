/*
 * Maps LangApp objects to rows of the SQLite table lang_app for greenDAO's AbstractDao, which
 * calls these hooks to insert, update, load and key entities. Only id is NOT NULL. It is bound and
 * read without checks. The other eight columns are nullable TEXT, bound only when non-null and
 * read through isNull, so a missing value round-trips as null. A column's Properties ordinal, its
 * bind index (ordinal plus one) and its cursor position (offset plus ordinal) must change together
 * across both bindValues overloads, readKey and both readEntity methods. hasKey always throws.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.LangApp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "lang_app".
*/
public class LangAppDao extends AbstractDao<LangApp, Long> {

    /**
     * Must match the quoted name in the create and drop SQL.
     */
    public static final String TABLENAME = "lang_app";

    /**
     * Properties of entity LangApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * lang_key and the four lang_value columns are separate nullable TEXT columns; an empty
         * slot for one of them is stored and read back as NULL and null.
         */
        public final static Property Lang_key = new Property(1, String.class, "lang_key", false, "lang_key");
        public final static Property Lang_value_cn = new Property(2, String.class, "lang_value_cn", false, "lang_value_cn");
        public final static Property Lang_value_en = new Property(3, String.class, "lang_value_en", false, "lang_value_en");
        public final static Property Lang_value_it = new Property(4, String.class, "lang_value_it", false, "lang_value_it");
        public final static Property Lang_value_de = new Property(5, String.class, "lang_value_de", false, "lang_value_de");
        public final static Property Module = new Property(6, String.class, "module", false, "module");
        /**
         * is_public is typed String and stored as TEXT, so it is bound with bindString and read
         * with getString like the other text columns.
         */
        public final static Property Is_public = new Property(7, String.class, "is_public", false, "is_public");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
    }

    public LangAppDao(DaoConfig config) {
        super(config);
    }
    
    public LangAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing lang_app table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id carries NOT NULL; every other column is TEXT and accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"lang_app\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"lang_key\" TEXT," + // 1: lang_key
                "\"lang_value_cn\" TEXT," + // 2: lang_value_cn
                "\"lang_value_en\" TEXT," + // 3: lang_value_en
                "\"lang_value_it\" TEXT," + // 4: lang_value_it
                "\"lang_value_de\" TEXT," + // 5: lang_value_de
                "\"module\" TEXT," + // 6: module
                "\"is_public\" TEXT," + // 7: is_public
                "\"update_time\" TEXT);"); // 8: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing lang_app table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lang_app\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LangApp entity) {
        // Resetting every slot to NULL first lets each null string skipped below land as NULL
        // instead of an earlier binding.
        stmt.clearBindings();
        // The key is bound unconditionally, matching the NOT NULL id column.
        stmt.bindLong(1, entity.getId());
 
        // From here on each string is bound only when non-null; ordinals 1 to 8 take slots 2 to 9.
        String lang_key = entity.getLang_key();
        if (lang_key != null) {
            stmt.bindString(2, lang_key);
        }
 
        String lang_value_cn = entity.getLang_value_cn();
        if (lang_value_cn != null) {
            stmt.bindString(3, lang_value_cn);
        }
 
        String lang_value_en = entity.getLang_value_en();
        if (lang_value_en != null) {
            stmt.bindString(4, lang_value_en);
        }
 
        String lang_value_it = entity.getLang_value_it();
        if (lang_value_it != null) {
            stmt.bindString(5, lang_value_it);
        }
 
        String lang_value_de = entity.getLang_value_de();
        if (lang_value_de != null) {
            stmt.bindString(6, lang_value_de);
        }
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(7, module);
        }
 
        String is_public = entity.getIs_public();
        if (is_public != null) {
            stmt.bindString(8, is_public);
        }
 
        // update_time, ordinal 8, takes the last slot, 9; a new column would take slot 10 here and
        // in the SQLiteStatement overload.
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw SQLiteStatement; the
     * two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LangApp entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String lang_key = entity.getLang_key();
        if (lang_key != null) {
            stmt.bindString(2, lang_key);
        }
 
        String lang_value_cn = entity.getLang_value_cn();
        if (lang_value_cn != null) {
            stmt.bindString(3, lang_value_cn);
        }
 
        String lang_value_en = entity.getLang_value_en();
        if (lang_value_en != null) {
            stmt.bindString(4, lang_value_en);
        }
 
        String lang_value_it = entity.getLang_value_it();
        if (lang_value_it != null) {
            stmt.bindString(5, lang_value_it);
        }
 
        String lang_value_de = entity.getLang_value_de();
        if (lang_value_de != null) {
            stmt.bindString(6, lang_value_de);
        }
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(7, module);
        }
 
        String is_public = entity.getIs_public();
        if (is_public != null) {
            stmt.bindString(8, is_public);
        }
 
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
    public LangApp readEntity(Cursor cursor, int offset) {
        // Reads the nine columns in table order; with offset 0, lang_value_de comes from column 5
        // and is_public from column 7.
        LangApp entity = new LangApp( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lang_key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lang_value_cn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lang_value_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lang_value_it
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lang_value_de
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // module
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_public
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LangApp entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same mapping as the
        // constructing readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setLang_key(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLang_value_cn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLang_value_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLang_value_it(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLang_value_de(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModule(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_public(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LangApp entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY and is always bound, rowId equals the id supplied.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LangApp entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LangApp entity) {
        // Always throws, as a key bound on every insert has no absent state; callers of hasKey,
        // AbstractDao.save included, get this exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
