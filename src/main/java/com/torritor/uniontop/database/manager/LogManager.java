/*
 * Binds Log entities, keyed by Long, to the Log DAO of the DaoManager singleton's session, fetched
 * again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Log;

import org.greenrobot.greendao.AbstractDao;

public class LogManager extends AbstractDaoManager<Log, Long> {
    @Override
    AbstractDao<Log, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getLogDao();
    }
}
