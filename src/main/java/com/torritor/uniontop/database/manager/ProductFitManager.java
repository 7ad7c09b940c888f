/*
 * Ties AbstractDaoManager to ProductFit records with Long keys. The DAO it returns comes fresh
 * from the DaoManager singleton's session each time.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.ProductFit;

import org.greenrobot.greendao.AbstractDao;

public class ProductFitManager extends AbstractDaoManager<ProductFit, Long> {
    @Override
    AbstractDao<ProductFit, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductFitDao();
    }
}
