/*
 * Builds one database session that owns a data access object for every entity table and hands each
 * one out through a getter. The constructor takes a shared map of per-DAO configurations, copies
 * each entry, gives the copy its own identity scope of the requested type, builds the DAO on that
 * copy and registers it against its entity class with the greenDAO base session. Callers then
 * either fetch a specific DAO through its getter or use the base session's generic entity methods,
 * which look the DAO up by entity class. The configs are kept so clear() can empty every
 * identity-scope cache at once without touching the tables.
 */
package com.torritor.uniontop.database.dao;

import com.torritor.uniontop.database.table.Bank;
import com.torritor.uniontop.database.table.Barcode;
import com.torritor.uniontop.database.table.Basic;
import com.torritor.uniontop.database.table.CacheData;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.Config;
import com.torritor.uniontop.database.table.Currency;
import com.torritor.uniontop.database.table.District;
import com.torritor.uniontop.database.table.Employee;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.LangApp;
import com.torritor.uniontop.database.table.Log;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.database.table.Notification;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.ProductClass;
import com.torritor.uniontop.database.table.ProductClassInfo;
import com.torritor.uniontop.database.table.ProductColor;
import com.torritor.uniontop.database.table.ProductDetail;
import com.torritor.uniontop.database.table.ProductFit;
import com.torritor.uniontop.database.table.ProductPrice;
import com.torritor.uniontop.database.table.ProductSales;
import com.torritor.uniontop.database.table.ProductSize;
import com.torritor.uniontop.database.table.PropertiesBean;
import com.torritor.uniontop.database.table.PropertiesInfo;
import com.torritor.uniontop.database.table.PropertiesValue;
import com.torritor.uniontop.database.table.Quarter;
import com.torritor.uniontop.database.table.RealStorage;
import com.torritor.uniontop.database.table.RequestData;
import com.torritor.uniontop.database.table.SaleOrder;
import com.torritor.uniontop.database.table.SaleOrderDetail;
import com.torritor.uniontop.database.table.SaleStorage;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.database.table.Storage;
import com.torritor.uniontop.database.table.SyncDel;
import com.torritor.uniontop.database.table.User;
import com.torritor.uniontop.database.table.Warehouse;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends the greenDAO base session, whose registry from entity class to DAO is filled only in the
 * constructor below. After that, lookups by entity class made through base-session methods resolve
 * to the same DAO objects the getters here return. An entity class that was never registered is
 * rejected by those generic lookups.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configurations. Each one carries this session's identity
     * scope and is the object that both the matching DAO and clear() work on, so a DAO and the
     * cache cleared for it always belong to the same config instance.
     */
    private final DaoConfig bankDaoConfig;
    private final DaoConfig barcodeDaoConfig;
    private final DaoConfig basicDaoConfig;
    private final DaoConfig cacheDataDaoConfig;
    private final DaoConfig colorDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig configDaoConfig;
    private final DaoConfig currencyDaoConfig;
    private final DaoConfig districtDaoConfig;
    private final DaoConfig employeeDaoConfig;
    private final DaoConfig galleryDaoConfig;
    private final DaoConfig langAppDaoConfig;
    private final DaoConfig logDaoConfig;
    private final DaoConfig loginUserInfoDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig productClassDaoConfig;
    private final DaoConfig productClassInfoDaoConfig;
    private final DaoConfig productColorDaoConfig;
    private final DaoConfig productDetailDaoConfig;
    private final DaoConfig productFitDaoConfig;
    private final DaoConfig productPriceDaoConfig;
    private final DaoConfig productSalesDaoConfig;
    private final DaoConfig productSizeDaoConfig;
    private final DaoConfig propertiesBeanDaoConfig;
    private final DaoConfig propertiesInfoDaoConfig;
    private final DaoConfig propertiesValueDaoConfig;
    private final DaoConfig quarterDaoConfig;
    private final DaoConfig realStorageDaoConfig;
    private final DaoConfig requestDataDaoConfig;
    private final DaoConfig saleOrderDaoConfig;
    private final DaoConfig saleOrderDetailDaoConfig;
    private final DaoConfig saleStorageDaoConfig;
    private final DaoConfig sizeDaoConfig;
    private final DaoConfig storageDaoConfig;
    private final DaoConfig syncDelDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig warehouseDaoConfig;

    /**
     * One DAO per entity table, created once in the constructor and never replaced, so repeated
     * getter calls return the same object for the whole life of the session.
     */
    private final BankDao bankDao;
    private final BarcodeDao barcodeDao;
    private final BasicDao basicDao;
    private final CacheDataDao cacheDataDao;
    private final ColorDao colorDao;
    private final CompanyDao companyDao;
    private final ConfigDao configDao;
    private final CurrencyDao currencyDao;
    private final DistrictDao districtDao;
    private final EmployeeDao employeeDao;
    private final GalleryDao galleryDao;
    private final LangAppDao langAppDao;
    private final LogDao logDao;
    private final LoginUserInfoDao loginUserInfoDao;
    private final NotificationDao notificationDao;
    private final ProductDao productDao;
    private final ProductClassDao productClassDao;
    private final ProductClassInfoDao productClassInfoDao;
    private final ProductColorDao productColorDao;
    private final ProductDetailDao productDetailDao;
    private final ProductFitDao productFitDao;
    private final ProductPriceDao productPriceDao;
    private final ProductSalesDao productSalesDao;
    private final ProductSizeDao productSizeDao;
    private final PropertiesBeanDao propertiesBeanDao;
    private final PropertiesInfoDao propertiesInfoDao;
    private final PropertiesValueDao propertiesValueDao;
    private final QuarterDao quarterDao;
    private final RealStorageDao realStorageDao;
    private final RequestDataDao requestDataDao;
    private final SaleOrderDao saleOrderDao;
    private final SaleOrderDetailDao saleOrderDetailDao;
    private final SaleStorageDao saleStorageDao;
    private final SizeDao sizeDao;
    private final StorageDao storageDao;
    private final SyncDelDao syncDelDao;
    private final UserDao userDao;
    private final WarehouseDao warehouseDao;

    /**
     * Precondition: daoConfigMap must hold an entry for every DAO class used below. A missing key
     * makes get() return null, the following clone() throws NullPointerException, and no session
     * is built. The map is only read, never changed, so one map can seed many sessions. The type
     * argument sets caching for every table alike; there is no per-table override here.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base constructor must run first. It stores the database and sets up the class-to-DAO
        // registry that the registerDao calls at the end of this constructor fill.
        super(db);

        // Cloning before initIdentityScope puts the scope on a config owned only by this session
        // and leaves the shared map entry as it was. As a result, sessions built from the same map
        // do not share cached entity objects, and one session's clear() cannot empty another
        // session's cache.
        bankDaoConfig = daoConfigMap.get(BankDao.class).clone();
        // With IdentityScopeType.Session the copy gets a key-to-entity cache, so loading the same
        // Bank key twice yields one Java object. With IdentityScopeType.None no cache is created
        // and each load builds a new object. Each pair of lines below follows the same
        // clone-then-scope pattern for its own table.
        bankDaoConfig.initIdentityScope(type);

        // The order of these pairs relative to each other does not matter, but every pair must
        // come before its DAO is constructed further down. Moving a DAO construction above its
        // pair would not compile, because the blank final config field would be read before it is
        // assigned.
        barcodeDaoConfig = daoConfigMap.get(BarcodeDao.class).clone();
        barcodeDaoConfig.initIdentityScope(type);

        basicDaoConfig = daoConfigMap.get(BasicDao.class).clone();
        basicDaoConfig.initIdentityScope(type);

        cacheDataDaoConfig = daoConfigMap.get(CacheDataDao.class).clone();
        cacheDataDaoConfig.initIdentityScope(type);

        colorDaoConfig = daoConfigMap.get(ColorDao.class).clone();
        colorDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();
        configDaoConfig.initIdentityScope(type);

        currencyDaoConfig = daoConfigMap.get(CurrencyDao.class).clone();
        currencyDaoConfig.initIdentityScope(type);

        districtDaoConfig = daoConfigMap.get(DistrictDao.class).clone();
        districtDaoConfig.initIdentityScope(type);

        employeeDaoConfig = daoConfigMap.get(EmployeeDao.class).clone();
        employeeDaoConfig.initIdentityScope(type);

        galleryDaoConfig = daoConfigMap.get(GalleryDao.class).clone();
        galleryDaoConfig.initIdentityScope(type);

        langAppDaoConfig = daoConfigMap.get(LangAppDao.class).clone();
        langAppDaoConfig.initIdentityScope(type);

        logDaoConfig = daoConfigMap.get(LogDao.class).clone();
        logDaoConfig.initIdentityScope(type);

        loginUserInfoDaoConfig = daoConfigMap.get(LoginUserInfoDao.class).clone();
        loginUserInfoDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);

        productClassDaoConfig = daoConfigMap.get(ProductClassDao.class).clone();
        productClassDaoConfig.initIdentityScope(type);

        productClassInfoDaoConfig = daoConfigMap.get(ProductClassInfoDao.class).clone();
        productClassInfoDaoConfig.initIdentityScope(type);

        productColorDaoConfig = daoConfigMap.get(ProductColorDao.class).clone();
        productColorDaoConfig.initIdentityScope(type);

        productDetailDaoConfig = daoConfigMap.get(ProductDetailDao.class).clone();
        productDetailDaoConfig.initIdentityScope(type);

        productFitDaoConfig = daoConfigMap.get(ProductFitDao.class).clone();
        productFitDaoConfig.initIdentityScope(type);

        productPriceDaoConfig = daoConfigMap.get(ProductPriceDao.class).clone();
        productPriceDaoConfig.initIdentityScope(type);

        productSalesDaoConfig = daoConfigMap.get(ProductSalesDao.class).clone();
        productSalesDaoConfig.initIdentityScope(type);

        productSizeDaoConfig = daoConfigMap.get(ProductSizeDao.class).clone();
        productSizeDaoConfig.initIdentityScope(type);

        propertiesBeanDaoConfig = daoConfigMap.get(PropertiesBeanDao.class).clone();
        propertiesBeanDaoConfig.initIdentityScope(type);

        propertiesInfoDaoConfig = daoConfigMap.get(PropertiesInfoDao.class).clone();
        propertiesInfoDaoConfig.initIdentityScope(type);

        propertiesValueDaoConfig = daoConfigMap.get(PropertiesValueDao.class).clone();
        propertiesValueDaoConfig.initIdentityScope(type);

        quarterDaoConfig = daoConfigMap.get(QuarterDao.class).clone();
        quarterDaoConfig.initIdentityScope(type);

        realStorageDaoConfig = daoConfigMap.get(RealStorageDao.class).clone();
        realStorageDaoConfig.initIdentityScope(type);

        requestDataDaoConfig = daoConfigMap.get(RequestDataDao.class).clone();
        requestDataDaoConfig.initIdentityScope(type);

        saleOrderDaoConfig = daoConfigMap.get(SaleOrderDao.class).clone();
        saleOrderDaoConfig.initIdentityScope(type);

        saleOrderDetailDaoConfig = daoConfigMap.get(SaleOrderDetailDao.class).clone();
        saleOrderDetailDaoConfig.initIdentityScope(type);

        saleStorageDaoConfig = daoConfigMap.get(SaleStorageDao.class).clone();
        saleStorageDaoConfig.initIdentityScope(type);

        sizeDaoConfig = daoConfigMap.get(SizeDao.class).clone();
        sizeDaoConfig.initIdentityScope(type);

        storageDaoConfig = daoConfigMap.get(StorageDao.class).clone();
        storageDaoConfig.initIdentityScope(type);

        syncDelDaoConfig = daoConfigMap.get(SyncDelDao.class).clone();
        syncDelDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // Last config pair. A new entity table needs a pair like this, a DAO construction, a
        // registerDao call, a clearIdentityScope call in clear() and a getter. Without all of
        // these it will be missing from one of those paths.
        warehouseDaoConfig = daoConfigMap.get(WarehouseDao.class).clone();
        warehouseDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config exists. Each one receives its own scoped config
        // together with this session.
        bankDao = new BankDao(bankDaoConfig, this);
        barcodeDao = new BarcodeDao(barcodeDaoConfig, this);
        basicDao = new BasicDao(basicDaoConfig, this);
        cacheDataDao = new CacheDataDao(cacheDataDaoConfig, this);
        colorDao = new ColorDao(colorDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        currencyDao = new CurrencyDao(currencyDaoConfig, this);
        districtDao = new DistrictDao(districtDaoConfig, this);
        employeeDao = new EmployeeDao(employeeDaoConfig, this);
        galleryDao = new GalleryDao(galleryDaoConfig, this);
        langAppDao = new LangAppDao(langAppDaoConfig, this);
        logDao = new LogDao(logDaoConfig, this);
        loginUserInfoDao = new LoginUserInfoDao(loginUserInfoDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        productDao = new ProductDao(productDaoConfig, this);
        productClassDao = new ProductClassDao(productClassDaoConfig, this);
        productClassInfoDao = new ProductClassInfoDao(productClassInfoDaoConfig, this);
        productColorDao = new ProductColorDao(productColorDaoConfig, this);
        productDetailDao = new ProductDetailDao(productDetailDaoConfig, this);
        productFitDao = new ProductFitDao(productFitDaoConfig, this);
        productPriceDao = new ProductPriceDao(productPriceDaoConfig, this);
        productSalesDao = new ProductSalesDao(productSalesDaoConfig, this);
        productSizeDao = new ProductSizeDao(productSizeDaoConfig, this);
        propertiesBeanDao = new PropertiesBeanDao(propertiesBeanDaoConfig, this);
        propertiesInfoDao = new PropertiesInfoDao(propertiesInfoDaoConfig, this);
        propertiesValueDao = new PropertiesValueDao(propertiesValueDaoConfig, this);
        quarterDao = new QuarterDao(quarterDaoConfig, this);
        realStorageDao = new RealStorageDao(realStorageDaoConfig, this);
        requestDataDao = new RequestDataDao(requestDataDaoConfig, this);
        saleOrderDao = new SaleOrderDao(saleOrderDaoConfig, this);
        saleOrderDetailDao = new SaleOrderDetailDao(saleOrderDetailDaoConfig, this);
        saleStorageDao = new SaleStorageDao(saleStorageDaoConfig, this);
        sizeDao = new SizeDao(sizeDaoConfig, this);
        storageDao = new StorageDao(storageDaoConfig, this);
        syncDelDao = new SyncDelDao(syncDelDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        warehouseDao = new WarehouseDao(warehouseDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session, so a generic call
        // such as inserting a Product object through the session is routed to productDao rather
        // than needing the caller to pick the DAO.
        registerDao(Bank.class, bankDao);
        registerDao(Barcode.class, barcodeDao);
        registerDao(Basic.class, basicDao);
        registerDao(CacheData.class, cacheDataDao);
        registerDao(Color.class, colorDao);
        registerDao(Company.class, companyDao);
        registerDao(Config.class, configDao);
        registerDao(Currency.class, currencyDao);
        registerDao(District.class, districtDao);
        registerDao(Employee.class, employeeDao);
        registerDao(Gallery.class, galleryDao);
        registerDao(LangApp.class, langAppDao);
        registerDao(Log.class, logDao);
        registerDao(LoginUserInfo.class, loginUserInfoDao);
        registerDao(Notification.class, notificationDao);
        registerDao(Product.class, productDao);
        registerDao(ProductClass.class, productClassDao);
        registerDao(ProductClassInfo.class, productClassInfoDao);
        registerDao(ProductColor.class, productColorDao);
        registerDao(ProductDetail.class, productDetailDao);
        registerDao(ProductFit.class, productFitDao);
        registerDao(ProductPrice.class, productPriceDao);
        registerDao(ProductSales.class, productSalesDao);
        registerDao(ProductSize.class, productSizeDao);
        registerDao(PropertiesBean.class, propertiesBeanDao);
        registerDao(PropertiesInfo.class, propertiesInfoDao);
        registerDao(PropertiesValue.class, propertiesValueDao);
        registerDao(Quarter.class, quarterDao);
        registerDao(RealStorage.class, realStorageDao);
        registerDao(RequestData.class, requestDataDao);
        registerDao(SaleOrder.class, saleOrderDao);
        registerDao(SaleOrderDetail.class, saleOrderDetailDao);
        registerDao(SaleStorage.class, saleStorageDao);
        registerDao(Size.class, sizeDao);
        registerDao(Storage.class, storageDao);
        registerDao(SyncDel.class, syncDelDao);
        registerDao(User.class, userDao);
        // Once this line runs the registry is complete. No DAO is added or removed later, so the
        // set of tables this session can serve is fixed for its lifetime.
        registerDao(Warehouse.class, warehouseDao);
    }
    
    /**
     * Empties the identity-scope cache of every table's config but deletes no rows. Example with
     * IdentityScopeType.Session: loading Product key 5 twice returns one object. After clear(), a
     * third load of key 5 reads the row again and returns a new object, and the object the caller
     * already holds is no longer the tracked instance. Configs built with IdentityScopeType.None
     * have no scope, so clearing them does nothing.
     */
    public void clear() {
        // The order of these calls has no effect, because each config's scope is independent. The
        // list must stay in step with the configs created in the constructor; a table left out
        // here would keep returning cached objects after clear().
        bankDaoConfig.clearIdentityScope();
        barcodeDaoConfig.clearIdentityScope();
        basicDaoConfig.clearIdentityScope();
        cacheDataDaoConfig.clearIdentityScope();
        colorDaoConfig.clearIdentityScope();
        companyDaoConfig.clearIdentityScope();
        configDaoConfig.clearIdentityScope();
        currencyDaoConfig.clearIdentityScope();
        districtDaoConfig.clearIdentityScope();
        employeeDaoConfig.clearIdentityScope();
        galleryDaoConfig.clearIdentityScope();
        langAppDaoConfig.clearIdentityScope();
        logDaoConfig.clearIdentityScope();
        loginUserInfoDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        productDaoConfig.clearIdentityScope();
        productClassDaoConfig.clearIdentityScope();
        productClassInfoDaoConfig.clearIdentityScope();
        productColorDaoConfig.clearIdentityScope();
        productDetailDaoConfig.clearIdentityScope();
        productFitDaoConfig.clearIdentityScope();
        productPriceDaoConfig.clearIdentityScope();
        productSalesDaoConfig.clearIdentityScope();
        productSizeDaoConfig.clearIdentityScope();
        propertiesBeanDaoConfig.clearIdentityScope();
        propertiesInfoDaoConfig.clearIdentityScope();
        propertiesValueDaoConfig.clearIdentityScope();
        quarterDaoConfig.clearIdentityScope();
        realStorageDaoConfig.clearIdentityScope();
        requestDataDaoConfig.clearIdentityScope();
        saleOrderDaoConfig.clearIdentityScope();
        saleOrderDetailDaoConfig.clearIdentityScope();
        saleStorageDaoConfig.clearIdentityScope();
        sizeDaoConfig.clearIdentityScope();
        storageDaoConfig.clearIdentityScope();
        syncDelDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        warehouseDaoConfig.clearIdentityScope();
    }

    /**
     * Getters only return the DAO built in the constructor; none of them creates or re-scopes
     * anything. A DAO fetched before clear() is therefore still usable afterwards and simply sees
     * an emptied cache.
     */
    public BankDao getBankDao() {
        return bankDao;
    }

    public BarcodeDao getBarcodeDao() {
        return barcodeDao;
    }

    public BasicDao getBasicDao() {
        return basicDao;
    }

    public CacheDataDao getCacheDataDao() {
        return cacheDataDao;
    }

    public ColorDao getColorDao() {
        return colorDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public CurrencyDao getCurrencyDao() {
        return currencyDao;
    }

    public DistrictDao getDistrictDao() {
        return districtDao;
    }

    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public GalleryDao getGalleryDao() {
        return galleryDao;
    }

    public LangAppDao getLangAppDao() {
        return langAppDao;
    }

    public LogDao getLogDao() {
        return logDao;
    }

    public LoginUserInfoDao getLoginUserInfoDao() {
        return loginUserInfoDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public ProductClassDao getProductClassDao() {
        return productClassDao;
    }

    public ProductClassInfoDao getProductClassInfoDao() {
        return productClassInfoDao;
    }

    public ProductColorDao getProductColorDao() {
        return productColorDao;
    }

    public ProductDao getProductDao() {
        return productDao;
    }

    public ProductDetailDao getProductDetailDao() {
        return productDetailDao;
    }

    public ProductFitDao getProductFitDao() {
        return productFitDao;
    }

    public ProductPriceDao getProductPriceDao() {
        return productPriceDao;
    }

    public ProductSalesDao getProductSalesDao() {
        return productSalesDao;
    }

    public ProductSizeDao getProductSizeDao() {
        return productSizeDao;
    }

    public PropertiesBeanDao getPropertiesBeanDao() {
        return propertiesBeanDao;
    }

    public PropertiesInfoDao getPropertiesInfoDao() {
        return propertiesInfoDao;
    }

    public PropertiesValueDao getPropertiesValueDao() {
        return propertiesValueDao;
    }

    public QuarterDao getQuarterDao() {
        return quarterDao;
    }

    public RealStorageDao getRealStorageDao() {
        return realStorageDao;
    }

    public RequestDataDao getRequestDataDao() {
        return requestDataDao;
    }

    /**
     * This DAO and the one from getSaleOrderDetailDao share this session's database but each has
     * its own identity scope. The only way this class offers to empty a scope is clear(), which
     * empties all of them together.
     */
    public SaleOrderDao getSaleOrderDao() {
        return saleOrderDao;
    }

    public SaleOrderDetailDao getSaleOrderDetailDao() {
        return saleOrderDetailDao;
    }

    public SaleStorageDao getSaleStorageDao() {
        return saleStorageDao;
    }

    public SizeDao getSizeDao() {
        return sizeDao;
    }

    public StorageDao getStorageDao() {
        return storageDao;
    }

    public SyncDelDao getSyncDelDao() {
        return syncDelDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * Like every getter here, this returns a final field assigned in the constructor, so the
     * result is never null once construction has finished.
     */
    public WarehouseDao getWarehouseDao() {
        return warehouseDao;
    }
}
