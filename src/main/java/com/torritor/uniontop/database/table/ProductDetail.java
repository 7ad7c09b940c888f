package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;
import com.torritor.uniontop.database.dao.DaoSession;
import com.torritor.uniontop.database.dao.PropertiesBeanDao;
import com.torritor.uniontop.database.dao.ProductDetailDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 产品属性值
 */
@Entity
public class ProductDetail extends BaseSync<ProductDetail> {
    @Id
    @NotNull
    private Long id;
    private long product_id;
    private long properties_id;
    private String value;

    @ToOne(joinProperty = "properties_id")
    private PropertiesBean propertiesBean;

    /** Used to resolve relations */
    @Generated(hash = 1257454783)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1408920837)
    private transient ProductDetailDao myDao;

    @Generated(hash = 620584339)
    private transient Long propertiesBean__resolvedKey;

    @Generated(hash = 983156784)
    public ProductDetail(Long id, long product_id, long properties_id, String value) {
        this.id = id;
        this.product_id = product_id;
        this.properties_id = properties_id;
        this.value = value;
    }

    @Generated(hash = 1302263974)
    public ProductDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getProperties_id() {
        return this.properties_id;
    }

    public void setProperties_id(long properties_id) {
        this.properties_id = properties_id;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1419225372)
    public PropertiesBean getPropertiesBean() {
        long __key = this.properties_id;
        if (propertiesBean__resolvedKey == null || !propertiesBean__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PropertiesBeanDao targetDao = daoSession.getPropertiesBeanDao();
            PropertiesBean propertiesBeanNew = targetDao.load(__key);
            synchronized (this) {
                propertiesBean = propertiesBeanNew;
                propertiesBean__resolvedKey = __key;
            }
        }
        return propertiesBean;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 596679050)
    public void setPropertiesBean(PropertiesBean propertiesBean) {
        if (propertiesBean == null) {
            throw new DaoException(
                    "To-one property 'properties_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.propertiesBean = propertiesBean;
            properties_id = propertiesBean.getId();
            propertiesBean__resolvedKey = properties_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 858752027)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProductDetailDao() : null;
    }
}
