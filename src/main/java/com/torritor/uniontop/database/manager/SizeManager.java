/*
 * Gives the AbstractDaoManager base the Size DAO for Long-keyed rows. The DAO is taken from the
 * DaoManager session on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Size;

import org.greenrobot.greendao.AbstractDao;

public class SizeManager extends AbstractDaoManager<Size, Long> {
    @Override
    AbstractDao<Size, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSizeDao();
    }
}
