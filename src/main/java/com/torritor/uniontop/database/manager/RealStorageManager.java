/*
 * Gives the AbstractDaoManager base the RealStorage DAO for Long-keyed rows. The DAO comes from
 * the shared DaoManager session each time it is requested.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.RealStorage;

import org.greenrobot.greendao.AbstractDao;

public class RealStorageManager extends AbstractDaoManager<RealStorage, Long> {
    @Override
    AbstractDao<RealStorage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getRealStorageDao();
    }
}
