/*
 * Binds Color entities, keyed by Long, to the Color DAO of the DaoManager singleton's session,
 * fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Color;

import org.greenrobot.greendao.AbstractDao;

public class ColorManager extends AbstractDaoManager<Color, Long> {
    @Override
    AbstractDao<Color, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getColorDao();
    }
}
