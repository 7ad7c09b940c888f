/*
 * Binds ProductColor entities, keyed by Long, to the ProductColor DAO of the DaoManager
 * singleton's session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.ProductColor;

import org.greenrobot.greendao.AbstractDao;

public class ProductColorManager extends AbstractDaoManager<ProductColor, Long> {
    @Override
    AbstractDao<ProductColor, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductColorDao();
    }
}
