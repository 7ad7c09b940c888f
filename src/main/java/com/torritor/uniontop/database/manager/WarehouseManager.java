/*
 * Connects AbstractDaoManager to Warehouse records with Long keys. It resolves the Warehouse DAO
 * from the shared DaoManager session each time it is requested.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Warehouse;

import org.greenrobot.greendao.AbstractDao;

public class WarehouseManager extends AbstractDaoManager<Warehouse, Long> {
    @Override
    AbstractDao<Warehouse, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getWarehouseDao();
    }
}
