/*
 * Binds District entities, keyed by Long, to the District DAO of the DaoManager singleton's
 * session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.District;

import org.greenrobot.greendao.AbstractDao;

public class DistrictManager extends AbstractDaoManager<District, Long> {
    @Override
    AbstractDao<District, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getDistrictDao();
    }
}
