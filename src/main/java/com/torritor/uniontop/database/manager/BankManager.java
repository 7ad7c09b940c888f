/*
 * Binds Bank entities, keyed by Long, to the Bank DAO of the DaoManager singleton's session,
 * fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Bank;

import org.greenrobot.greendao.AbstractDao;

public class BankManager extends AbstractDaoManager<Bank, Long> {
    @Override
    AbstractDao<Bank, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBankDao();
    }
}
