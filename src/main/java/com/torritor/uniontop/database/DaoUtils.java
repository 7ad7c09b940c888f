/*
 * Static access point for the database layer: closeConnection and execSQL go through the
 * DaoManager singleton, and each getter builds its manager on the first call and returns that same
 * cached instance afterwards. The managers sit in static fields with no reset path, so
 * closeConnection leaves them in place and later calls reuse them. execSQL runs on the session's
 * database, so a session must be obtainable when it is called.
 */
package com.torritor.uniontop.database;

import com.torritor.uniontop.database.manager.BankManager;
import com.torritor.uniontop.database.manager.BarcodeManager;
import com.torritor.uniontop.database.manager.BasicManager;
import com.torritor.uniontop.database.manager.CacheDataManager;
import com.torritor.uniontop.database.manager.ColorManager;
import com.torritor.uniontop.database.manager.CompanyManager;
import com.torritor.uniontop.database.manager.ConfigManager;
import com.torritor.uniontop.database.manager.CurrencyManager;
import com.torritor.uniontop.database.manager.DistrictManager;
import com.torritor.uniontop.database.manager.EmployeeManager;
import com.torritor.uniontop.database.manager.GalleryManager;
import com.torritor.uniontop.database.manager.LangAppManager;
import com.torritor.uniontop.database.manager.LogManager;
import com.torritor.uniontop.database.manager.LoginUserInfoManager;
import com.torritor.uniontop.database.manager.NotificationManager;
import com.torritor.uniontop.database.manager.ProductClassInfoManager;
import com.torritor.uniontop.database.manager.ProductClassManager;
import com.torritor.uniontop.database.manager.ProductColorManager;
import com.torritor.uniontop.database.manager.ProductDetailManager;
import com.torritor.uniontop.database.manager.ProductFitManager;
import com.torritor.uniontop.database.manager.ProductManager;
import com.torritor.uniontop.database.manager.ProductPriceManager;
import com.torritor.uniontop.database.manager.ProductSalesManager;
import com.torritor.uniontop.database.manager.ProductSizeManager;
import com.torritor.uniontop.database.manager.PropertiesInfoManager;
import com.torritor.uniontop.database.manager.PropertiesManager;
import com.torritor.uniontop.database.manager.PropertiesValueManager;
import com.torritor.uniontop.database.manager.QuarterManager;
import com.torritor.uniontop.database.manager.RealStorageManager;
import com.torritor.uniontop.database.manager.RequestDataManager;
import com.torritor.uniontop.database.manager.SaleOrderDetailManager;
import com.torritor.uniontop.database.manager.SaleOrderManager;
import com.torritor.uniontop.database.manager.SaleStorageManager;
import com.torritor.uniontop.database.manager.SizeManager;
import com.torritor.uniontop.database.manager.StorageManager;
import com.torritor.uniontop.database.manager.SyncDelManager;
import com.torritor.uniontop.database.manager.UserManager;
import com.torritor.uniontop.database.manager.WarehouseManager;

import net.sqlcipher.database.SQLiteConstraintException;

public class DaoUtils {

    /**
     * 关闭连接
     */
    public static void closeConnection(){
        // Closes the session first, then the helper; both calls go through the same DaoManager
        // singleton.
        DaoManager.getInstance().closeDaoSession();
        DaoManager.getInstance().closeHelper();
    }

    /**
     * Executes the statement text as given, with no parameter binding, and declares SQLCipher's
     * SQLiteConstraintException so callers can handle constraint failures.
     */
    public static void execSQL(String sql) throws SQLiteConstraintException{
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL(sql);
    }

    private static BankManager bankManager;

    /**
     * Creates the BankManager on the first call; every later call returns that same object.
     */
    public static BankManager getBankManager()
    {
        if(bankManager == null)
        {
            bankManager = new BankManager();
        }
        return bankManager;
    }

    private static BarcodeManager barcodeManager;

    /**
     * Lazily builds one BarcodeManager and hands back the cached instance from then on.
     */
    public static BarcodeManager getBarcodeManager()
    {
        if(barcodeManager == null)
        {
            barcodeManager = new BarcodeManager();
        }
        return barcodeManager;
    }

    private static BasicManager basicManager;

    /**
     * First call creates the BasicManager; after that the stored field is returned unchanged.
     */
    public static BasicManager getBasicManager()
    {
        if(basicManager == null)
        {
            basicManager = new BasicManager();
        }
        return basicManager;
    }

    private static CacheDataManager cacheDataManager;

    /**
     * Returns the single CacheDataManager, creating it only when the field is still null.
     */
    public static CacheDataManager getCacheDataManager()
    {
        if(cacheDataManager == null)
        {
            cacheDataManager = new CacheDataManager();
        }
        return cacheDataManager;
    }

    private static ColorManager colorManager;

    /**
     * Same lazy pattern: one ColorManager is built on demand and then reused.
     */
    public static ColorManager getColorManager()
    {
        if(colorManager == null)
        {
            colorManager = new ColorManager();
        }
        return colorManager;
    }

    private static CompanyManager companyManager;
    /**
     * Builds the CompanyManager once and reuses it for the life of the process.
     */
    public static CompanyManager getCompanyManager()
    {
        if(companyManager == null)
        {
            companyManager = new CompanyManager();
        }
        return companyManager;
    }

    private static ConfigManager configManager;
    /**
     * Returns the cached ConfigManager, constructing it on the first request.
     */
    public static ConfigManager getConfigManager()
    {
        if(configManager == null)
        {
            configManager = new ConfigManager();
        }
        return configManager;
    }

    private static CurrencyManager currencyManager;
    /**
     * One CurrencyManager is created when first needed; later calls get the same instance.
     */
    public static CurrencyManager getCurrencyManager()
    {
        if(currencyManager == null)
        {
            currencyManager = new CurrencyManager();
        }
        return currencyManager;
    }

    private static DistrictManager districtManager;
    /**
     * Lazily creates the DistrictManager and keeps it in the static field.
     */
    public static DistrictManager getDistrictManager()
    {
        if(districtManager == null)
        {
            districtManager = new DistrictManager();
        }
        return districtManager;
    }

    private static EmployeeManager employeeManager;
    /**
     * Returns the EmployeeManager, creating it only if no instance exists yet.
     */
    public static EmployeeManager getEmployeeManager()
    {
        if(employeeManager == null)
        {
            employeeManager = new EmployeeManager();
        }
        return employeeManager;
    }


    private static GalleryManager galleryManager;
    /**
     * Creates the GalleryManager on first use and returns the stored object thereafter.
     */
    public static GalleryManager getGalleryManager()
    {
        if(galleryManager == null)
        {
            galleryManager = new GalleryManager();
        }
        return galleryManager;
    }

    private static LangAppManager langAppManager;
    /**
     * Lazily builds the LangAppManager; the same instance serves all later calls.
     */
    public static LangAppManager getLangAppManager()
    {
        if(langAppManager == null)
        {
            langAppManager = new LangAppManager();
        }
        return langAppManager;
    }

    private static LogManager logManager;
    /**
     * Returns the project's LogManager from the database manager package, not java.util.logging's,
     * creating it on first use.
     */
    public static LogManager getLogManager()
    {
        if(logManager == null)
        {
            logManager = new LogManager();
        }
        return logManager;
    }

    private static LoginUserInfoManager loginUserInfoManager;
    /**
     * Creates the LoginUserInfoManager once and returns the cached object afterwards.
     */
    public static LoginUserInfoManager getLoginUserInfoManager()
    {
        if(loginUserInfoManager == null)
        {
            loginUserInfoManager = new LoginUserInfoManager();
        }
        return loginUserInfoManager;
    }

    private static NotificationManager notificationManager;
    /**
     * This is the project's NotificationManager from the database manager package, not Android's
     * system service; built once, then reused.
     */
    public static NotificationManager getNotificationManager()
    {
        if(notificationManager == null)
        {
            notificationManager = new NotificationManager();
        }
        return notificationManager;
    }

    private static ProductClassInfoManager productClassInfoManager;
    /**
     * Returns the ProductClassInfoManager, constructed the first time the field is null.
     */
    public static ProductClassInfoManager getProductClassInfoManager()
    {
        if(productClassInfoManager == null)
        {
            productClassInfoManager = new ProductClassInfoManager();
        }
        return productClassInfoManager;
    }

    private static ProductClassManager productClassManager;
    /**
     * Lazily creates one ProductClassManager, separate from the ProductClassInfoManager above.
     */
    public static ProductClassManager getProductClassManager()
    {
        if(productClassManager == null)
        {
            productClassManager = new ProductClassManager();
        }
        return productClassManager;
    }

    private static ProductColorManager productColorManager;
    /**
     * Builds the ProductColorManager on demand, distinct from the ColorManager instance.
     */
    public static ProductColorManager getProductColorManager()
    {
        if(productColorManager == null)
        {
            productColorManager = new ProductColorManager();
        }
        return productColorManager;
    }

    private static ProductDetailManager productDetailManager;
    /**
     * Returns the cached ProductDetailManager, creating it on the first call.
     */
    public static ProductDetailManager getProductDetailManager()
    {
        if(productDetailManager == null)
        {
            productDetailManager = new ProductDetailManager();
        }
        return productDetailManager;
    }

    private static ProductFitManager productFitManager;
    /**
     * One ProductFitManager is built when first requested and reused afterwards.
     */
    public static ProductFitManager getProductFitManager()
    {
        if(productFitManager == null)
        {
            productFitManager = new ProductFitManager();
        }
        return productFitManager;
    }

    private static ProductManager productManager;
    /**
     * Lazily creates the ProductManager and returns the same instance on every later call.
     */
    public static ProductManager getProductManager()
    {
        if(productManager == null)
        {
            productManager = new ProductManager();
        }
        return productManager;
    }

    private static ProductPriceManager productPriceManager;
    /**
     * Returns the single ProductPriceManager, building it only when still null.
     */
    public static ProductPriceManager getProductPriceManager()
    {
        if(productPriceManager == null)
        {
            productPriceManager = new ProductPriceManager();
        }
        return productPriceManager;
    }

    private static ProductSalesManager productSalesManager;
    /**
     * Creates the ProductSalesManager on first use, then returns the stored object.
     */
    public static ProductSalesManager getProductSalesManager()
    {
        if(productSalesManager == null)
        {
            productSalesManager = new ProductSalesManager();
        }
        return productSalesManager;
    }

    private static ProductSizeManager productSizeManager;
    /**
     * Lazily builds one ProductSizeManager, separate from the SizeManager further down.
     */
    public static ProductSizeManager getProductSizeManager()
    {
        if(productSizeManager == null)
        {
            productSizeManager = new ProductSizeManager();
        }
        return productSizeManager;
    }

    private static RealStorageManager realStorageManager;
    /**
     * Despite its name, returns the RealStorageManager held in realStorageManager;
     * getStorageManager returns a different StorageManager object.
     */
    public static RealStorageManager getProductStorageManager()
    {
        if(realStorageManager == null)
        {
            realStorageManager = new RealStorageManager();
        }
        return realStorageManager;
    }

    private static PropertiesInfoManager propertiesInfoManager;
    /**
     * Builds the PropertiesInfoManager once and reuses it afterwards.
     */
    public static PropertiesInfoManager getPropertiesInfoManager()
    {
        if(propertiesInfoManager == null)
        {
            propertiesInfoManager = new PropertiesInfoManager();
        }
        return propertiesInfoManager;
    }

    private static PropertiesManager propertiesManager;
    /**
     * Returns the cached PropertiesManager, creating it the first time.
     */
    public static PropertiesManager getPropertiesManager()
    {
        if(propertiesManager == null)
        {
            propertiesManager = new PropertiesManager();
        }
        return propertiesManager;
    }

    private static PropertiesValueManager propertiesValueManager;
    /**
     * Lazily creates one PropertiesValueManager and keeps it for later calls.
     */
    public static PropertiesValueManager getPropertiesValueManager()
    {
        if(propertiesValueManager == null)
        {
            propertiesValueManager = new PropertiesValueManager();
        }
        return propertiesValueManager;
    }

    private static QuarterManager quarterManager;
    /**
     * Returns the QuarterManager, constructing it only when the field is null.
     */
    public static QuarterManager getQuarterManager()
    {
        if(quarterManager == null)
        {
            quarterManager = new QuarterManager();
        }
        return quarterManager;
    }

    private static RequestDataManager requestDataManager;
    /**
     * Creates the RequestDataManager on first request; later calls share it.
     */
    public static RequestDataManager getRequestDataManager()
    {
        if(requestDataManager == null)
        {
            requestDataManager = new RequestDataManager();
        }
        return requestDataManager;
    }

    private static SaleOrderDetailManager saleOrderDetailManager;
    /**
     * Lazily builds the SaleOrderDetailManager, separate from the SaleOrderManager below.
     */
    public static SaleOrderDetailManager getSaleOrderDetailManager()
    {
        if(saleOrderDetailManager == null)
        {
            saleOrderDetailManager = new SaleOrderDetailManager();
        }
        return saleOrderDetailManager;
    }

    private static SaleOrderManager saleOrderManager;
    /**
     * Returns the single SaleOrderManager, created on the first call.
     */
    public static SaleOrderManager getSaleOrderManager()
    {
        if(saleOrderManager == null)
        {
            saleOrderManager = new SaleOrderManager();
        }
        return saleOrderManager;
    }

    private static SaleStorageManager saleStorageManager;
    /**
     * One SaleStorageManager is built on demand and then reused.
     */
    public static SaleStorageManager getSaleStorageManager()
    {
        if(saleStorageManager == null)
        {
            saleStorageManager = new SaleStorageManager();
        }
        return saleStorageManager;
    }

    private static SizeManager sizeManager;
    /**
     * Lazily creates the SizeManager and returns the same instance thereafter.
     */
    public static SizeManager getSizeManager()
    {
        if(sizeManager == null)
        {
            sizeManager = new SizeManager();
        }
        return sizeManager;
    }

    private static StorageManager storageManager;
    /**
     * Returns the StorageManager, a separate object from the RealStorageManager given out by
     * getProductStorageManager.
     */
    public static StorageManager getStorageManager()
    {
        if(storageManager == null)
        {
            storageManager = new StorageManager();
        }
        return storageManager;
    }

    private static SyncDelManager syncDelManager;
    /**
     * Builds the SyncDelManager once and hands back the cached object afterwards.
     */
    public static SyncDelManager getSyncDelManager()
    {
        if(syncDelManager == null)
        {
            syncDelManager = new SyncDelManager();
        }
        return syncDelManager;
    }

    private static UserManager userManager;
    /**
     * Returns the cached UserManager, separate from the LoginUserInfoManager, creating it on first
     * use.
     */
    public static UserManager getUserManager()
    {
        if(userManager == null)
        {
            userManager = new UserManager();
        }
        return userManager;
    }

    private static WarehouseManager warehouseManager;
    /**
     * Lazily creates the WarehouseManager; every later call returns that same object.
     */
    public static WarehouseManager getWarehouseManager()
    {
        if(warehouseManager == null)
        {
            warehouseManager = new WarehouseManager();
        }
        return warehouseManager;
    }
}
