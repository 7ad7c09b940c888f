/*
 * Ties AbstractDaoManager to PropertiesBean rows keyed by Long. The DAO here is
 * getPropertiesBeanDao from the DaoManager session, looked up again on each call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.PropertiesBean;

import org.greenrobot.greendao.AbstractDao;

public class PropertiesManager extends AbstractDaoManager<PropertiesBean, Long> {
    @Override
    AbstractDao<PropertiesBean, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesBeanDao();
    }
}
