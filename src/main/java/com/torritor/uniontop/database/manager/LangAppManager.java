/*
 * Binds LangApp entities, keyed by Long, to the LangApp DAO of the DaoManager singleton's session,
 * fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.LangApp;

import org.greenrobot.greendao.AbstractDao;

public class LangAppManager extends AbstractDaoManager<LangApp, Long> {
    @Override
    AbstractDao<LangApp, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getLangAppDao();
    }
}
