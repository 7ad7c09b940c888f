package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;
import com.torritor.uniontop.database.dao.DaoSession;
import com.torritor.uniontop.database.dao.ColorDao;
import com.torritor.uniontop.database.dao.ProductColorDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 产品颜色
 */
@Entity
public class ProductColor extends BaseSync<ProductColor> {
    @Id
    @NotNull
    private Long id;
    private long product_id;
    private long color_id;

    @ToOne(joinProperty = "color_id")
    private Color color;

    /** Used to resolve relations */
    @Generated(hash = 811591376)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 693548906)
    private transient ProductColorDao myDao;

    @Generated(hash = 1582401532)
    private transient Long color__resolvedKey;

    @Generated(hash = 1077219935)
    public ProductColor(Long id, long product_id, long color_id) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
    }

    @Generated(hash = 926032585)
    public ProductColor() {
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

    public long getColor_id() {
        return this.color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 775648115)
    public Color getColor() {
        long __key = this.color_id;
        if (color__resolvedKey == null || !color__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ColorDao targetDao = daoSession.getColorDao();
            Color colorNew = targetDao.load(__key);
            synchronized (this) {
                color = colorNew;
                color__resolvedKey = __key;
            }
        }
        return color;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1497121765)
    public void setColor(Color color) {
        if (color == null) {
            throw new DaoException(
                    "To-one property 'color_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.color = color;
            color_id = color.getId();
            color__resolvedKey = color_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1233346164)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProductColorDao() : null;
    }
}
