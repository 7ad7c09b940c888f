/*
 * Maps Employee objects to rows of the SQLite table employee and back for greenDAO's AbstractDao,
 * with the Long id as the key. createTable and dropTable issue the schema statements. The greenDAO
 * base class then calls bindValues to write an entity into an insert or update statement,
 * readEntity and readKey to turn cursor rows into objects, and updateKeyAfterInsert to copy the
 * new row id back. All of these repeat one column order, 0 to 21, across Properties, the CREATE
 * TABLE text, the bind positions and the cursor offsets. A column that is added or moved must
 * therefore be changed in every one of them together.
 */
package com.torritor.uniontop.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.uniontop.database.table.Employee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "employee".
 */
public class EmployeeDao extends AbstractDao<Employee, Long> {

    /**
     * Table name the DAO reports to the base class; the same literal is written again inside
     * createTable and dropTable, so a rename has to change all three places.
     */
    public static final String TABLENAME = "employee";

    /**
     * Properties of entity Employee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * the ordinal is the column's place in the schema and the cursor offset read in
         * readEntity. Id is the only property with the key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Employee_name = new Property(1, String.class, "employee_name", false, "employee_name");
        public final static Property Employee_no = new Property(2, String.class, "employee_no", false, "employee_no");
        /**
         * Properties with primitive types (long, int) cannot hold null, which is why their columns
         * are declared NOT NULL and why bindValues binds them without a null check, while every
         * String maps to a nullable TEXT column.
         */
        public final static Property Basic_id = new Property(3, long.class, "basic_id", false, "basic_id");
        public final static Property Position_id = new Property(4, long.class, "position_id", false, "position_id");
        public final static Property Department_id = new Property(5, long.class, "department_id", false, "department_id");
        public final static Property Sex = new Property(6, int.class, "sex", false, "sex");
        public final static Property Phone = new Property(7, String.class, "phone", false, "phone");
        public final static Property Email = new Property(8, String.class, "email", false, "email");
        public final static Property Idcard = new Property(9, String.class, "idcard", false, "idcard");
        public final static Property Address = new Property(10, String.class, "address", false, "address");
        public final static Property Entry_date = new Property(11, String.class, "entry_date", false, "entry_date");
        public final static Property Leave_date = new Property(12, String.class, "leave_date", false, "leave_date");
        public final static Property Comments = new Property(13, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(14, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(15, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(16, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(17, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(18, String.class, "update_time", false, "update_time");
        public final static Property Employee_type = new Property(19, String.class, "employee_type", false, "employee_type");
        public final static Property Agent_comp_name = new Property(20, String.class, "agent_comp_name", false, "agent_comp_name");
        public final static Property Agent_comp_msg = new Property(21, String.class, "agent_comp_msg", false, "agent_comp_msg");
    }


    /**
     * Builds the DAO from its DaoConfig alone; the two-argument form below also passes the
     * DaoSession to the base class.
     */
    public EmployeeDao(DaoConfig config) {
        super(config);
    }
    
    public EmployeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "employee", so
        // running it against an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement fixes the ordinals that Properties, bindValues and
        // readEntity rely on. Declaring id as INTEGER PRIMARY KEY makes it SQLite's rowid alias,
        // which updateKeyAfterInsert depends on.
        db.execSQL("CREATE TABLE " + constraint + "\"employee\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"employee_name\" TEXT," + // 1: employee_name
                "\"employee_no\" TEXT," + // 2: employee_no
                "\"basic_id\" INTEGER NOT NULL ," + // 3: basic_id
                "\"position_id\" INTEGER NOT NULL ," + // 4: position_id
                "\"department_id\" INTEGER NOT NULL ," + // 5: department_id
                "\"sex\" INTEGER NOT NULL ," + // 6: sex
                "\"phone\" TEXT," + // 7: phone
                "\"email\" TEXT," + // 8: email
                "\"idcard\" TEXT," + // 9: idcard
                "\"address\" TEXT," + // 10: address
                "\"entry_date\" TEXT," + // 11: entry_date
                "\"leave_date\" TEXT," + // 12: leave_date
                "\"comments\" TEXT," + // 13: comments
                "\"add_user\" INTEGER NOT NULL ," + // 14: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 15: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 16: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 17: lock_version
                "\"update_time\" TEXT," + // 18: update_time
                "\"employee_type\" TEXT," + // 19: employee_type
                "\"agent_comp_name\" TEXT," + // 20: agent_comp_name
                "\"agent_comp_msg\" TEXT);"); // 21: agent_comp_msg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQL error; with
        // true the statement becomes a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"employee\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Employee entity) {
        // Clearing first resets every parameter to NULL. A null String skipped below is then
        // written as NULL instead of keeping a value left over from the previous entity on a
        // reused statement.
        stmt.clearBindings();
        // Bind indexes are 1-based, one more than the column ordinal. For example, id (ordinal 0)
        // goes to parameter 1 and agent_comp_msg (ordinal 21) to parameter 22.
        stmt.bindLong(1, entity.getId());
 
        // Each String is read once into a local and bound only when non-null, leaving the cleared
        // NULL in place otherwise.
        String employee_name = entity.getEmployee_name();
        if (employee_name != null) {
            stmt.bindString(2, employee_name);
        }
 
        String employee_no = entity.getEmployee_no();
        if (employee_no != null) {
            stmt.bindString(3, employee_no);
        }
        // Primitive values are always bound, matching their NOT NULL columns; int values such as
        // sex are widened to long for bindLong.
        stmt.bindLong(4, entity.getBasic_id());
        stmt.bindLong(5, entity.getPosition_id());
        stmt.bindLong(6, entity.getDepartment_id());
        stmt.bindLong(7, entity.getSex());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(10, idcard);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
 
        String entry_date = entity.getEntry_date();
        if (entry_date != null) {
            stmt.bindString(12, entry_date);
        }
 
        String leave_date = entity.getLeave_date();
        if (leave_date != null) {
            stmt.bindString(13, leave_date);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(14, comments);
        }
        stmt.bindLong(15, entity.getAdd_user());
        stmt.bindLong(16, entity.getEdit_user());
        stmt.bindLong(17, entity.getTo_hide());
        stmt.bindLong(18, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(19, update_time);
        }
 
        String employee_type = entity.getEmployee_type();
        if (employee_type != null) {
            stmt.bindString(20, employee_type);
        }
 
        String agent_comp_name = entity.getAgent_comp_name();
        if (agent_comp_name != null) {
            stmt.bindString(21, agent_comp_name);
        }
 
        String agent_comp_msg = entity.getAgent_comp_msg();
        if (agent_comp_msg != null) {
            stmt.bindString(22, agent_comp_msg);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload above, but on an Android
     * SQLiteStatement. Both overloads must keep the same positions and null handling, or rows
     * would differ depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Employee entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String employee_name = entity.getEmployee_name();
        if (employee_name != null) {
            stmt.bindString(2, employee_name);
        }
 
        String employee_no = entity.getEmployee_no();
        if (employee_no != null) {
            stmt.bindString(3, employee_no);
        }
        stmt.bindLong(4, entity.getBasic_id());
        stmt.bindLong(5, entity.getPosition_id());
        stmt.bindLong(6, entity.getDepartment_id());
        stmt.bindLong(7, entity.getSex());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(10, idcard);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
 
        String entry_date = entity.getEntry_date();
        if (entry_date != null) {
            stmt.bindString(12, entry_date);
        }
 
        String leave_date = entity.getLeave_date();
        if (leave_date != null) {
            stmt.bindString(13, leave_date);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(14, comments);
        }
        stmt.bindLong(15, entity.getAdd_user());
        stmt.bindLong(16, entity.getEdit_user());
        stmt.bindLong(17, entity.getTo_hide());
        stmt.bindLong(18, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(19, update_time);
        }
 
        String employee_type = entity.getEmployee_type();
        if (employee_type != null) {
            stmt.bindString(20, employee_type);
        }
 
        String agent_comp_name = entity.getAgent_comp_name();
        if (agent_comp_name != null) {
            stmt.bindString(21, agent_comp_name);
        }
 
        String agent_comp_msg = entity.getAgent_comp_msg();
        if (agent_comp_msg != null) {
            stmt.bindString(22, agent_comp_msg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column ordinal 0 counted from offset, so the entity's columns may start
        // anywhere inside a wider cursor row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Employee readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are tested with isNull first so that SQL NULL comes back as Java
        // null, while NOT NULL integer columns are read directly. With offset 3, for example, id
        // is read from cursor column 3 and employee_name from column 4.
        Employee entity = new Employee( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // employee_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // employee_no
            cursor.getLong(offset + 3), // basic_id
            cursor.getLong(offset + 4), // position_id
            cursor.getLong(offset + 5), // department_id
            cursor.getInt(offset + 6), // sex
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // phone
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // idcard
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // address
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // entry_date
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // leave_date
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // comments
            cursor.getInt(offset + 14), // add_user
            cursor.getInt(offset + 15), // edit_user
            cursor.getInt(offset + 16), // to_hide
            cursor.getInt(offset + 17), // lock_version
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // update_time
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // employee_type
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // agent_comp_name
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // agent_comp_msg
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Employee entity, int offset) {
        // Refills an existing Employee instead of creating one, reading the same columns in the
        // same order as the constructor-based readEntity above. Every field is overwritten,
        // including those that are NULL in the row.
        entity.setId(cursor.getLong(offset + 0));
        entity.setEmployee_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmployee_no(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBasic_id(cursor.getLong(offset + 3));
        entity.setPosition_id(cursor.getLong(offset + 4));
        entity.setDepartment_id(cursor.getLong(offset + 5));
        entity.setSex(cursor.getInt(offset + 6));
        entity.setPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdcard(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEntry_date(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLeave_date(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setComments(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAdd_user(cursor.getInt(offset + 14));
        entity.setEdit_user(cursor.getInt(offset + 15));
        entity.setTo_hide(cursor.getInt(offset + 16));
        entity.setLock_version(cursor.getInt(offset + 17));
        entity.setUpdate_time(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEmployee_type(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAgent_comp_name(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAgent_comp_msg(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Employee entity, long rowId) {
        // Because id is the rowid alias, the row id returned by the insert is the new id. It is
        // written back so the caller's object carries the key it was stored under.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Employee entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Employee entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks Employee objects as ones the base class may update in place, which
        // the setter-based readEntity above supports.
        return true;
    }
    

}
