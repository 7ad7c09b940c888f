/*
 * Binds Company entities, keyed by Long, to the Company DAO of the DaoManager singleton's session,
 * fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Company;

import org.greenrobot.greendao.AbstractDao;

public class CompanyManager extends AbstractDaoManager<Company, Long> {
    @Override
    AbstractDao<Company, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCompanyDao();
    }
}
