/*
 * Binds CacheData entities, keyed by Long, to the CacheData DAO of the DaoManager singleton's
 * session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.CacheData;

import org.greenrobot.greendao.AbstractDao;

public class CacheDataManager extends AbstractDaoManager<CacheData, Long> {
    @Override
    AbstractDao<CacheData, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCacheDataDao();
    }
}
