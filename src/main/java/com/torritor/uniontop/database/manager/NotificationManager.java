/*
 * Binds Notification entities, keyed by Long, to the Notification DAO of the DaoManager
 * singleton's session, fetched again on every call.
 */
package com.torritor.uniontop.database.manager;

import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Notification;

import org.greenrobot.greendao.AbstractDao;

public class NotificationManager extends AbstractDaoManager<Notification, Long> {
    @Override
    AbstractDao<Notification, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getNotificationDao();
    }
}
