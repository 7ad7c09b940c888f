/*
 * Binds AbstractDaoManager to ProductSize records with Long keys. It fetches the greenDAO DAO from
 * the DaoManager session each time the override runs.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.ProductSize;

import org.greenrobot.greendao.AbstractDao;

public class ProductSizeManager extends AbstractDaoManager<ProductSize, Long> {
    @Override
    AbstractDao<ProductSize, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductSizeDao();
    }
}
