/*
 * Gives the AbstractDaoManager base the Product DAO for Long-keyed rows. It reads that DAO from
 * the DaoManager session on each call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Product;

import org.greenrobot.greendao.AbstractDao;

public class ProductManager extends AbstractDaoManager<Product, Long> {
    @Override
    AbstractDao<Product, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductDao();
    }
}
