/*
 * Gives the AbstractDaoManager base the PropertiesInfo DAO for Long-keyed rows. It obtains that
 * DAO from the shared DaoManager session on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.PropertiesInfo;

import org.greenrobot.greendao.AbstractDao;

public class PropertiesInfoManager  extends AbstractDaoManager<PropertiesInfo, Long> {
    @Override
    AbstractDao<PropertiesInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesInfoDao();
    }
}
