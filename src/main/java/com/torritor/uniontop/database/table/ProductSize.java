package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;
import com.torritor.uniontop.database.dao.DaoSession;
import com.torritor.uniontop.database.dao.SizeDao;
import com.torritor.uniontop.database.dao.ProductSizeDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 产品尺码
 */
@Entity
public class ProductSize extends BaseSync<ProductSize> {
    @Id
    @NotNull
    private Long id;
    private long product_id;
    private long size_id;

    @ToOne(joinProperty = "size_id")
    private Size size;

    /** Used to resolve relations */
    @Generated(hash = 312574148)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 195613054)
    private transient ProductSizeDao myDao;

    @Generated(hash = 2091901416)
    private transient Long size__resolvedKey;

    @Generated(hash = 1657500747)
    public ProductSize(Long id, long product_id, long size_id) {
        this.id = id;
        this.product_id = product_id;
        this.size_id = size_id;
    }

    @Generated(hash = 365708509)
    public ProductSize() {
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

    public long getSize_id() {
        return this.size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 214242663)
    public Size getSize() {
        long __key = this.size_id;
        if (size__resolvedKey == null || !size__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SizeDao targetDao = daoSession.getSizeDao();
            Size sizeNew = targetDao.load(__key);
            synchronized (this) {
                size = sizeNew;
                size__resolvedKey = __key;
            }
        }
        return size;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2076321265)
    public void setSize(Size size) {
        if (size == null) {
            throw new DaoException(
                    "To-one property 'size_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.size = size;
            size_id = size.getId();
            size__resolvedKey = size_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1803368544)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProductSizeDao() : null;
    }
}
