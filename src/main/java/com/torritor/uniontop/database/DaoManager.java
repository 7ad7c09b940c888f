package com.torritor.uniontop.database;

import android.content.Context;
import android.database.Cursor;

import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.database.dao.DaoMaster;
import com.torritor.uniontop.database.dao.DaoSession;
import com.torritor.uniontop.database.dao.LoginUserInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * Holds the one database connection of the app: opened when first asked for (the Application asks
 * first), closed by {@link DaoUtils#closeConnection()}.
 */
public class DaoManager {

    public static final String DB_NAME = "uniontop.db";

    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built manager.
     */
    private static volatile DaoManager instance;

    private final Context context;
    private DaoHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager(Context context) {
        this.context = context;
        // Opens the database at once, so the first getInstance call bears the cost of opening.
        getDaoSession();
    }

    /** One manager per Application: a new Application (as each Robolectric test makes) gets its own. */
    public static DaoManager getInstance() {
        Context context = UserApplication.getAppContext();
        // Compared by identity: any other Application context replaces the manager.
        if (instance == null || instance.context != context) {
            synchronized (DaoManager.class) {
                // Checked again under the lock so two racing threads build only one manager.
                if (instance == null || instance.context != context) {
                    instance = new DaoManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            helper = new DaoHelper(context, DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDb());
        }
        return daoMaster;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    /**
     * Empties every table but login_user_info (the accounts the switch-account screen lists). The
     * tables are made anew, so after a schema upgrade (DaoHelper.isUpdate) they have the new columns.
     *
     * @param resetAutoIncrement also restart the AUTOINCREMENT counters
     */
    public synchronized void clearDB(boolean resetAutoIncrement) {
        Database db = getDaoSession().getDatabase();
        // All drops and creates share one transaction, so a failure leaves every table as it was.
        db.beginTransaction();
        try {
            for (AbstractDao<?, ?> dao : daoSession.getAllDaos()) {
                if (!(dao instanceof LoginUserInfoDao)) {
                    db.execSQL("DROP TABLE IF EXISTS \"" + dao.getTablename() + "\"");
                }
            }
            // true adds IF NOT EXISTS, so the kept login_user_info table is not created twice.
            DaoMaster.createAllTables(db, true);
            // sqlite_sequence exists only once some table uses AUTOINCREMENT, so it is looked up
            // first.
            if (resetAutoIncrement && hasTable(db, "sqlite_sequence")) {
                db.execSQL("DELETE FROM sqlite_sequence");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Clears cached entities after the commit so none from the dropped tables are returned.
        daoSession.clear();
    }

    private static boolean hasTable(Database db, String name) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{name});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Leaves the database open; closeHelper closes it. The next getDaoSession makes a new session.
     */
    public synchronized void closeDaoSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    public synchronized void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        // Dropped too, so the next getDaoMaster opens the file again with a new helper.
        daoMaster = null;
    }
}
