/*
 * greenDAO open helper that lets the parent run its upgrade, then records in a static flag that
 * the schema version went up.
 */
package com.torritor.uniontop.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torritor.uniontop.database.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DaoHelper extends DaoMaster.OpenHelper {

    /**
     * Set only by onUpgrade and never reset here, so it stays true for the rest of the process.
     */
    public static boolean isUpdate = false;
    public DaoHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        if (oldVersion < newVersion) {
            isUpdate = true;
        }
    }
}
