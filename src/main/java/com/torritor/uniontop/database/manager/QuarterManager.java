/*
 * Connects AbstractDaoManager to Quarter records keyed by Long. It returns the Quarter DAO taken
 * fresh from the DaoManager session on each call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Quarter;

import org.greenrobot.greendao.AbstractDao;

public class QuarterManager extends AbstractDaoManager<Quarter, Long> {
    @Override
    AbstractDao<Quarter, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getQuarterDao();
    }
}
