/*
 * Maps RequestData objects to rows of the SQLite table request_data through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's fields into a prepared statement for insert or update, and readKey and the readEntity
 * methods rebuild keys and entities from a cursor. All of them share one column order, fixed by
 * the ordinals in Properties, so SQL positions, bind indices and cursor offsets must change
 * together. A null id lets SQLite choose the row id, which updateKeyAfterInsert then writes back
 * into the entity.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.RequestData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "request_data". */
public class RequestDataDao extends AbstractDao<RequestData, Long> {

    public static final String TABLENAME = "request_data";

    /** Properties of entity RequestData.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * The first Property argument is the column position: it matches the order in createTable
         * and the cursor offset in readEntity, and plus one it gives the bind index in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Url = new Property(1, String.class, "url", false, "url");
        public final static Property Params = new Property(2, String.class, "params", false, "params");
        public final static Property Start_time = new Property(3, String.class, "start_time", false, "start_time");
        public final static Property End_time = new Property(4, String.class, "end_time", false, "end_time");
        public final static Property Response = new Property(5, String.class, "response", false, "response");
        public final static Property Activity = new Property(6, String.class, "activity", false, "activity");
        /**
         * Unlike the other columns, the stored name IS_SHOW_RESPONSE differs from the field name,
         * so raw SQL must use this column name.
         */
        public final static Property IsShowResponse = new Property(7, boolean.class, "isShowResponse", false, "IS_SHOW_RESPONSE");
    }


    public RequestDataDao(DaoConfig config) {
        super(config);
    }
    
    public RequestDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY without NOT NULL, so it aliases SQLite's rowid and an insert
        // with id left unbound gets the next rowid; IS_SHOW_RESPONSE is the only NOT NULL column
        // and is always bound as 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"request_data\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"url\" TEXT," + // 1: url
                "\"params\" TEXT," + // 2: params
                "\"start_time\" TEXT," + // 3: start_time
                "\"end_time\" TEXT," + // 4: end_time
                "\"response\" TEXT," + // 5: response
                "\"activity\" TEXT," + // 6: activity
                "\"IS_SHOW_RESPONSE\" INTEGER NOT NULL );"); // 7: isShowResponse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"request_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RequestData entity) {
        // Clearing is needed because null fields are skipped below; without it a reused statement
        // would keep the previous entity's value in that slot instead of writing NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so ordinal 0 binds at index 1.
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, params);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(4, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(5, end_time);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(6, response);
        }
 
        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(7, activity);
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(8, entity.getIsShowResponse() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement; both
     * must change together when a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RequestData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, params);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(4, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(5, end_time);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(6, response);
        }
 
        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(7, activity);
        }
        stmt.bindLong(8, entity.getIsShowResponse() ? 1L: 0L);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column within the cursor; a NULL id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RequestData readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 3 the url comes from
        // cursor column 4; NULL text columns become null fields.
        RequestData entity = new RequestData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // params
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // start_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // end_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // response
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // activity
            cursor.getShort(offset + 7) != 0 // isShowResponse
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RequestData entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row, using the same offsets
        // as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParams(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStart_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnd_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResponse(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsShowResponse(cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RequestData entity, long rowId) {
        // Since id aliases the rowid, rowId is the row's id; storing it lets later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RequestData entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RequestData entity) {
        // entity must be non-null; the result is true once an id has been set, either by the
        // caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

}
