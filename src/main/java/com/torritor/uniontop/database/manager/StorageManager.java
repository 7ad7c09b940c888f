/*
 * Binds AbstractDaoManager to Storage records keyed by Long. Its override fetches the Storage DAO
 * from the DaoManager singleton's session each time.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Storage;

import org.greenrobot.greendao.AbstractDao;

public class StorageManager extends AbstractDaoManager<Storage, Long> {
    @Override
    AbstractDao<Storage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getStorageDao();
    }
}
