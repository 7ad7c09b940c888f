/*
 * Builds the HTTP endpoint addresses the app calls by joining a root address to a fixed relative
 * path. There are two roots. The account base URL (getBaseUrl) is read lazily from AppPreferences,
 * and setBaseUrl can replace it and may rewrite it by visit district. The server URL
 * (getServerUrl) picks the test or release address by ClickThrottle.isThrottleDisabled(), and
 * setServerUrl can overwrite it. checkLogin, applySystem, verify-code and apply-district use the
 * server URL; most other getters use the base URL. All state is static and shared, so a setter
 * changes every getter called after it.
 */
package com.torritor.uniontop.net;

import android.text.TextUtils;

import com.torritor.uniontop.activity.GestureLoginActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.util.AppInfo;
import com.torritor.uniontop.util.ClickThrottle;

public class ApiUrls {
    /**
     * Relative paths. Each getter appends one to a root address: the account base URL for most,
     * the server URL for a few such as checkLoginPath.
     */
    private static String saleOrderIndexPath = "/SaleOrder/index";
    private static String saleOrderViewPath = "/SaleOrder/view";
    private static String saleOrderEditPath = "/SaleOrder/edit";
    private static String saleOrderInsertPath = "/SaleOrder/insert";
    private static String saleStoragePath = "/App/saleStorage";
    private static String saleOrderUpdatePath = "/SaleOrder/update";
    private static String saleOrderDeletePath = "/SaleOrder/delete";
    private static String saleOrderNoAutoCompletePath = "/AutoComplete/saleOrderNo";
    private static String attachmentUploadPath = "/AppSyncData/uploadAttachment";
    private static String attachmentDeletePath = "/AppSyncData/deleteAttachment";
    private static String barcodeInfoPath = "/App/getInfoByBarcode";
    /**
     * Ends in "/l/", so the print language code is appended straight after it; the order number
     * goes before this path.
     */
    private static String cloudPrintPath = "/cloud_print/1/only_print/1/l/";
    private static String productStatPath = "/AppSyncData/productStat";

    /**
     * Cached account base URL, where "" means not loaded yet and getBaseUrl then fills it from
     * AppPreferences. setBaseUrl may store a district-rewritten form here.
     */
    private static String baseUrl = "";
    /**
     * The address last passed to setBaseUrl, before any rewriting; resetBaseUrl copies it back
     * into baseUrl.
     */
    private static String configuredUrl = "";
    /**
     * getServerUrl returns this or testServerUrl depending on ClickThrottle.isThrottleDisabled();
     * setServerUrl overwrites whichever of the two is selected at that moment.
     */
    private static String releaseServerUrl = "https://ipad.erpvendor.example/index.php";
    private static String testServerUrl = "http://252.erpvendor.example/dev/erp2.1/Ipad_User/index.php";
    /** The server setting (setServerUrl), "" when none is given. */
    private static String serverSetting = "";

    private static String checkLoginPath = "/Public/checkLogin";
    private static String applySystemPath = "/Public/applySystem";
    private static String verifyCodePath = "/Public/getMobileVerify";
    /**
     * Empty, so getPathSuffixUrl returns the bare base URL and getApiUrl appends nothing.
     */
    private static String pathSuffix = "";
    private static String resetPasswdPath = "/App/resetPasswd";

    private static String weekAnalysisPath = "/App/weekAnalysis";

    private static String syncDataByFilePath = "/AppSyncData/syncDataByFile";
    private static String syncDataByModulePath = "/AppSyncData/syncDataByModule";
    private static String needSyncDataModulePath = "/AppSyncData/needSyncDataModule";

    private static String uploadsPath = "/Runtime/Uploads/";

    private static String productInsertPath = "/Product/insert";
    private static String productSaleStatPath = "/ProductSalesAnalysis/productSaleStat";
    private static String productUnmarketablePath = "/ProductUnmarketable/index";
    private static String productUpdatePath = "/Product/update";
    private static String clientInsertPath = "/Client/insert";
    private static String clientUpdatePath = "/Client/update";
    private static String factoryInsertPath = "/Factory/insert";
    private static String colorInsertPath = "/Color/insert";
    private static String sizeInsertPath = "/Size/insert";
    private static String productClassInsertPath = "/ProductClass/insert";
    /**
     * Same text as productSalesByProductPath, just as productUnmarketablePath equals
     * productUnmarketableIndexPath, so their getters return identical URLs.
     */
    private static String productByProductPath = "/ProductSalesAnalysis/byProduct";
    /**
     * The seven-day window is fixed in the path itself.
     */
    private static String clientByClientDaysPath = "/ClientSalesAnalysis/byClient/days/7";
    /**
     * Evaluated once when the class loads. The application context must already exist by then, and
     * the version in this URL stays fixed for the life of the process.
     */
    private static String appVersionPath = "/Public/getAppVersionInfo/app_version_number/" + AppInfo.getAppVersionName(UserApplication.getAppContext()) + "/is_android/1";
    private static String clientFundsIndexPath = "/ClientFunds/index";
    private static String clientFundsDeletePath = "/ClientFunds/delete";
    /**
     * Ends in "/id/"; getClientFundsViewUrl returns it that way and the caller appends the id.
     */
    private static String clientFundsViewPath = "/ClientFunds/view/id/";
    private static String clientFundsAddPath = "/ClientFunds/add";
    private static String clientFundsInsertPath = "/ClientFunds/insert";
    private static String clientStatIndexPath = "/ClientStat/index";
    private static String businessAnalysisIndexPath = "/BusinessAnalysis/index";
    private static String productSalesByProductPath = "/ProductSalesAnalysis/byProduct";
    private static String clientSalesByClientPath = "/ClientSalesAnalysis/byClient";
    private static String leaderboardPath = "/Ajax/getLeaderboard";
    private static String clientSalesIndexPath = "/ClientSalesAnalysis/index";
    private static String productSalesIndexPath = "/ProductSalesAnalysis/index";
    private static String productUnmarketableIndexPath = "/ProductUnmarketable/index";
    private static String otherExpensesIndexPath = "/OtherExpenses/index";
    private static String otherRevenueIndexPath = "/OtherRevenue/index";
    private static String incomeLayAutoCompletePath = "/AutoComplete/IncomeLay";
    private static String outLayAutoCompletePath = "/AutoComplete/OutLay";
    private static String otherRevenueInsertPath = "/OtherRevenue/insert";
    private static String otherExpensesInsertPath = "/OtherExpenses/insert";
    private static String otherRevenueDeletePrefix = "/OtherRevenue/delete/id/";
    private static String otherExpensesDeletePrefix = "/OtherExpenses/delete/id/";
    private static String appSaleOrderInsertPath = "/AppSaleOrder/insert";
    private static String appSaleOrderUpdatePath = "/AppSaleOrder/update";
    private static String appSaleOrderEditPath = "/AppSaleOrder/edit";
    private static String appSaleOrderViewPath = "/AppSaleOrder/view";
    private static String appSaleOrderIndexPath = "/AppSaleOrder/index";
    private static String appSaleOrderDeletePath = "/AppSaleOrder/delete";
    private static String appSaleOrderNoAutoCompletePath = "/AutoComplete/appSaleOrderNo";
    private static String productionOrderAddPath = "/ProductionOrder/add";
    private static String saleOrderAddPath = "/SaleOrder/add";
    private static String appSaleOrderFinishStatePath = "/AppSaleOrder/setFinishDetailState";
    /**
     * Placed after "/Color" or "/Size" and followed by "/id/<id>" in getColorOrSizeRestoreUrl.
     */
    private static String deleteRestorePath = "/delete/restore/1";
    private static String groupBatchUpdatePath = "/update/type/batchGroup";
    private static String deleteSuffix = "/delete";
    private static String updateSuffix = "/update";
    private static String sizeBatchSortPath = "/Size/sort/type/batchSort";
    private static String applyDistrictPath = "/Public/getApplyDistrict";
    private static String restoreFormDataValidPath = "/App/restoreFormDataValid";

    /**
     * Accepts only "group_color" and "group_size", mapping them to the Color or Size delete
     * endpoint. Any other type gives "", and a null type throws NullPointerException because
     * equals is called on it.
     */
    public static String getGroupDeleteUrl(String type) {
        if (type.equals("group_color")) {
            return getBaseUrl() + "/Color" + deleteSuffix;
        } else if (type.equals("group_size")) {
            return getBaseUrl() + "/Size" + deleteSuffix;
        } else {
            return "";
        }

    }

    public static String getWeekAnalysisUrl() {
        return getBaseUrl() + weekAnalysisPath;
    }

    /**
     * Same type rules as getGroupDeleteUrl, for the update endpoint.
     */
    public static String getGroupUpdateUrl(String type) {
        if (type.equals("group_color")) {
            return getBaseUrl() + "/Color" + updateSuffix;
        } else if (type.equals("group_size")) {
            return getBaseUrl() + "/Size" + updateSuffix;
        } else {
            return "";
        }

    }

    /**
     * Stores the address as given, then rewrites the host when AppPreferences.getVisitDistrict()
     * is "2". Whether the address changed decides between a connection check and a LoginEvent.
     */
    public static void setBaseUrl(String baseUrl) {
        configuredUrl = baseUrl;
        if (AppPreferences.getVisitDistrict().equals("2") && !baseUrl.contains("erpvendor")) {
            ApiUrls.baseUrl = baseUrl.replace("www.", "").replace(".com", ".erpvendor.example");
        } else if (AppPreferences.getVisitDistrict().equals("2") && baseUrl.contains(".erpvendor.example")) {
            // Reached only when the address already contains the app's domain name; that domain
            // text is swapped for the longer form written here.
            ApiUrls.baseUrl = baseUrl.replace(".erpvendor.example", "cn.erpvendor.example");
        } else {
            ApiUrls.baseUrl = baseUrl;
        }

        // A rewritten address calls NetManager.checkConnection() and returns early. LoginEvent is
        // therefore posted only when the address stays as given, which includes every call outside
        // district "2".
        if (!ApiUrls.baseUrl.equals(configuredUrl)) {
            NetManager.checkConnection();
            return;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new GestureLoginActivity.LoginEvent());
    }

    /** A server address the code names (a district's server), or the server setting when one is given. */
    public static String namedUrl(String url) {
        // TextUtils.isEmpty treats null and "" alike, so the fallback url is returned until
        // setServerUrl stores a non-empty setting.
        return TextUtils.isEmpty(serverSetting) ? url : serverSetting;
    }

    public static String getApplyDistrictUrl() {
        return getServerUrl() + applyDistrictPath;
    }

    public static void setServerUrl(String baseUrl) {
        // Remembered for namedUrl, then written into whichever server field getServerUrl currently
        // reads, so it takes effect at once. If the throttle flag later flips, getServerUrl
        // returns the other, untouched field.
        serverSetting = baseUrl;
        if (ClickThrottle.isThrottleDisabled()) {
            testServerUrl = baseUrl;
        } else {
            releaseServerUrl = baseUrl;
        }
    }

    public static String getClientFundsDeleteUrl() {
        return getBaseUrl() + clientFundsDeletePath;
    }

    public static String getAttachmentDeleteUrl() {
        return getBaseUrl() + attachmentDeletePath;
    }

    public static String getPathSuffixUrl() {
        return getBaseUrl() + pathSuffix;
    }

    public static String getApiUrl() {
        // Every "/index.php" becomes "/api.php", so a server URL ending in "/index.php" gives one
        // ending in "/api.php".
        return getServerUrl().replace("/index.php", "/api.php") + pathSuffix;
    }

    public static String getFactoryInsertUrl() {
        return getBaseUrl() + factoryInsertPath;
    }

    public static String getLeaderboardUrl() {
        return getBaseUrl() + leaderboardPath;
    }

    public static String getIncomeLayUrl() {
        return getBaseUrl() + incomeLayAutoCompletePath;
    }

    public static String getCheckLoginUrl() {
        return getServerUrl() + checkLoginPath;
    }

    public static String getBusinessAnalysisUrl() {
        return getBaseUrl() + businessAnalysisIndexPath;
    }

    /**
     * The id is appended as is, without URL encoding: "15" gives the base plus
     * "/OtherExpenses/delete/id/15".
     */
    public static String getOtherExpensesDeleteUrl(String id) {
        return getBaseUrl() + otherExpensesDeletePrefix + id;
    }

    public static String getOtherExpensesIndexUrl() {
        return getBaseUrl() + otherExpensesIndexPath;
    }

    public static String getOtherExpensesInsertUrl() {
        return getBaseUrl() + otherExpensesInsertPath;
    }

    public static String getOtherRevenueDeleteUrl(String id) {
        return getBaseUrl() + otherRevenueDeletePrefix + id;
    }

    public static String getOtherRevenueIndexUrl() {
        return getBaseUrl() + otherRevenueIndexPath;
    }

    public static String getOtherRevenueInsertUrl() {
        return getBaseUrl() + otherRevenueInsertPath;
    }

    public static String getOutLayUrl() {
        return getBaseUrl() + outLayAutoCompletePath;
    }

    public static String getUploadsUrl() {
        return getBaseUrl() + uploadsPath;
    }

    public static String getSalePrintUrl(String orderNo) {
        // Uses the configured sale print language as is, without the "system" substitution that
        // getPrintUrl makes.
        return getBaseUrl() + "/" + orderNo + cloudPrintPath + AppConfigHolder.getConfig().getSale_print_lang();
    }

    public static String getProductInsertUrl() {
        return getBaseUrl() + productInsertPath;
    }

    public static String getProductSalesIndexUrl() {
        return getBaseUrl() + productSalesIndexPath;
    }

    public static String getProductByProductUrl() {
        return getBaseUrl() + productByProductPath;
    }

    public static String getProductSaleStatUrl() {
        return getBaseUrl() + productSaleStatPath;
    }

    public static String getProductStatUrl() {
        return getBaseUrl() + productStatPath;
    }

    public static void resetBaseUrl() {
        // Undoes a district rewrite by restoring the last setBaseUrl argument. If setBaseUrl was
        // never called, this is "", so the next getBaseUrl reloads the preference.
        baseUrl = configuredUrl;
    }

    public static String getProductUnmarketableUrl() {
        return getBaseUrl() + productUnmarketablePath;
    }

    public static String getApplySystemUrl() {
        return getServerUrl() + applySystemPath;
    }

    public static String getUnmarketableIndexUrl() {
        return getBaseUrl() + productUnmarketableIndexPath;
    }

    public static String getAppSaleOrderDeleteUrl() {
        return getBaseUrl() + appSaleOrderDeletePath;
    }

    public static String getProductUpdateUrl() {
        return getBaseUrl() + productUpdatePath;
    }

    public static String getAppSaleOrderEditUrl() {
        return getBaseUrl() + appSaleOrderEditPath;
    }

    public static String getResetPasswdUrl() {
        return getBaseUrl() + resetPasswdPath;
    }

    public static String getAppSaleOrderIndexUrl() {
        return getBaseUrl() + appSaleOrderIndexPath;
    }

    /**
     * Takes "color" or "size", not the "group_" forms, and compares from the literal side, so a
     * null type gives "". Id 12 with "color" gives the base plus "/Color/delete/restore/1/id/12".
     */
    public static String getColorOrSizeRestoreUrl(long id, String type) {
        if ("color".equals(type)) {
            return getBaseUrl() + "/Color" + deleteRestorePath + "/id/" + id;
        } else if ("size".equals(type)) {
            return getBaseUrl() + "/Size" + deleteRestorePath + "/id/" + id;
        } else {
            return "";
        }
    }

    public static String getAppSaleOrderInsertUrl() {
        return getBaseUrl() + appSaleOrderInsertPath;
    }

    public static String getSaleOrderInsertUrl() {
        return getBaseUrl() + saleOrderInsertPath;
    }

    public static String getAppSaleOrderNoUrl() {
        return getBaseUrl() + appSaleOrderNoAutoCompletePath;
    }

    public static String getSaleOrderDeleteUrl() {
        return getBaseUrl() + saleOrderDeletePath;
    }

    public static String getSetFinishStateUrl() {
        return getBaseUrl() + appSaleOrderFinishStatePath;
    }

    public static String getSaleOrderEditUrl() {
        return getBaseUrl() + saleOrderEditPath;
    }

    public static String getSaleOrderAddUrl() {
        return getBaseUrl() + saleOrderAddPath;
    }

    public static String getSaleOrderIndexUrl() {
        return getBaseUrl() + saleOrderIndexPath;
    }

    public static String getAppSaleOrderUpdateUrl() {
        return getBaseUrl() + appSaleOrderUpdatePath;
    }

    public static String getAutoCompleteSaleOrderUrl() {
        return getBaseUrl() + saleOrderNoAutoCompletePath;
    }

    public static String getAppSaleOrderViewUrl() {
        return getBaseUrl() + appSaleOrderViewPath;
    }

    public static String getSaleStorageUrl() {
        return getBaseUrl() + saleStoragePath;
    }

    public static String getBarcodeInfoUrl() {
        return getBaseUrl() + barcodeInfoPath;
    }

    public static String getSaleOrderUpdateUrl() {
        return getBaseUrl() + saleOrderUpdatePath;
    }

    public static String getBaseUrl() {
        // If the preference is also empty, baseUrl stays "" and each call reads the preference
        // again, so the getters return bare paths until a base is known.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = AppPreferences.getBaseSysUrl();
        }
        return baseUrl;
    }

    public static String getSaleOrderViewUrl() {
        return getBaseUrl() + saleOrderViewPath;
    }

    public static String getGroupBatchUpdateUrl(String type) {
        if (type.equals("group_color")) {
            return getBaseUrl() + "/Color" + groupBatchUpdatePath;
        } else if (type.equals("group_size")) {
            return getBaseUrl() + "/Size" + groupBatchUpdatePath;
        } else {
            return "";
        }
    }

    public static String getPrintUrl(String order_no, boolean is_print) {
        // When printing, order_no is used as the URL prefix as it stands, with no base URL and no
        // "/" added.
        if (is_print) {
            return order_no + cloudPrintPath + AppConfigHolder.getConfig().getSale_print_lang() + "/is_share/1/none_fixed_config/1";
        }
        // The literal language "system" is replaced by AppPreferences.getLangSet2() for the shared
        // link.
        if ("system".equals(AppConfigHolder.getConfig().getSale_print_lang())) {
            return getBaseUrl() + "/" + order_no + cloudPrintPath + AppPreferences.getLangSet2() + "/is_share/1/none_fixed_config/1";
        }
        return getBaseUrl() + "/" + order_no + cloudPrintPath + AppConfigHolder.getConfig().getSale_print_lang() + "/is_share/1/none_fixed_config/1";
    }

    public static String getAppVersionUrl() {
        return getBaseUrl() + appVersionPath;
    }

    public static String getStaticUrl(String url) {
        // Keeps url from "/api.php" to its end and joins that to the base URL with "/api.php"
        // removed: url "U/api.php/a" and base "B/api.php" give "B/api.php/a". A url without
        // "/api.php" makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String end = url.substring(url.indexOf("/api.php"), url.length());
        return getBaseUrl().replace("/api.php", "") + end;
    }

    public static String getProductClassInsertUrl() {
        return getBaseUrl() + productClassInsertPath;
    }

    public static String getClientStatIndexUrl() {
        return getBaseUrl() + clientStatIndexPath;
    }

    public static String getClientInsertUrl() {
        return getBaseUrl() + clientInsertPath;
    }

    public static String getClientSalesByClientUrl() {
        return getBaseUrl() + clientSalesByClientPath;
    }

    public static String getClientSalesIndexUrl() {
        return getBaseUrl() + clientSalesIndexPath;
    }

    public static String getProductSalesByProductUrl() {
        return getBaseUrl() + productSalesByProductPath;
    }

    public static String getClientByClientDaysUrl() {
        return getBaseUrl() + clientByClientDaysPath;
    }

    public static String getSizeInsertUrl() {
        return getBaseUrl() + sizeInsertPath;
    }

    public static String getClientFundsAddUrl() {
        return getBaseUrl() + clientFundsAddPath;
    }

    public static String getSizeBatchSortUrl() {
        return getBaseUrl() + sizeBatchSortPath;
    }

    public static String getClientFundsInsertUrl() {
        return getBaseUrl() + clientFundsInsertPath;
    }

    public static String getSyncFileUrl() {
        return getBaseUrl() + syncDataByFilePath;
    }

    public static String getClientUpdateUrl() {
        return getBaseUrl() + clientUpdatePath;
    }

    public static String getSyncMainDataUrl() {
        // Built on the server URL, not the base URL, with api.php in place of index.php and
        // "/mainsysdata/1" appended.
        return getServerUrl().replace("/index.php", "/api.php") + syncDataByFilePath + "/mainsysdata/1";
    }


    public static String getVerifyCodeUrl() {
        if (ClickThrottle.isThrottleDisabled()) {
            // The same flag that selects the test server also appends "/debug/1" here.
            return getServerUrl() + verifyCodePath + "/debug/1";
        }
        return getServerUrl() + verifyCodePath;
    }

    public static String getSyncModuleUrl() {
        return getBaseUrl() + syncDataByModulePath;
    }

    public static String getClientFundsViewUrl() {
        return getBaseUrl() + clientFundsViewPath;
    }

    public static String getNeedSyncModuleUrl() {
        return getBaseUrl() + needSyncDataModulePath;
    }

    public static String getClientFundsIndexUrl() {
        return getBaseUrl() + clientFundsIndexPath;
    }

    public static String getAttachmentUploadUrl() {
        return getBaseUrl() + attachmentUploadPath;
    }

    public static String getColorInsertUrl() {
        return getBaseUrl() + colorInsertPath;
    }

    public static String getServerUrl() {
        // Reads the flag on every call, so the choice follows it with no caching.
        if (ClickThrottle.isThrottleDisabled()) {
            return testServerUrl;
        }
        return releaseServerUrl;
    }
}
