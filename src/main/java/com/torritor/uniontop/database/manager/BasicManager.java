/*
 * Binds Basic entities, keyed by Long, to the Basic DAO of the DaoManager singleton's session,
 * fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Basic;

import org.greenrobot.greendao.AbstractDao;

public class BasicManager extends AbstractDaoManager<Basic, Long> {
    @Override
    AbstractDao<Basic, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBasicDao();
    }
}
