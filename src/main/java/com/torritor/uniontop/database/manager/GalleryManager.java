/*
 * Binds Gallery entities, keyed by Long, to the Gallery DAO of the DaoManager singleton's session,
 * fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Gallery;

import org.greenrobot.greendao.AbstractDao;

public class GalleryManager extends AbstractDaoManager<Gallery, Long> {
    @Override
    AbstractDao<Gallery, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getGalleryDao();
    }
}
