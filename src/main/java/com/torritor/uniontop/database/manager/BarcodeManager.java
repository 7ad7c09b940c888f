/*
 * Binds Barcode entities, keyed by Long, to the Barcode DAO of the DaoManager singleton's session,
 * fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Barcode;

import org.greenrobot.greendao.AbstractDao;

public class BarcodeManager extends AbstractDaoManager<Barcode, Long> {
    @Override
    AbstractDao<Barcode, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBarcodeDao();
    }
}
