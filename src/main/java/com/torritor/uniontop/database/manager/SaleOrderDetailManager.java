/*
 * Supplies the SaleOrderDetail DAO, keyed by Long, to the AbstractDaoManager base. That DAO is
 * fetched from the DaoManager session each time, separate from SaleOrderManager's DAO.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.SaleOrderDetail;

import org.greenrobot.greendao.AbstractDao;

public class SaleOrderDetailManager extends AbstractDaoManager<SaleOrderDetail, Long> {
    @Override
    AbstractDao<SaleOrderDetail, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSaleOrderDetailDao();
    }
}
