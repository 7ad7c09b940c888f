/*
 * Maps PropertiesBean objects to the 17-column properties table through greenDAO. The nested
 * Properties give each column's ordinal, Java type and name, and createTable builds the matching
 * schema. The two bindValues overloads write an entity into a statement, and the two readEntity
 * overloads rebuild it from a cursor. Ten columns are nullable TEXT backed by String fields, and
 * seven are NOT NULL INTEGER backed by id and six int fields; that split decides which values get
 * null checks on write and isNull checks on read. Ordinal n is always bound at parameter n + 1 and
 * read at offset + n.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.PropertiesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "properties".
*/
public class PropertiesBeanDao extends AbstractDao<PropertiesBean, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "properties";

    /**
     * Properties of entity PropertiesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * For example, Is_show_product_list has ordinal 16, so it is bound as parameter 17 and
         * read from offset + 16. Only Id is flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Properties_no = new Property(1, String.class, "properties_no", false, "properties_no");
        public final static Property Properties_name = new Property(2, String.class, "properties_name", false, "properties_name");
        public final static Property Properties_name_fr = new Property(3, String.class, "properties_name_fr", false, "properties_name_fr");
        /**
         * The int-typed properties (this one and Role_type, Add_user, Edit_user, To_hide,
         * Lock_version) map to INTEGER NOT NULL columns. The String-typed ones map to nullable
         * TEXT.
         */
        public final static Property Properties_type = new Property(4, int.class, "properties_type", false, "properties_type");
        public final static Property Attribute_type = new Property(5, String.class, "attribute_type", false, "attribute_type");
        public final static Property Role_type = new Property(6, int.class, "role_type", false, "role_type");
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(10, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(11, String.class, "update_time", false, "update_time");
        public final static Property Properties_basic_id = new Property(12, String.class, "properties_basic_id", false, "properties_basic_id");
        public final static Property Price_type = new Property(13, String.class, "price_type", false, "price_type");
        public final static Property Attribute_category = new Property(14, String.class, "attribute_category", false, "attribute_category");
        public final static Property Branch_type = new Property(15, String.class, "branch_type", false, "branch_type");
        /**
         * This is the highest ordinal, so a new column would take ordinal 17, parameter 18 and
         * offset + 17 in every method below.
         */
        public final static Property Is_show_product_list = new Property(16, String.class, "is_show_product_list", false, "is_show_product_list");
    }

    public PropertiesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PropertiesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creation fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id as INTEGER PRIMARY KEY is SQLite's rowid alias, which lets updateKeyAfterInsert copy
        // the insert's row id straight into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"properties\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"properties_no\" TEXT," + // 1: properties_no
                "\"properties_name\" TEXT," + // 2: properties_name
                "\"properties_name_fr\" TEXT," + // 3: properties_name_fr
                "\"properties_type\" INTEGER NOT NULL ," + // 4: properties_type
                "\"attribute_type\" TEXT," + // 5: attribute_type
                "\"role_type\" INTEGER NOT NULL ," + // 6: role_type
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 9: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 10: lock_version
                "\"update_time\" TEXT," + // 11: update_time
                "\"properties_basic_id\" TEXT," + // 12: properties_basic_id
                "\"price_type\" TEXT," + // 13: price_type
                "\"attribute_category\" TEXT," + // 14: attribute_category
                "\"branch_type\" TEXT," + // 15: branch_type
                "\"is_show_product_list\" TEXT);"); // 16: is_show_product_list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesBean entity) {
        // Clearing first leaves every parameter NULL, so each string skipped below stays NULL
        // instead of keeping a value from a previous entity when the statement is reused.
        stmt.clearBindings();
        // Parameter 1 is column 0; every later column is bound at its ordinal + 1.
        stmt.bindLong(1, entity.getId());
 
        String properties_no = entity.getProperties_no();
        // Nullable strings are bound only when present. For example, a null properties_name_fr
        // leaves parameter 4 NULL, and readEntity later returns it as null.
        if (properties_no != null) {
            stmt.bindString(2, properties_no);
        }
 
        String properties_name = entity.getProperties_name();
        if (properties_name != null) {
            stmt.bindString(3, properties_name);
        }
 
        String properties_name_fr = entity.getProperties_name_fr();
        if (properties_name_fr != null) {
            stmt.bindString(4, properties_name_fr);
        }
        // An int getter widened to long by bindLong; no null check is needed because the value is
        // primitive.
        stmt.bindLong(5, entity.getProperties_type());
 
        String attribute_type = entity.getAttribute_type();
        if (attribute_type != null) {
            stmt.bindString(6, attribute_type);
        }
        // Ordinals 6 to 10 are consecutive ints, bound at parameters 7 to 11.
        stmt.bindLong(7, entity.getRole_type());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        // The remaining columns, parameters 12 to 17, are all nullable strings handled the same
        // way.
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String properties_basic_id = entity.getProperties_basic_id();
        if (properties_basic_id != null) {
            stmt.bindString(13, properties_basic_id);
        }
 
        String price_type = entity.getPrice_type();
        if (price_type != null) {
            stmt.bindString(14, price_type);
        }
 
        String attribute_category = entity.getAttribute_category();
        if (attribute_category != null) {
            stmt.bindString(15, attribute_category);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(16, branch_type);
        }
 
        String is_show_product_list = entity.getIs_show_product_list();
        if (is_show_product_list != null) {
            // The last parameter, 17, belongs to ordinal 16.
            stmt.bindString(17, is_show_product_list);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesBean entity) {
        // Mirrors the DatabaseStatement overload for the plain Android statement; both must keep
        // identical indices.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String properties_no = entity.getProperties_no();
        if (properties_no != null) {
            stmt.bindString(2, properties_no);
        }
 
        String properties_name = entity.getProperties_name();
        if (properties_name != null) {
            stmt.bindString(3, properties_name);
        }
 
        String properties_name_fr = entity.getProperties_name_fr();
        if (properties_name_fr != null) {
            stmt.bindString(4, properties_name_fr);
        }
        stmt.bindLong(5, entity.getProperties_type());
 
        String attribute_type = entity.getAttribute_type();
        if (attribute_type != null) {
            stmt.bindString(6, attribute_type);
        }
        stmt.bindLong(7, entity.getRole_type());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String properties_basic_id = entity.getProperties_basic_id();
        if (properties_basic_id != null) {
            stmt.bindString(13, properties_basic_id);
        }
 
        String price_type = entity.getPrice_type();
        if (price_type != null) {
            stmt.bindString(14, price_type);
        }
 
        String attribute_category = entity.getAttribute_category();
        if (attribute_category != null) {
            stmt.bindString(15, attribute_category);
        }
 
        String branch_type = entity.getBranch_type();
        if (branch_type != null) {
            stmt.bindString(16, branch_type);
        }
 
        String is_show_product_list = entity.getIs_show_product_list();
        if (is_show_product_list != null) {
            stmt.bindString(17, is_show_product_list);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in the constructor's parameter order. Because many neighbouring
        // arguments are Strings, a misordered line would still compile but put a value into the
        // wrong field.
        PropertiesBean entity = new PropertiesBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // properties_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // properties_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // properties_name_fr
            cursor.getInt(offset + 4), // properties_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // attribute_type
            cursor.getInt(offset + 6), // role_type
            cursor.getInt(offset + 7), // add_user
            cursor.getInt(offset + 8), // edit_user
            cursor.getInt(offset + 9), // to_hide
            cursor.getInt(offset + 10), // lock_version
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // update_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // properties_basic_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // price_type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // attribute_category
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // branch_type
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // is_show_product_list
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesBean entity, int offset) {
        // Refills an existing instance through its setters, using the same offsets as the
        // constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProperties_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProperties_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProperties_name_fr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProperties_type(cursor.getInt(offset + 4));
        entity.setAttribute_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRole_type(cursor.getInt(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setLock_version(cursor.getInt(offset + 10));
        entity.setUpdate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProperties_basic_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPrice_type(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAttribute_category(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBranch_type(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIs_show_product_list(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesBean entity, long rowId) {
        // The insert's row id becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesBean entity) {
        // Always throws, so callers must pick insert or update explicitly instead of relying on
        // hasKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities can be updated through their setters, as the
        // three-argument readEntity does.
        return true;
    }
    
}
