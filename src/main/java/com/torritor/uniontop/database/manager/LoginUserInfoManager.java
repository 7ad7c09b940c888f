/*
 * Binds LoginUserInfo entities, keyed by Long, to the LoginUserInfo DAO of the DaoManager
 * singleton's session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.LoginUserInfo;

import org.greenrobot.greendao.AbstractDao;

public class LoginUserInfoManager extends AbstractDaoManager<LoginUserInfo, Long> {
    @Override
    AbstractDao<LoginUserInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getLoginUserInfoDao();
    }
}
