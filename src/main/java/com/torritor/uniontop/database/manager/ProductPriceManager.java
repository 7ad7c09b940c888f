/*
 * Connects AbstractDaoManager to ProductPrice rows keyed by Long. Its override fetches the
 * matching greenDAO DAO from the shared DaoManager session on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.ProductPrice;

import org.greenrobot.greendao.AbstractDao;

public class ProductPriceManager extends AbstractDaoManager<ProductPrice, Long> {
    @Override
    AbstractDao<ProductPrice, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductPriceDao();
    }
}
