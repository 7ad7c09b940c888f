/*
 * Supplies the SyncDel DAO, with Long keys, to the AbstractDaoManager base. That DAO comes fresh
 * from the DaoManager session on each call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.SyncDel;

import org.greenrobot.greendao.AbstractDao;

public class SyncDelManager extends AbstractDaoManager<SyncDel, Long> {
    @Override
    AbstractDao<SyncDel, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSyncDelDao();
    }
}
