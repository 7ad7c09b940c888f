/*
 * Turns a sync module description into a list of table names and writes each table's JSON payload
 * into the local database. collectTableNames reads the module's per-table strings in a fixed order
 * and keeps only the non-empty ones, then adds the fixed name "sync_del" when the module's
 * sync_del value is non-empty. insertSyncData takes one table name and its JSON and picks the
 * branch whose literal name equals that table name. It parses the payload into a BaseSync of that
 * table's row type through JsonUtils and passes the parsed rows to the matching DaoUtils manager.
 * Both methods are static and keep no state, and the only link between them is the name strings.
 */
package com.torritor.uniontop.i18n;

import android.text.TextUtils;

import com.torritor.uniontop.bean.sync.BaseSync;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.Bank;
import com.torritor.uniontop.database.table.Barcode;
import com.torritor.uniontop.database.table.Basic;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.Config;
import com.torritor.uniontop.database.table.Currency;
import com.torritor.uniontop.database.table.District;
import com.torritor.uniontop.database.table.Employee;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.Log;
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
import com.torritor.uniontop.database.table.SaleOrder;
import com.torritor.uniontop.database.table.SaleOrderDetail;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.database.table.Storage;
import com.torritor.uniontop.database.table.SyncDel;
import com.torritor.uniontop.database.table.User;
import com.torritor.uniontop.database.table.Warehouse;
import com.torritor.uniontop.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步表辅助工具类
 */
public class SyncTableHelper {

    /**
     * 从 Module 对象收集所有有效的表名
     */
    public static List<String> collectTableNames(com.torritor.uniontop.bean.sync.Module module) {
        // The list keeps the order of the checks below, bank first and warehouse last, with
        // sync_del appended at the end; a module with every value empty or null gives an empty
        // list, not null.
        List<String> tables = new ArrayList<>();

        // 收集非空的表
        if (!TextUtils.isEmpty(module.getBank())) tables.add(module.getBank());
        // What goes into the list is the string the module holds for the table, not a fixed name,
        // so it only leads to a database write if it equals one of the literal names tested in
        // insertSyncData; for example, a barcode value of "barcode" is inserted there, while any
        // other spelling is skipped without error.
        if (!TextUtils.isEmpty(module.getBarcode())) tables.add(module.getBarcode());
        if (!TextUtils.isEmpty(module.getBasic())) tables.add(module.getBasic());
        if (!TextUtils.isEmpty(module.getColor())) tables.add(module.getColor());
        if (!TextUtils.isEmpty(module.getCompany())) tables.add(module.getCompany());
        if (!TextUtils.isEmpty(module.getConfig())) tables.add(module.getConfig());
        if (!TextUtils.isEmpty(module.getCurrency())) tables.add(module.getCurrency());
        if (!TextUtils.isEmpty(module.getDistrict())) tables.add(module.getDistrict());
        if (!TextUtils.isEmpty(module.getEmployee())) tables.add(module.getEmployee());
        if (!TextUtils.isEmpty(module.getGallery())) tables.add(module.getGallery());
        if (!TextUtils.isEmpty(module.getLog())) tables.add(module.getLog());
        if (!TextUtils.isEmpty(module.getNotification())) tables.add(module.getNotification());
        if (!TextUtils.isEmpty(module.getProduct())) tables.add(module.getProduct());
        if (!TextUtils.isEmpty(module.getProduct_class())) tables.add(module.getProduct_class());
        if (!TextUtils.isEmpty(module.getProduct_class_info())) tables.add(module.getProduct_class_info());
        if (!TextUtils.isEmpty(module.getProduct_color())) tables.add(module.getProduct_color());
        if (!TextUtils.isEmpty(module.getProduct_detail())) tables.add(module.getProduct_detail());
        if (!TextUtils.isEmpty(module.getProduct_fit())) tables.add(module.getProduct_fit());
        if (!TextUtils.isEmpty(module.getProduct_price())) tables.add(module.getProduct_price());
        if (!TextUtils.isEmpty(module.getProduct_sales())) tables.add(module.getProduct_sales());
        if (!TextUtils.isEmpty(module.getProduct_size())) tables.add(module.getProduct_size());
        if (!TextUtils.isEmpty(module.getProperties())) tables.add(module.getProperties());
        if (!TextUtils.isEmpty(module.getProperties_info())) tables.add(module.getProperties_info());
        if (!TextUtils.isEmpty(module.getProperties_value())) tables.add(module.getProperties_value());
        if (!TextUtils.isEmpty(module.getQuarter())) tables.add(module.getQuarter());
        if (!TextUtils.isEmpty(module.getSale_order())) tables.add(module.getSale_order());
        if (!TextUtils.isEmpty(module.getSale_order_detail())) tables.add(module.getSale_order_detail());
        // The sale_storage value is collected apart from the storage value further down; in
        // insertSyncData they lead to different row types and managers (Storage versus
        // RealStorage), so merging them would send one table's rows to the other's manager.
        if (!TextUtils.isEmpty(module.getSale_storage())) tables.add(module.getSale_storage());
        if (!TextUtils.isEmpty(module.getSize())) tables.add(module.getSize());
        if (!TextUtils.isEmpty(module.getStorage())) tables.add(module.getStorage());
        if (!TextUtils.isEmpty(module.getUser())) tables.add(module.getUser());
        if (!TextUtils.isEmpty(module.getWarehouse())) tables.add(module.getWarehouse());
        // Unlike the other entries, sync_del is tested with a null check and isEmpty() on whatever
        // getSync_del returns, and the fixed string "sync_del" is added instead of that value;
        // this matches the sync_del branch of insertSyncData.
        if (module.getSync_del() != null && !module.getSync_del().isEmpty()) tables.add("sync_del");

        // The returned list is a new ArrayList for the caller, and it may hold duplicates if two
        // module fields carry the same string, since nothing here filters them.
        return tables;
    }

    /**
     * 插入同步数据到对应的表
     */
    public static void insertSyncData(String dataJson, String table) {
        // Dispatches on exact, case-sensitive string equality; a null table throws
        // NullPointerException at this first equals call, and a name matching no branch falls
        // through every else-if and returns with nothing written. Adding a table means adding a
        // branch here with the same literal that collectTableNames produces for it.
        if (table.equals("bank")) {
            // The row class passed to fromJson fixes the element type of the returned BaseSync,
            // and that type must match the manager used two lines below; each branch parses the
            // same dataJson against its own class, so the JSON given must be the payload for
            // exactly this table.
            BaseSync<Bank> sync = JsonUtils.fromJson(dataJson, Bank.class);
            // A null result from fromJson, or a payload whose data list is null, is skipped
            // silently and not treated as an error, leaving the table untouched.
            if (sync != null && sync.getData() != null) {
                // The whole parsed list goes to the manager in one insertOrReplaceList call; an
                // empty but non-null list still reaches that call.
                DaoUtils.getBankManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("barcode")) {
            BaseSync<Barcode> sync = JsonUtils.fromJson(dataJson, Barcode.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getBarcodeManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("basic")) {
            BaseSync<Basic> sync = JsonUtils.fromJson(dataJson, Basic.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getBasicManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("color")) {
            BaseSync<Color> sync = JsonUtils.fromJson(dataJson, Color.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getColorManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("company")) {
            BaseSync<Company> sync = JsonUtils.fromJson(dataJson, Company.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getCompanyManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("config")) {
            BaseSync<Config> sync = JsonUtils.fromJson(dataJson, Config.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getConfigManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("currency")) {
            BaseSync<Currency> sync = JsonUtils.fromJson(dataJson, Currency.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getCurrencyManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("district")) {
            BaseSync<District> sync = JsonUtils.fromJson(dataJson, District.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getDistrictManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("employee")) {
            BaseSync<Employee> sync = JsonUtils.fromJson(dataJson, Employee.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getEmployeeManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("gallery")) {
            BaseSync<Gallery> sync = JsonUtils.fromJson(dataJson, Gallery.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getGalleryManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("log")) {
            BaseSync<Log> sync = JsonUtils.fromJson(dataJson, Log.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getLogManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("notification")) {
            BaseSync<Notification> sync = JsonUtils.fromJson(dataJson, Notification.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getNotificationManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product")) {
            // Every branch repeats the same parse, null check and insertOrReplaceList pattern;
            // only the row class and the DaoUtils manager differ, and those two must name the same
            // table or the rows are written into another table's manager.
            BaseSync<Product> sync = JsonUtils.fromJson(dataJson, Product.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product_class")) {
            BaseSync<ProductClass> sync = JsonUtils.fromJson(dataJson, ProductClass.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductClassManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product_class_info")) {
            BaseSync<ProductClassInfo> sync = JsonUtils.fromJson(dataJson, ProductClassInfo.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductClassInfoManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product_color")) {
            BaseSync<ProductColor> sync = JsonUtils.fromJson(dataJson, ProductColor.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductColorManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product_detail")) {
            BaseSync<ProductDetail> sync = JsonUtils.fromJson(dataJson, ProductDetail.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductDetailManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product_fit")) {
            BaseSync<ProductFit> sync = JsonUtils.fromJson(dataJson, ProductFit.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductFitManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product_price")) {
            BaseSync<ProductPrice> sync = JsonUtils.fromJson(dataJson, ProductPrice.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductPriceManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product_sales")) {
            BaseSync<ProductSales> sync = JsonUtils.fromJson(dataJson, ProductSales.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductSalesManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("product_size")) {
            BaseSync<ProductSize> sync = JsonUtils.fromJson(dataJson, ProductSize.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductSizeManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("properties")) {
            // The table name properties maps to the PropertiesBean row class and
            // getPropertiesManager, not to a class named after the table.
            BaseSync<PropertiesBean> sync = JsonUtils.fromJson(dataJson, PropertiesBean.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getPropertiesManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("properties_info")) {
            BaseSync<PropertiesInfo> sync = JsonUtils.fromJson(dataJson, PropertiesInfo.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getPropertiesInfoManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("properties_value")) {
            BaseSync<PropertiesValue> sync = JsonUtils.fromJson(dataJson, PropertiesValue.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getPropertiesValueManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("quarter")) {
            BaseSync<Quarter> sync = JsonUtils.fromJson(dataJson, Quarter.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getQuarterManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("sale_order")) {
            // sale_order and sale_order_detail are separate branches with their own classes and
            // managers; nothing here orders or links the two writes, so each call handles only the
            // one table it is given.
            BaseSync<SaleOrder> sync = JsonUtils.fromJson(dataJson, SaleOrder.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getSaleOrderManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("sale_order_detail")) {
            BaseSync<SaleOrderDetail> sync = JsonUtils.fromJson(dataJson, SaleOrderDetail.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getSaleOrderDetailManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("sale_storage")) {
            // sale_storage rows are parsed as Storage and written through getStorageManager.
            BaseSync<Storage> sync = JsonUtils.fromJson(dataJson, Storage.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getStorageManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("size")) {
            BaseSync<Size> sync = JsonUtils.fromJson(dataJson, Size.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getSizeManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("storage")) {
            // The storage table uses RealStorage rows and getProductStorageManager, while
            // sale_storage above uses Storage and getStorageManager; swapping the two literals
            // would write each payload through the other table's manager.
            BaseSync<RealStorage> sync = JsonUtils.fromJson(dataJson, RealStorage.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getProductStorageManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("sync_del")) {
            // sync_del payloads are stored like any other table, as SyncDel rows passed to the
            // SyncDel manager; this method itself removes nothing from the other tables.
            BaseSync<SyncDel> sync = JsonUtils.fromJson(dataJson, SyncDel.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getSyncDelManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("user")) {
            BaseSync<User> sync = JsonUtils.fromJson(dataJson, User.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getUserManager().insertOrReplaceList(sync.getData());
            }
        } else if (table.equals("warehouse")) {
            // warehouse is the last branch; a name that matches none of the branches ends here
            // with no effect.
            BaseSync<Warehouse> sync = JsonUtils.fromJson(dataJson, Warehouse.class);
            if (sync != null && sync.getData() != null) {
                DaoUtils.getWarehouseManager().insertOrReplaceList(sync.getData());
            }
        }
    }
}
