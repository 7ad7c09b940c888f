/*
 * Maps Log entities to and from rows of the SQLite table "log" through greenDAO's AbstractDao,
 * which calls these hooks during its own insert, update and load operations. createTable and
 * dropTable manage the schema, the two bindValues overloads copy entity fields into statement
 * parameters, and readKey and both readEntity forms turn a cursor row back into a key or an
 * entity. All of them share one column order: the Properties ordinals, the CREATE TABLE order, the
 * cursor offsets and the bind indices (ordinal plus one) must stay in step.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "log".
*/
public class LogDao extends AbstractDao<Log, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "log";

    /**
     * Properties of entity Log.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, equal to the column's position in createTable
         * and its offset in readEntity; only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Request_id = new Property(1, String.class, "request_id", false, "request_id");
        public final static Property Event = new Property(2, String.class, "event", false, "event");
        public final static Property Info = new Property(3, String.class, "info", false, "info");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }

    public LogDao(DaoConfig config) {
        super(config);
    }
    
    public LogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "log", so calling
        // it on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"log\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"request_id\" TEXT," + // 1: request_id
                "\"event\" TEXT," + // 2: event
                "\"info\" TEXT," + // 3: info
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"log\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Log entity) {
        // Statements are reused, and a null field below skips its bind; clearing first leaves that
        // parameter NULL instead of the previous entity's value.
        stmt.clearBindings();
        // The id is bound unconditionally, matching the NOT NULL primary key, while each text
        // column goes to its ordinal plus one, e.g. update_time at ordinal 4 binds to index 5.
        stmt.bindLong(1, entity.getId());
 
        String request_id = entity.getRequest_id();
        if (request_id != null) {
            stmt.bindString(2, request_id);
        }
 
        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(3, event);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(4, info);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Log entity) {
        // Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; the
        // two must be changed together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String request_id = entity.getRequest_id();
        if (request_id != null) {
            stmt.bindString(2, request_id);
        }
 
        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(3, event);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(4, info);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Log readEntity(Cursor cursor, int offset) {
        // offset lets the row sit inside a wider cursor: with offset 3 the id comes from column 3
        // and update_time from column 7, and a NULL text column becomes Java null.
        Log entity = new Log( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // request_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // event
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // info
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Log entity, int offset) {
        // Refills an existing instance in place using the same offsets as the constructor form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setRequest_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEvent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Log entity, long rowId) {
        // Stores the row id SQLite assigned into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Log entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Log entity) {
        // Throws on every call, so any base-class path that asks whether a Log has a key ends in
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class change the entity after insert, which is what allows
        // updateKeyAfterInsert to be called.
        return true;
    }
    
}
