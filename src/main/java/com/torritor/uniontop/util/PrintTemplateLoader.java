/*
 * Prepares a printable page for a sale order in the activity's WebView. loadPrintInfo checks that
 * a print IP is stored, fetches the order's print data and hands it to loadPrintHtml.
 * loadPrintHtml fills an asset template with a jQuery asset URL, the printer IP and the fetched
 * HTML, writes the result to a cache file and loads that file. PrintCallback reports start,
 * completion, failure, or a missing print IP.
 */
package com.torritor.uniontop.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.bean.other.PrintInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintTemplateLoader {

    public static String readAssetText(Context context, String fileName) {
        try {
            // Reads the whole asset line by line and appends a newline after each line, including
            // the last. Any error, such as a missing asset, yields null.
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null)
                Result += line+"\n";
            inputReader.close();
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void loadPrintInfo(Activity activity, String orderNo, String type, PrintCallback callback) {
        // callback must be non-null, since onUnauthorized is called before the null check below.
        if (TextUtils.isEmpty(AppPreferences.getPrintIp())) {
            callback.onUnauthorized();
            return;
        }

        WebView webView = activity.findViewById(R.id.webView);

        // Without a callback, or without a view with the webView ID, no request is made.
        if (callback != null && webView != null) {
            callback.onStart();
            String url = ApiUrls.getSalePrintUrl(orderNo);
            NetManager.get2(url, new ResponseCallback() {
                @Override
                public void onSuccess(String result) {

                    PrintInfo printInfo = JsonUtils.fromJson(result, PrintInfo.class);
                    if (printInfo != null) {
                        //需要把数据传递给webView，进行html展示
                        loadPrintHtml(activity, printInfo, webView);
                        // onComplete fires after loadPrintHtml returns, even when that method
                        // stopped on a bad IP or a missing template.
                        callback.onComplete();
                    } else {
                        callback.onFailure();
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    callback.onFailure();
                }
            });
        }
    }

    public static void loadPrintHtml(Context context, PrintInfo printInfo, WebView webView)
    {

        WebSettings settings  = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient());

        String jsFileURL = "file:///android_asset/jquery.js";
        String htmlString = readAssetText(context,"printTemple.html");
        // A missing or empty template leaves the WebView untouched, with no message.
        if (!StringUtils.isEmpty(htmlString))
        {
            htmlString = htmlString.replace("jsFileURL",jsFileURL);

            String printIp = AppPreferences.getPrintIp();
            String ipStr = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            Pattern p = Pattern.compile(ipStr);
            Matcher m = p.matcher(printIp);
            if (!m.matches())
            {
                ToastUtils.showToast(DbLookup.translateOrDefault("IP address error", R.string.IP_address_error));
                return;
            }
            // The IP placeholder is replaced before the HTML is inserted, so text in the fetched
            // HTML that looks like the placeholder is left alone.
            htmlString = htmlString.replace("xxx.xxx.xxx.xxx",printIp);

            htmlString = htmlString.replace("xxxx",printInfo.getHtml());

            String fileUrl = null;
            try {
                FileUtils.writeToCacheFile(context,"printTemple2.html",htmlString);
                String fileName = "printTemple2.html";
                // The loaded URL points to printTemple2.html under the external cache directory.
                fileUrl = context.getExternalCacheDir().getAbsolutePath() + File.separator + fileName;
                fileUrl = "file://" + fileUrl;
                webView.loadUrl(fileUrl);
            } catch (IOException e) {
                // A write failure is only logged, and nothing is loaded.
                e.printStackTrace();
            }
        }
    }

    public interface PrintCallback {
        void onStart();
        void onComplete();
        void onFailure();
        void onUnauthorized();
    }
}
