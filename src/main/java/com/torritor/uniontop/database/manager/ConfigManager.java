/*
 * Binds Config entities, keyed by Long, to the Config DAO of the DaoManager singleton's session,
 * fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Config;

import org.greenrobot.greendao.AbstractDao;

public class ConfigManager extends AbstractDaoManager<Config, Long> {
    @Override
    AbstractDao<Config, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getConfigDao();
    }
}
