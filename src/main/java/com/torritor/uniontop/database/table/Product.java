package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.DaoSession;
import com.torritor.uniontop.database.dao.GalleryDao;
import com.torritor.uniontop.database.dao.ProductClassDao;
import com.torritor.uniontop.database.dao.ProductColorDao;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.dao.ProductDetailDao;
import com.torritor.uniontop.database.dao.ProductSizeDao;
import com.torritor.uniontop.database.dao.SaleStorageDao;
import com.torritor.uniontop.database.dao.StorageDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 产品资料
 */
@Entity
public class Product extends BaseSync<Product> {
    @Id(autoincrement = true)
    private Long id;
    private String product_no;
    private String product_name;
    private long factory_id;
    private long product_class_id;
    private String warning_quantity;
    private int capability;            //货期
    private int dozen;
    private String instock_price;
    private String sale_price;
    private String office_price;
    private String freight_price;
    private String wholesale_price;
    private String retail_price;
    private String weight;
    private float cube_high;
    private float cube_wide;
    private float cube_long;
    private String comments;
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String update_time;
    private String quantity;
    private String sum_volume;
    private String head_product_id;
    private String instock_price_eur;   //后台产品 采购价格的欧元的价格
    private String introduce_price;     //后台的 产品的开发价格  导入对应自定义价格1
    private String guide_price_introduce;   //指导价格
    private String germany_price;       //后台的 产品的德国价格 导入对应自定义价格2
    private String guide_price_de;      //德国指导价格
    private String america_price;
    private String quarter_id;          // 季节ID。
    private String guide_price_us;      // 美元指导价格
    private String deadline_order_date;
    private String sale_date;
    private String warehouse_location;  //当前位置

    private String default_discount;    //成分
    private String create_time;
    private String instock_price_rmb;    //采购价格人民币
    private String promotion_price;      // 促销价格，现含义为维护状态（启用 1、禁用 0）
    private String promotion_product_rule;   // 促销买赠规则：0 为 不买赠品、1 为 买赠赠品。
    private String straight_down;           // 直降。
    private String promotion_discount;      // 促销折扣。

    @ToOne(joinProperty = "factory_id")
    private Company company;            // 供应商

    @ToOne(joinProperty = "product_class_id")
    private ProductClass productClass;  // 产品分类

    @ToMany(referencedJoinProperty = "product_id")
    private List<ProductColor> colorList; // 颜色

    @ToMany(referencedJoinProperty = "product_id")
    private List<ProductSize> sizeList; // 尺码

    @ToMany(referencedJoinProperty = "product_id")
    private List<Gallery> galleryList; // 图片

    @ToMany(referencedJoinProperty = "product_id")
    private List<ProductDetail> detailList;

    @ToMany(referencedJoinProperty = "product_id")
    private List<SaleStorage> saleStorageList;

    @ToMany(referencedJoinProperty = "product_id")
    private List<Storage> storageList;

    /**
     * Used to resolve relations
     */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated(hash = 2115861432)
    private transient ProductDao myDao;

    @Generated(hash = 302552648)
    private transient Long company__resolvedKey;

    @Generated(hash = 1638644880)
    private transient Long productClass__resolvedKey;

    @Generated(hash = 1473166519)
    public Product(Long id, String product_no, String product_name,
            long factory_id, long product_class_id, String warning_quantity,
            int capability, int dozen, String instock_price, String sale_price,
            String office_price, String freight_price, String wholesale_price,
            String retail_price, String weight, float cube_high, float cube_wide,
            float cube_long, String comments, int add_user, int edit_user,
            int to_hide, int lock_version, String update_time, String quantity,
            String sum_volume, String head_product_id, String instock_price_eur,
            String introduce_price, String guide_price_introduce,
            String germany_price, String guide_price_de, String america_price,
            String quarter_id, String guide_price_us,
            String deadline_order_date, String sale_date,
            String warehouse_location, String default_discount,
            String create_time, String instock_price_rmb,
            String promotion_price, String promotion_product_rule,
            String straight_down, String promotion_discount) {
        this.id = id;
        this.product_no = product_no;
        this.product_name = product_name;
        this.factory_id = factory_id;
        this.product_class_id = product_class_id;
        this.warning_quantity = warning_quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.instock_price = instock_price;
        this.sale_price = sale_price;
        this.office_price = office_price;
        this.freight_price = freight_price;
        this.wholesale_price = wholesale_price;
        this.retail_price = retail_price;
        this.weight = weight;
        this.cube_high = cube_high;
        this.cube_wide = cube_wide;
        this.cube_long = cube_long;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.quantity = quantity;
        this.sum_volume = sum_volume;
        this.head_product_id = head_product_id;
        this.instock_price_eur = instock_price_eur;
        this.introduce_price = introduce_price;
        this.guide_price_introduce = guide_price_introduce;
        this.germany_price = germany_price;
        this.guide_price_de = guide_price_de;
        this.america_price = america_price;
        this.quarter_id = quarter_id;
        this.guide_price_us = guide_price_us;
        this.deadline_order_date = deadline_order_date;
        this.sale_date = sale_date;
        this.warehouse_location = warehouse_location;
        this.default_discount = default_discount;
        this.create_time = create_time;
        this.instock_price_rmb = instock_price_rmb;
        this.promotion_price = promotion_price;
        this.promotion_product_rule = promotion_product_rule;
        this.straight_down = straight_down;
        this.promotion_discount = promotion_discount;
    }

    @Generated(hash = 1890278724)
    public Product() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProductDao() : null;
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getAmerica_price() {
        return america_price;
    }

    public int getCapability() {
        return capability;
    }

    public String getComments() {
        return comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public float getCube_high() {
        return cube_high;
    }

    public float getCube_long() {
        return cube_long;
    }

    public float getCube_wide() {
        return cube_wide;
    }

    public String getDeadline_order_date() {
        return deadline_order_date;
    }

    public String getDefault_discount() {
        return default_discount;
    }

    public int getDozen() {
        return dozen;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public long getFactory_id() {
        return factory_id;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public String getGermany_price() {
        return germany_price;
    }

    public String getGuide_price_de() {
        return guide_price_de;
    }

    public String getGuide_price_introduce() {
        return guide_price_introduce;
    }

    public String getGuide_price_us() {
        return guide_price_us;
    }

    public String getHead_product_id() {
        return head_product_id;
    }

    public Long getId() {
        return id;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public String getInstock_price_eur() {
        return instock_price_eur;
    }

    public String getInstock_price_rmb() {
        return instock_price_rmb;
    }

    public String getIntroduce_price() {
        return introduce_price;
    }

    public int getLock_version() {
        return lock_version;
    }

    public String getOffice_price() {
        return office_price;
    }

    public long getProduct_class_id() {
        return product_class_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getPromotion_discount() {
        return promotion_discount;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public String getPromotion_product_rule() {
        return promotion_product_rule;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_date() {
        return sale_date;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getStraight_down() {
        return straight_down;
    }

    public String getSum_volume() {
        return sum_volume;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWarehouse_location() {
        return warehouse_location;
    }

    public String getWarning_quantity() {
        return warning_quantity;
    }

    public String getWeight() {
        return weight;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setAmerica_price(String america_price) {
        this.america_price = america_price;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCube_high(float cube_high) {
        this.cube_high = cube_high;
    }

    public void setCube_long(float cube_long) {
        this.cube_long = cube_long;
    }

    public void setCube_wide(float cube_wide) {
        this.cube_wide = cube_wide;
    }

    public void setDeadline_order_date(String deadline_order_date) {
        this.deadline_order_date = deadline_order_date;
    }

    public void setDefault_discount(String default_discount) {
        this.default_discount = default_discount;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public void setGermany_price(String germany_price) {
        this.germany_price = germany_price;
    }

    public void setGuide_price_de(String guide_price_de) {
        this.guide_price_de = guide_price_de;
    }

    public void setGuide_price_introduce(String guide_price_introduce) {
        this.guide_price_introduce = guide_price_introduce;
    }

    public void setGuide_price_us(String guide_price_us) {
        this.guide_price_us = guide_price_us;
    }

    public void setHead_product_id(String head_product_id) {
        this.head_product_id = head_product_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public void setInstock_price_eur(String instock_price_eur) {
        this.instock_price_eur = instock_price_eur;
    }

    public void setInstock_price_rmb(String instock_price_rmb) {
        this.instock_price_rmb = instock_price_rmb;
    }

    public void setIntroduce_price(String introduce_price) {
        this.introduce_price = introduce_price;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setOffice_price(String office_price) {
        this.office_price = office_price;
    }

    public void setProduct_class_id(long product_class_id) {
        this.product_class_id = product_class_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setPromotion_discount(String promotion_discount) {
        this.promotion_discount = promotion_discount;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setPromotion_product_rule(String promotion_product_rule) {
        this.promotion_product_rule = promotion_product_rule;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuarter_id(String quarter_id) {
        this.quarter_id = quarter_id;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSizeList(List<ProductSize> sizeList) {
        this.sizeList = sizeList;
    }

    public void setStraight_down(String straight_down) {
        this.straight_down = straight_down;
    }

    public void setSum_volume(String sum_volume) {
        this.sum_volume = sum_volume;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWarehouse_location(String warehouse_location) {
        this.warehouse_location = warehouse_location;
    }

    public void setWarning_quantity(String warning_quantity) {
        this.warning_quantity = warning_quantity;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1062134988)
    public Company getCompany() {
        long __key = this.factory_id;
        if (company__resolvedKey == null || !company__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CompanyDao targetDao = daoSession.getCompanyDao();
            Company companyNew = targetDao.load(__key);
            synchronized (this) {
                company = companyNew;
                company__resolvedKey = __key;
            }
        }
        return company;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 453274289)
    public void setCompany(@NotNull Company company) {
        if (company == null) {
            throw new DaoException(
                    "To-one property 'factory_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.company = company;
            factory_id = company.getId();
            company__resolvedKey = factory_id;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1130831805)
    public ProductClass getProductClass() {
        long __key = this.product_class_id;
        if (productClass__resolvedKey == null
                || !productClass__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductClassDao targetDao = daoSession.getProductClassDao();
            ProductClass productClassNew = targetDao.load(__key);
            synchronized (this) {
                productClass = productClassNew;
                productClass__resolvedKey = __key;
            }
        }
        return productClass;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 567625198)
    public void setProductClass(@NotNull ProductClass productClass) {
        if (productClass == null) {
            throw new DaoException(
                    "To-one property 'product_class_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.productClass = productClass;
            product_class_id = productClass.getId();
            productClass__resolvedKey = product_class_id;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1485054003)
    public List<ProductColor> getColorList() {
        if (colorList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductColorDao targetDao = daoSession.getProductColorDao();
            List<ProductColor> colorListNew = targetDao
                    ._queryProduct_ColorList(id);
            synchronized (this) {
                if (colorList == null) {
                    colorList = colorListNew;
                }
            }
        }
        return colorList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1711677501)
    public synchronized void resetColorList() {
        colorList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1945711204)
    public List<ProductSize> getSizeList() {
        if (sizeList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductSizeDao targetDao = daoSession.getProductSizeDao();
            List<ProductSize> sizeListNew = targetDao
                    ._queryProduct_SizeList(id);
            synchronized (this) {
                if (sizeList == null) {
                    sizeList = sizeListNew;
                }
            }
        }
        return sizeList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1246268584)
    public synchronized void resetSizeList() {
        sizeList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 621518829)
    public List<Gallery> getGalleryList() {
        if (galleryList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GalleryDao targetDao = daoSession.getGalleryDao();
            List<Gallery> galleryListNew = targetDao
                    ._queryProduct_GalleryList(id);
            synchronized (this) {
                if (galleryList == null) {
                    galleryList = galleryListNew;
                }
            }
        }
        return galleryList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 153607354)
    public synchronized void resetGalleryList() {
        galleryList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 666832547)
    public List<ProductDetail> getDetailList() {
        if (detailList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductDetailDao targetDao = daoSession.getProductDetailDao();
            List<ProductDetail> detailListNew = targetDao
                    ._queryProduct_DetailList(id);
            synchronized (this) {
                if (detailList == null) {
                    detailList = detailListNew;
                }
            }
        }
        return detailList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 958663095)
    public synchronized void resetDetailList() {
        detailList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1980884859)
    public List<SaleStorage> getSaleStorageList() {
        if (saleStorageList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SaleStorageDao targetDao = daoSession.getSaleStorageDao();
            List<SaleStorage> saleStorageListNew = targetDao
                    ._queryProduct_SaleStorageList(id);
            synchronized (this) {
                if (saleStorageList == null) {
                    saleStorageList = saleStorageListNew;
                }
            }
        }
        return saleStorageList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 2012308653)
    public synchronized void resetSaleStorageList() {
        saleStorageList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 287105690)
    public List<Storage> getStorageList() {
        if (storageList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            StorageDao targetDao = daoSession.getStorageDao();
            List<Storage> storageListNew = targetDao
                    ._queryProduct_StorageList(id);
            synchronized (this) {
                if (storageList == null) {
                    storageList = storageListNew;
                }
            }
        }
        return storageList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 991044592)
    public synchronized void resetStorageList() {
        storageList = null;
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated(hash = 2046468704)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
