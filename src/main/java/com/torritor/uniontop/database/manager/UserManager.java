/*
 * Ties AbstractDaoManager to User rows keyed by Long. It returns the User DAO looked up in the
 * DaoManager session every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.User;

import org.greenrobot.greendao.AbstractDao;

public class UserManager extends AbstractDaoManager<User, Long> {
    @Override
    AbstractDao<User, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getUserDao();
    }
}
