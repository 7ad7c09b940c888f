/*
 * Maps Gallery objects to rows of the SQLite gallery table for greenDAO, keyed by the Long id.
 * createTable and dropTable handle the schema, bindValues writes an entity into a statement,
 * readEntity and readKey rebuild objects from cursor rows, and updateKeyAfterInsert stores the new
 * id. _queryProduct_GalleryList returns the galleries whose relation_id equals a given value
 * through one query that is built lazily and kept in a field shared by all callers. Columns 0 to 8
 * share a single order across Properties, CREATE TABLE, bind positions and cursor offsets.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Gallery;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "gallery".
 */
public class GalleryDao extends AbstractDao<Gallery, Long> {

    /**
     * Table name the DAO reports to the base class; the same literal appears again inside
     * createTable and dropTable.
     */
    public static final String TABLENAME = "gallery";

    /**
     * Properties of entity Gallery.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 give each column's place in the schema and its cursor offset. Id is the
         * only key, and the primitive relation_id and relation_type match the only NOT NULL
         * columns besides id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property File_url = new Property(1, String.class, "file_url", false, "file_url");
        public final static Property Relation_id = new Property(2, long.class, "relation_id", false, "relation_id");
        public final static Property Relation_type = new Property(3, int.class, "relation_type", false, "relation_type");
        public final static Property Cpation_name = new Property(4, String.class, "cpation_name", false, "cpation_name");
        public final static Property Tocken = new Property(5, String.class, "tocken", false, "tocken");
        public final static Property Upload_date = new Property(6, String.class, "upload_date", false, "upload_date");
        public final static Property Md5 = new Property(7, String.class, "md5", false, "md5");
        public final static Property Target_id = new Property(8, String.class, "target_id", false, "target_id");
    }

    /**
     * Prepared query shared by every call to _queryProduct_GalleryList; it stays null until the
     * first call and is built under a lock on this DAO.
     */
    private Query<Gallery> product_GalleryListQuery;

    public GalleryDao(DaoConfig config) {
        super(config);
    }
    
    public GalleryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing gallery table is left alone instead of causing an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, which is why
        // updateKeyAfterInsert can store the insert's row id as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"gallery\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"file_url\" TEXT," + // 1: file_url
                "\"relation_id\" INTEGER NOT NULL ," + // 2: relation_id
                "\"relation_type\" INTEGER NOT NULL ," + // 3: relation_type
                "\"cpation_name\" TEXT," + // 4: cpation_name
                "\"tocken\" TEXT," + // 5: tocken
                "\"upload_date\" TEXT," + // 6: upload_date
                "\"md5\" TEXT," + // 7: md5
                "\"target_id\" TEXT);"); // 8: target_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails; with true the statement is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"gallery\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Gallery entity) {
        // Clearing first makes every skipped null String go in as NULL rather than a value left
        // from an earlier entity.
        stmt.clearBindings();
        // Parameters are 1-based, so column ordinal n binds at n + 1; target_id (ordinal 8) binds
        // at 9.
        stmt.bindLong(1, entity.getId());
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(2, file_url);
        }
        // relation_id and relation_type are primitive and always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getRelation_id());
        stmt.bindLong(4, entity.getRelation_type());
 
        String cpation_name = entity.getCpation_name();
        if (cpation_name != null) {
            stmt.bindString(5, cpation_name);
        }
 
        String tocken = entity.getTocken();
        if (tocken != null) {
            stmt.bindString(6, tocken);
        }
 
        String upload_date = entity.getUpload_date();
        if (upload_date != null) {
            stmt.bindString(7, upload_date);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(8, md5);
        }
 
        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(9, target_id);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, on an Android SQLiteStatement; both
     * must keep identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Gallery entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(2, file_url);
        }
        stmt.bindLong(3, entity.getRelation_id());
        stmt.bindLong(4, entity.getRelation_type());
 
        String cpation_name = entity.getCpation_name();
        if (cpation_name != null) {
            stmt.bindString(5, cpation_name);
        }
 
        String tocken = entity.getTocken();
        if (tocken != null) {
            stmt.bindString(6, tocken);
        }
 
        String upload_date = entity.getUpload_date();
        if (upload_date != null) {
            stmt.bindString(7, upload_date);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(8, md5);
        }
 
        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(9, target_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from ordinal 0 relative to offset, where this entity's columns begin in
        // the cursor row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Gallery readEntity(Cursor cursor, int offset) {
        // TEXT columns are tested with isNull so SQL NULL becomes Java null; the integer columns
        // are NOT NULL and are read directly.
        Gallery entity = new Gallery( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // file_url
            cursor.getLong(offset + 2), // relation_id
            cursor.getInt(offset + 3), // relation_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cpation_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tocken
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // upload_date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // md5
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // target_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Gallery entity, int offset) {
        // Overwrites every field of an existing Gallery, in the same column order as the
        // constructor-based readEntity above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFile_url(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRelation_id(cursor.getLong(offset + 2));
        entity.setRelation_type(cursor.getInt(offset + 3));
        entity.setCpation_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTocken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpload_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMd5(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTarget_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Gallery entity, long rowId) {
        // Since id is the rowid alias, the insert's row id is the new key, and it is copied onto
        // the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Gallery entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Gallery entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query for the galleries of a Product, matched by relation_id. */
    public List<Gallery> _queryProduct_GalleryList(long relation_id) {
        // The lock ensures only one thread builds the query; later calls find the field set and
        // skip the build.
        synchronized (this) {
            if (product_GalleryListQuery == null) {
                QueryBuilder<Gallery> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 in the WHERE clause; each call supplies
                // the real value with setParameter.
                queryBuilder.where(Properties.Relation_id.eq(null));
                product_GalleryListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy belonging to this thread, so setting its parameter does
        // not change the value another thread is using with the shared query.
        Query<Gallery> query = product_GalleryListQuery.forCurrentThread();
        // For relation_id 42, the query selects rows where relation_id = 42; if no row matches,
        // list returns an empty list.
        query.setParameter(0, relation_id);
        return query.list();
    }

}
