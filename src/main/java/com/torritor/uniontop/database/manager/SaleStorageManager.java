/*
 * Connects AbstractDaoManager to SaleStorage records with Long keys. It looks the DAO up in the
 * shared DaoManager session whenever it is requested.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.SaleStorage;

import org.greenrobot.greendao.AbstractDao;

public class SaleStorageManager  extends AbstractDaoManager<SaleStorage, Long> {
  @Override
  AbstractDao<SaleStorage, Long> getAbstractDao() {
    return DaoManager.getInstance().getDaoSession().getSaleStorageDao();
  }
}
