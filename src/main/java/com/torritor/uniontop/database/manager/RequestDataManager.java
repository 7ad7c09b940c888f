/*
 * Binds AbstractDaoManager to RequestData records with Long keys. Its override resolves the
 * greenDAO DAO through the DaoManager singleton's session on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.RequestData;

import org.greenrobot.greendao.AbstractDao;

public class RequestDataManager extends AbstractDaoManager<RequestData, Long> {
    @Override
    AbstractDao<RequestData, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getRequestDataDao();
    }
}
