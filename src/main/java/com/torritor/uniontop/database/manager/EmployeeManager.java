/*
 * Binds Employee entities, keyed by Long, to the Employee DAO of the DaoManager singleton's
 * session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Employee;

import org.greenrobot.greendao.AbstractDao;

public class EmployeeManager extends AbstractDaoManager<Employee, Long> {
    @Override
    AbstractDao<Employee, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getEmployeeDao();
    }
}
