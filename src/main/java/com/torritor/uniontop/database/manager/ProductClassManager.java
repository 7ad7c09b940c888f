/*
 * Binds ProductClass entities, keyed by Long, to the ProductClass DAO of the DaoManager
 * singleton's session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.ProductClass;

import org.greenrobot.greendao.AbstractDao;

public class ProductClassManager extends AbstractDaoManager<ProductClass, Long> {
    @Override
    AbstractDao<ProductClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductClassDao();
    }
}
