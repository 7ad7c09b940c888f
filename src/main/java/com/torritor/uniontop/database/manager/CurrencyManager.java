/*
 * Binds Currency entities, keyed by Long, to the Currency DAO of the DaoManager singleton's
 * session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Currency;

import org.greenrobot.greendao.AbstractDao;

public class CurrencyManager extends AbstractDaoManager<Currency, Long> {
    @Override
    AbstractDao<Currency, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCurrencyDao();
    }
}
