package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;
import com.torritor.uniontop.database.dao.DaoSession;
import com.torritor.uniontop.database.dao.PropertiesValueDao;
import com.torritor.uniontop.database.dao.PropertiesInfoDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 属性与属性值关系
 */
@Entity
public class PropertiesInfo extends BaseSync<PropertiesInfo> {
    @Id
    @NotNull
    private Long id;
    private long properties_id;
    private long properties_value_id;

    @ToOne(joinProperty = "properties_value_id")
    private PropertiesValue propertiesValue;

    /** Used to resolve relations */
    @Generated(hash = 1257454783)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1408920837)
    private transient PropertiesInfoDao myDao;

    @Generated(hash = 620584339)
    private transient Long propertiesValue__resolvedKey;

    @Generated(hash = 983156784)
    public PropertiesInfo(Long id, long properties_id, long properties_value_id) {
        this.id = id;
        this.properties_id = properties_id;
        this.properties_value_id = properties_value_id;
    }

    @Generated(hash = 1302263974)
    public PropertiesInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProperties_id() {
        return this.properties_id;
    }

    public void setProperties_id(long properties_id) {
        this.properties_id = properties_id;
    }

    public long getProperties_value_id() {
        return this.properties_value_id;
    }

    public void setProperties_value_id(long properties_value_id) {
        this.properties_value_id = properties_value_id;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1419225372)
    public PropertiesValue getPropertiesValue() {
        long __key = this.properties_value_id;
        if (propertiesValue__resolvedKey == null || !propertiesValue__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PropertiesValueDao targetDao = daoSession.getPropertiesValueDao();
            PropertiesValue propertiesValueNew = targetDao.load(__key);
            synchronized (this) {
                propertiesValue = propertiesValueNew;
                propertiesValue__resolvedKey = __key;
            }
        }
        return propertiesValue;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 596679050)
    public void setPropertiesValue(PropertiesValue propertiesValue) {
        if (propertiesValue == null) {
            throw new DaoException(
                    "To-one property 'properties_value_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.propertiesValue = propertiesValue;
            properties_value_id = propertiesValue.getId();
            propertiesValue__resolvedKey = properties_value_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 858752027)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPropertiesInfoDao() : null;
    }
}
