/*
 * Supplies the ProductSales DAO, keyed by Long, to the AbstractDaoManager base. The DAO is
 * resolved through the DaoManager singleton's session whenever it is requested.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.ProductSales;

import org.greenrobot.greendao.AbstractDao;

public class ProductSalesManager extends AbstractDaoManager<ProductSales, Long> {
    @Override
    AbstractDao<ProductSales, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductSalesDao();
    }
}
