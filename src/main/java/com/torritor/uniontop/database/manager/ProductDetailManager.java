/*
 * Supplies the ProductDetail greenDAO DAO, keyed by Long, to the AbstractDaoManager base. The DAO
 * is looked up again from the DaoManager session on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.ProductDetail;

import org.greenrobot.greendao.AbstractDao;

public class ProductDetailManager extends AbstractDaoManager<ProductDetail, Long> {
    @Override
    AbstractDao<ProductDetail, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductDetailDao();
    }
}
