/*
 * Supplies the PropertiesValue DAO, with Long keys, to the AbstractDaoManager base. It reads the
 * DAO from the DaoManager singleton's session whenever asked.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.PropertiesValue;

import org.greenrobot.greendao.AbstractDao;

public class PropertiesValueManager  extends AbstractDaoManager<PropertiesValue, Long> {
  @Override
  AbstractDao<PropertiesValue, Long> getAbstractDao() {
    return DaoManager.getInstance().getDaoSession().getPropertiesValueDao();
  }
}
