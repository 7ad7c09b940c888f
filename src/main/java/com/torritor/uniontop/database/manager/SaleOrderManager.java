/*
 * Ties AbstractDaoManager to SaleOrder rows keyed by Long. It returns the SaleOrder DAO read from
 * the DaoManager session on each call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.SaleOrder;

import org.greenrobot.greendao.AbstractDao;

public class SaleOrderManager extends AbstractDaoManager<SaleOrder, Long> {
    @Override
    AbstractDao<SaleOrder, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSaleOrderDao();
    }
}
