/*
 * Builds request and image URL strings from configured server values. The two image builders join
 * the API URL, the system path, a folder and a size-prefixed file name, then strip script
 * segments. The two parameter builders append slash-separated key/value segments for the app
 * version, the platform and the language, and the session variant adds session and cache keys read
 * from AppPreferences.
 */
package com.torritor.uniontop.i18n;

import android.text.TextUtils;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.util.AppInfo;

public class UrlBuilder {

    /**
     * 构建产品图片 URL
     *
     * @param baseUrl   图片文件名
     * @param sizeType  图片尺寸类型 (1=small, 2=medium, 3=big)
     */
    public static String buildProductUrl(String baseUrl, int sizeType) {
        String prefix = "";
        // Any sizeType other than 1, 2 or 3 leaves the prefix empty, so the bare file name is
        // used; sizeType 3 with "a.jpg" gives "big_a.jpg".
        switch (sizeType) {
            case 1:
                prefix = "small_";
                break;
            case 2:
                prefix = "medium_";
                break;
            case 3:
                prefix = "big_";
                break;
        }
        String url = ApiUrls.getApiUrl() + AppPreferences.getSysPath() + "Product/" + prefix + baseUrl;
        // String.replace removes every occurrence of api.php/ and index.php/, so a joined value
        // like X/api.php/up/Product/small_a.jpg becomes X/up/Product/small_a.jpg.
        return url.replace("api.php/", "").replace("index.php/", "");
    }

    /**
     * 构建销售订单图片 URL
     *
     * @param baseUrl   图片文件名
     * @param sizeType  图片尺寸类型 (1=small, 2=medium, 3=big)
     */
    public static String buildSaleOrderUrl(String baseUrl, int sizeType) {
        String prefix = "";
        switch (sizeType) {
            case 1:
                prefix = "small_";
                break;
            case 2:
                prefix = "medium_";
                break;
            case 3:
                prefix = "big_";
                break;
        }
        String url = ApiUrls.getApiUrl() + AppPreferences.getSysPath() + "SaleOrder/" + prefix + baseUrl;
        return url.replace("api.php/", "").replace("index.php/", "");
    }

    /**
     * 为 URL 追加应用版本号和语言参数（不含 session）
     */
    public static String buildVersionUrl(String baseUrl) {
        String url = baseUrl + "/app_version_number/" + AppInfo.getVersionNumber(UserApplication.getAppContext()) + "/is_android/1";
        // 语言为 en 时使用 fr 参数
        if (AppPreferences.getLangSet2().equals("en")) {
            url += "/l/fr";
        } else {
            url += "/l/" + AppPreferences.getLangSet2();
        }
        return url;
    }

    /**
     * 构建 session 相关的 URL
     */
    public static String buildSessionUrl(String baseUrl) {
        // An empty or null sessionName is sent as the literal text null, so the version_key
        // segment is always present.
        String versionKey = TextUtils.isEmpty(UserApplication.sessionName) ? "null" : UserApplication.sessionName;
        String url = baseUrl
                + "/session_id/" + AppPreferences.getSessionId()
                + "/constant_key/" + AppPreferences.getConstantKey()
                + "/config_key/" + AppPreferences.getConfigKey()
                + "/format_money_key/" + AppPreferences.getFormatMoneyKey()
                + "/purview_key/" + AppPreferences.getPurviewKey()
                + "/version_key/" + versionKey
                + "/app_version_number/" + AppInfo.getVersionNumber(UserApplication.getAppContext())
                + "/is_android/1";

        // Same language mapping as buildVersionUrl: en is sent as fr, and any other value, such as
        // zh, is sent as /l/zh; the two copies must be changed together, and a null language
        // setting throws here.
        if (AppPreferences.getLangSet2().equals("en")) {
            url += "/l/fr";
        } else {
            url += "/l/" + AppPreferences.getLangSet2();
        }
        return url;
    }

}
