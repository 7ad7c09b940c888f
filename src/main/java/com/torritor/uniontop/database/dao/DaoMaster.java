/*
 * Ties the app's entity DAOs to one SQLite database at schema version 35. Static helpers create or
 * drop every table by calling each DAO's createTable or dropTable, and the constructor registers
 * each DAO class with the base master. Sessions are then built from the resulting config map.
 * Opening a database through an OpenHelper subclass runs onCreate for a fresh file, which builds
 * all tables; DevOpenHelper handles a version change by dropping everything and rebuilding, so
 * stored rows are lost. newDevSession chains these steps: it opens a writable database, wraps it
 * in a master and returns a session.
 */
package com.torritor.uniontop.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 35): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helpers and the base master. Raising it makes an existing database
     * file at a lower version go through onUpgrade on its next open, which with DevOpenHelper
     * wipes all tables.
     */
    public static final int SCHEMA_VERSION = 35;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each CREATE TABLE fails if that table already exists, so the
        // false form used by onCreate relies on a fresh database; true makes repeated calls
        // harmless.
        BankDao.createTable(db, ifNotExists);
        BarcodeDao.createTable(db, ifNotExists);
        BasicDao.createTable(db, ifNotExists);
        CacheDataDao.createTable(db, ifNotExists);
        ColorDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        ConfigDao.createTable(db, ifNotExists);
        CurrencyDao.createTable(db, ifNotExists);
        DistrictDao.createTable(db, ifNotExists);
        EmployeeDao.createTable(db, ifNotExists);
        GalleryDao.createTable(db, ifNotExists);
        LangAppDao.createTable(db, ifNotExists);
        LogDao.createTable(db, ifNotExists);
        LoginUserInfoDao.createTable(db, ifNotExists);
        NotificationDao.createTable(db, ifNotExists);
        ProductDao.createTable(db, ifNotExists);
        ProductClassDao.createTable(db, ifNotExists);
        ProductClassInfoDao.createTable(db, ifNotExists);
        ProductColorDao.createTable(db, ifNotExists);
        ProductDetailDao.createTable(db, ifNotExists);
        ProductFitDao.createTable(db, ifNotExists);
        ProductPriceDao.createTable(db, ifNotExists);
        ProductSalesDao.createTable(db, ifNotExists);
        ProductSizeDao.createTable(db, ifNotExists);
        PropertiesBeanDao.createTable(db, ifNotExists);
        PropertiesInfoDao.createTable(db, ifNotExists);
        PropertiesValueDao.createTable(db, ifNotExists);
        QuarterDao.createTable(db, ifNotExists);
        RealStorageDao.createTable(db, ifNotExists);
        RequestDataDao.createTable(db, ifNotExists);
        SaleOrderDao.createTable(db, ifNotExists);
        SaleOrderDetailDao.createTable(db, ifNotExists);
        SaleStorageDao.createTable(db, ifNotExists);
        SizeDao.createTable(db, ifNotExists);
        StorageDao.createTable(db, ifNotExists);
        SyncDelDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        WarehouseDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, the drop passes over tables that were never created. With false, the
        // first missing table raises an error and the drops after it don't run.
        BankDao.dropTable(db, ifExists);
        BarcodeDao.dropTable(db, ifExists);
        BasicDao.dropTable(db, ifExists);
        CacheDataDao.dropTable(db, ifExists);
        ColorDao.dropTable(db, ifExists);
        CompanyDao.dropTable(db, ifExists);
        ConfigDao.dropTable(db, ifExists);
        CurrencyDao.dropTable(db, ifExists);
        DistrictDao.dropTable(db, ifExists);
        EmployeeDao.dropTable(db, ifExists);
        GalleryDao.dropTable(db, ifExists);
        LangAppDao.dropTable(db, ifExists);
        LogDao.dropTable(db, ifExists);
        LoginUserInfoDao.dropTable(db, ifExists);
        NotificationDao.dropTable(db, ifExists);
        ProductDao.dropTable(db, ifExists);
        ProductClassDao.dropTable(db, ifExists);
        ProductClassInfoDao.dropTable(db, ifExists);
        ProductColorDao.dropTable(db, ifExists);
        ProductDetailDao.dropTable(db, ifExists);
        ProductFitDao.dropTable(db, ifExists);
        ProductPriceDao.dropTable(db, ifExists);
        ProductSalesDao.dropTable(db, ifExists);
        ProductSizeDao.dropTable(db, ifExists);
        PropertiesBeanDao.dropTable(db, ifExists);
        PropertiesInfoDao.dropTable(db, ifExists);
        PropertiesValueDao.dropTable(db, ifExists);
        QuarterDao.dropTable(db, ifExists);
        RealStorageDao.dropTable(db, ifExists);
        RequestDataDao.dropTable(db, ifExists);
        SaleOrderDao.dropTable(db, ifExists);
        SaleOrderDetailDao.dropTable(db, ifExists);
        SaleStorageDao.dropTable(db, ifExists);
        SizeDao.dropTable(db, ifExists);
        StorageDao.dropTable(db, ifExists);
        SyncDelDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        WarehouseDao.dropTable(db, ifExists);
    }

    /** Opens the database through a {@link DevOpenHelper} and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, and that is where onCreate or onUpgrade runs if
        // the stored version differs from SCHEMA_VERSION; each call builds a new helper and a new
        // master.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Base helper that hands SCHEMA_VERSION to the platform and builds all tables on first
     * creation. onUpgrade is left to subclasses, so keeping data across versions needs a subclass
     * other than DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is correct here because onCreate only runs for a database that has no schema
            // version yet, so no table can already exist.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every table is dropped whatever oldVersion and newVersion are, so all stored rows
            // are discarded; IF EXISTS keeps this from failing on tables absent from the older
            // schema.
            dropAllTables(db, true);
            // Rebuilds the tables at the current schema after the drop; calling onCreate before
            // dropping would fail on the existing tables.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw platform database in greenDAO's Database interface so both constructors
        // end in the same registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds that DAO's config to daoConfigMap, which newSession hands to
        // every DaoSession. A DAO left out here gets no config in sessions even though its table
        // is created above.
        registerDaoClass(BankDao.class);
        registerDaoClass(BarcodeDao.class);
        registerDaoClass(BasicDao.class);
        registerDaoClass(CacheDataDao.class);
        registerDaoClass(ColorDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(ConfigDao.class);
        registerDaoClass(CurrencyDao.class);
        registerDaoClass(DistrictDao.class);
        registerDaoClass(EmployeeDao.class);
        registerDaoClass(GalleryDao.class);
        registerDaoClass(LangAppDao.class);
        registerDaoClass(LogDao.class);
        registerDaoClass(LoginUserInfoDao.class);
        registerDaoClass(NotificationDao.class);
        registerDaoClass(ProductDao.class);
        registerDaoClass(ProductClassDao.class);
        registerDaoClass(ProductClassInfoDao.class);
        registerDaoClass(ProductColorDao.class);
        registerDaoClass(ProductDetailDao.class);
        registerDaoClass(ProductFitDao.class);
        registerDaoClass(ProductPriceDao.class);
        registerDaoClass(ProductSalesDao.class);
        registerDaoClass(ProductSizeDao.class);
        registerDaoClass(PropertiesBeanDao.class);
        registerDaoClass(PropertiesInfoDao.class);
        registerDaoClass(PropertiesValueDao.class);
        registerDaoClass(QuarterDao.class);
        registerDaoClass(RealStorageDao.class);
        registerDaoClass(RequestDataDao.class);
        registerDaoClass(SaleOrderDao.class);
        registerDaoClass(SaleOrderDetailDao.class);
        registerDaoClass(SaleStorageDao.class);
        registerDaoClass(SizeDao.class);
        registerDaoClass(StorageDao.class);
        registerDaoClass(SyncDelDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(WarehouseDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses session-scoped identity: within one session, loading the same
        // key returns the same cached entity object, while different sessions keep separate
        // caches.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to skip
        // entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }

}
