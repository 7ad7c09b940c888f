/*
 * Shows a web stock-in list inside a WebView and lets that page close the screen, print a record
 * or share it as a PDF through a JavaScript bridge. loadStorageUrl builds the page address from
 * stored session and config values, packed as Base64 JSON, and picks the list or the waiting list
 * route from the "from" extra saved by readExtras. The bridge runs on a WebView thread, so it
 * posts each action to the view before touching the activity. Print requests store the module,
 * action and id in fields so exportAndPrint can be rerun unchanged after PrintActivity returns
 * RESULT_OK for request 43.
 */
package com.torritor.uniontop.activity.storage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.PrintActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.RequestData;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.util.AppInfo;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.PdfShareHelper;
import com.torritor.uniontop.util.PrintTemplateLoader;
import com.torritor.uniontop.util.ResourceHelper;
import com.torritor.uniontop.util.StringUtils;
import com.jaeger.library.StatusBarUtil;

public class StorageListActivity extends BaseActivity {

    @BindView(R.id.web_storage_list)
    WebView web_storage_list;

    /**
     * Holds the "from" extra; only the exact value "wait_storage" switches loadStorageUrl to the
     * waiting list route.
     */
    private String source;


    /**
     * Set together by JsBridge.print and read by exportAndPrint, so the same request can be
     * repeated from onActivityResult.
     */
    private String storageId;
    private String moduleName;
    private String actionName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_list;
    }

    /**
     * Walks back through the WebView's own history first and closes the screen only when there is
     * no page left to go back to; if the view is not bound, nothing happens.
     */
    @Override
    protected boolean onBackAction(boolean isByKey) {
        if (web_storage_list != null) {
            if (web_storage_list.canGoBack()) {
                web_storage_list.goBack();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void loadStorageUrl() {
        // An "en" setting is sent to the page as "fr"; every other language value is passed as it
        // is in the "l" field.
        String lang = AppPreferences.getLangSet2();
        if (AppPreferences.getLangSet2().equals("en")) {
            lang = "fr";
        }

        // app_path is the API address with "/api.php" removed, for example "host/app/api.php"
        // becomes "host/app".
        String strJson = "{\"app_path\": \"" + ApiUrls.getApiUrl().replace("/api.php", "") + "\"," +
                "\"session_id\": \"" + AppPreferences.getSessionId() + "\"," +
                "\"constant_key\": \"" + AppPreferences.getConstantKey() + "\"," +
                "\"config_key\": \"" + AppPreferences.getConfigKey() + "\"," +
                "\"format_money_key\": \"" + AppPreferences.getFormatMoneyKey() + "\"," +
                "\"purview_key\": \"" + AppPreferences.getPurviewKey() + "\"," +
                "\"version_key\": \"" + AppPreferences.getVersionKey() + "\"," +
                "\"app_version_number\": \"" + AppInfo.getVersionName(context) + "\"," +
                "\"is_android\": \"1\",\"l\": \"" + lang + "\"}";
        // The "t" query takes the current time in milliseconds, so each load uses a different
        // address; conf_json carries the whole JSON above as Base64.
        String url = AppPreferences.getH5Url() + "/?t=" + System.currentTimeMillis() + "#/pages/instock/list?conf_json=" + Base64.encodeToString(strJson.getBytes(), Base64.DEFAULT);
        // Same config and timestamp, only the route after "#" changes to the waiting list page.
        if ("wait_storage".equals(source)) {
            url = AppPreferences.getH5Url() + "/?t=" + System.currentTimeMillis() + "#/pages/waitInstock/list?conf_json=" + Base64.encodeToString(strJson.getBytes(), Base64.DEFAULT);
        }
        web_storage_list.loadUrl(url);
        // When ClickThrottle.isThrottleDisabled() is true, the loaded address, this activity's
        // class name and the config key are also stored as a RequestData row.
        if (ClickThrottle.isThrottleDisabled()) {
            RequestData requestData = new RequestData();
            requestData.setUrl(url);
            requestData.setActivity(StorageListActivity.class.getName());
            requestData.setParams("config_key:" + AppPreferences.getConfigKey());
            DaoUtils.getRequestDataManager().insert(requestData);
        }

        // The page config carries the session id, so it is not written to the log
        LogUtils.log("StorageListActivity--- url loaded");
    }


    /**
     * getStringExtra gives null when the extra is missing, and "wait_storage".equals(null) is
     * false, so the default list route is used.
     */
    @Override
    protected void readExtras() {
        source = getIntent().getStringExtra("from");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceHelper.getColor2(R.color.page_bg), 0);
        // Below API 26 every link is loaded into this same WebView by hand and reported as
        // handled; from API 26 on, returning false lets the WebView load it itself, so in both
        // cases pages stay inside the view.
        web_storage_list.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Exposes the bridge to page scripts as window.android; only its @JavascriptInterface
        // methods can be called from there.
        web_storage_list.addJavascriptInterface(new JsBridge(), "android");

        WebSettings mWebSettings = web_storage_list.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
    }

    /**
     * Page scripts call these methods off the main thread, so print and share post their work to
     * the WebView before using the activity or its dialogs.
     */
    public class JsBridge {

        @JavascriptInterface
        public void over() {
            finish();
        }

        @JavascriptInterface
        public void print(final String id, String isAddRefund, final String moduleName, final String actionName) {
            web_storage_list.post(new Runnable() {
                @Override
                public void run() {
                    StorageListActivity.this.moduleName = moduleName;
                    StorageListActivity.this.actionName = actionName;
                    storageId = id;
                    exportAndPrint();
                }
            });
        }


        @JavascriptInterface
        public void share(final String id, final String obj, final String moduleName, final String actionName) {
            web_storage_list.post(new Runnable() {
                @Override
                public void run() {
                    String requestUrl = moduleName + "/" + actionName + "/id/" + id;
                    PdfShareHelper.loadPrintPage(obj, StorageListActivity.this, requestUrl, "storage", new PrintTemplateLoader.PrintCallback() {
                        @Override
                        public void onComplete() {
                            dismissLoadDialog();
                        }

                        @Override
                        public void onUnauthorized() {
                        }

                        @Override
                        public void onFailure() {
                            dismissLoadDialog();
                        }

                        @Override
                        public void onStart() {
                            showLoadDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns at once when no record id is stored yet. onUnauthorized opens PrintActivity for
     * request 43, and onActivityResult calls this method again on RESULT_OK; onStart shows the
     * dialog with the translated "Printing" text.
     */
    private void exportAndPrint() {
        if (StringUtils.isEmpty(storageId)) return;
        String requestUrl = moduleName + "/" + actionName + "/id/" + storageId;
        PrintTemplateLoader.loadPrintInfo(this, requestUrl, "storage", new PrintTemplateLoader.PrintCallback() {
            @Override
            public void onComplete() {
                dismissLoadDialog();
            }

            @Override
            public void onUnauthorized() {
                Intent intent = new Intent(context, PrintActivity.class);
                startActivityForResult(intent, 43);
            }

            @Override
            public void onFailure() {
                dismissLoadDialog();
            }

            @Override
            public void onStart() {
                showLoadDialog();
                setLoadDialog(DbLookup.translateOrDefault("Printing",R.string.on_print_message));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed PrintActivity result ends here, so the print is not retried.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 43:
                exportAndPrint();
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
