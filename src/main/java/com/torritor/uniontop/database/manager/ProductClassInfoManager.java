/*
 * Binds ProductClassInfo entities, keyed by Long, to the ProductClassInfo DAO of the DaoManager
 * singleton's session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.ProductClassInfo;

import org.greenrobot.greendao.AbstractDao;

public class ProductClassInfoManager extends AbstractDaoManager<ProductClassInfo, Long> {
    @Override
    AbstractDao<ProductClassInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductClassInfoDao();
    }
}
