/*
 * Turns an order's print HTML into an A4 PDF through a WebView's print adapter, then opens a share
 * chooser for the file. Control runs from loadPrintPage, which fetches the print data, to
 * loadHtml, whose page-finished hook asks for storage permission and calls generatePdf. The layout
 * callback in generatePdf calls writePdf, and its write-finished callback calls sharePdf. The
 * steps share state through static fields: loadPrintPage must run first to set activity and
 * fileName, and generatePdf sets pdfFile before writing, sharing or cleanup read it. The print
 * adapter's result callbacks are built as runtime proxies whose calls go to an InvocationHandler.
 */
package com.torritor.uniontop.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.other.PrintInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class PdfShareHelper {
    /**
     * Set by loadPrintPage and cleared by cleanup. It supplies the loading dialog, the storage
     * directories, the cache path and the activity that starts the chooser.
     */
    private static BaseActivity activity;
    private static File pdfFile;
    private static String fileName;
    private static String html;

    /**
     * 清理资源
     */
    public static void cleanup() {
        // pdfFile must already be set by generatePdf. Called when layout does not finish, this
        // deletes the partial file, hides the loading dialog and drops the activity reference.
        if (pdfFile.exists()) {
            pdfFile.delete();
        }
        if (activity != null) {
            activity.dismissLoading();
            activity = null;
        }
    }

    /**
     * 创建布局回调
     */
    @SuppressLint("NewApi")
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(final InvocationHandler handler) throws IOException {
        // ProxyBuilder generates a subclass of the callback at run time that routes every method
        // call to handler. generatePdf sets the dexmaker.dexcache property before this is called.
        return com.android.dx.stock.ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class)
                .handler(handler).build();
    }

    /**
     * 创建写入回调
     */
    @SuppressLint("NewApi")
    public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(final InvocationHandler handler) throws IOException {
        return com.android.dx.stock.ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class)
                .handler(handler).build();
    }

    /**
     * 写入PDF
     */
    private static void writePdf(PageRange[] ranges, PrintDocumentAdapter adapter, ParcelFileDescriptor pfd) throws IOException {
        // Below KitKat nothing is written and no share starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintDocumentAdapter.WriteResultCallback writeCallback = createWriteCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // Only a finished write leads to sharing. Any other callback method, such as a
                    // failed or cancelled write, returns without action.
                    if (method.getName().equals("onWriteFinished")) {
                        sharePdf();
                    }
                    return null;
                }
            });

            if (activity != null) {
                activity.dismissLoading();
            }
            adapter.onWrite(ranges, pfd, new CancellationSignal(), writeCallback);
        }
    }

    /**
     * 加载打印页面
     */
    public static void loadPrintPage(String fileName, BaseActivity activity, String orderNo, String type, PrintTemplateLoader.PrintCallback callback)
    {
        // Both are stored before the null checks below, because later steps read them from these
        // static fields rather than from parameters.
        PdfShareHelper.fileName = fileName;
        PdfShareHelper.activity = activity;
        WebView webView = (WebView) activity.findViewById(R.id.webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the WebView draw the whole page rather than just the visible part, so the print
            // adapter can capture content beyond the screen.
            WebView.enableSlowWholeDocumentDraw();
        }

        // With no callback, or no view with the webView ID, this returns without calling any
        // callback method.
        if (callback == null || webView == null) {
            return;
        }

        callback.onStart();
        String url = ApiUrls.getSalePrintUrl(orderNo);
        // Type "money" switches to getPrintUrl(orderNo, true); any other type keeps the sale print
        // URL.
        if (type.equals("money")) {
            url = ApiUrls.getPrintUrl(orderNo, true);
        }

        NetManager.get2(url, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                PrintInfo printInfo = JsonUtils.fromJson(result, PrintInfo.class);
                // If the JSON does not parse to a PrintInfo, neither onComplete nor onFailure is
                // called.
                if (printInfo != null) {
                    html = printInfo.getHtml();
                    // loadHtml only starts loading, so onComplete fires before the PDF exists. The
                    // rest of the chain runs from the page-finished hook.
                    loadHtml(printInfo, webView);
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Throwable ex) {
                callback.onFailure();
            }
        });
    }

    /**
     * 分享PDF文件
     */
    private static void sharePdf() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.setType("application/pdf");

            //微信分享界面
            sendIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
            // If the file is missing, the intent goes out without a stream attachment.
            if (pdfFile.exists()) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity, "com.torritor.uniontop.fileProvider", pdfFile);
                } else {
                    uri = Uri.fromFile(pdfFile);
                }
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }

            sendIntent.putExtra(Intent.EXTRA_TEXT, "Here is the Shared text.");
            Intent shareIntent = Intent.createChooser(sendIntent, "Here is the title of Select box");
            if (activity != null) {
                // The activity receives the chooser result under request code 1099.
                activity.startActivityForResult(shareIntent, 1099);
                activity.dismissLoading();
            }
        } catch (Exception e) {
            ToastUtils.showToast(e.getMessage());
        }
    }

     /**
     * 加载HTML
     */
    public static void loadHtml(PrintInfo printInfo, WebView webView)
    {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebChromeClient(new WebChromeClient());
        // The fetched fragment is wrapped in a page that declares UTF-8, so non-ASCII text renders
        // correctly.
        String htmlString = "<html>\n" +
                "<head>\n" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />\n" +
                "</head>\n" +
                "<body>" +printInfo.getHtml() + "\n</body>\n" +
                "</html>";

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // PDF generation waits until the page has loaded and storage permission is
                // granted. On denial only a toast appears and no file is made.
                PermissionHelper.requestStoragePermissionCompat(activity, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        generatePdf(webView);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast(DbLookup.translateOrDefault("read_and_write_permissions", R.string.read_and_write_permissions));
                    }
                });
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps links in the content from navigating the WebView away from
                // the print page.
                return true;
            }
        });
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
    }

    /**
     * 生成PDF
     */
    public static void generatePdf(WebView webView)
    {
        try {
            String fileName = PdfShareHelper.fileName + ".pdf";
            // Above Android Q, the activity's app-specific external files directory is used;
            // otherwise a fixed path under external storage for this package.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                pdfFile = new File(activity.getExternalFilesDir(null) + "");
            } else {
                pdfFile = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.torritor.uniontop/files/");
            }

            pdfFile = new File(pdfFile.getPath(), fileName);
            if (!pdfFile.exists()) {
                pdfFile.mkdirs();
            }

            // An existing entry at this path is deleted and recreated, so the write starts from an
            // empty file.
            if (!pdfFile.exists()) {
                try {
                    pdfFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                pdfFile.delete();
                try {
                    pdfFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_WRITE);

            PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;
            // The attributes set A4, colour and no margins. The resolution is built from the
            // screen width and height passed through dpToPx.
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(mediaSize)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, DimensionUtils.dpToPx(ScreenUtils.getScreenWidth()), DimensionUtils.dpToPx(ScreenUtils.getScreenHeight())))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            int print_dpi = 240;
            int contentHeight = webView.getContentHeight();
            // The page count is the content height at 240 dpi divided by the A4 height in mils.
            // With ISO A4 at 11690 mils, a content height of 1000 gives 240000 / 11690 = 20 by
            // integer division.
            int totalPages = (contentHeight * print_dpi) / mediaSize.getHeightMils();
            // PageRange bounds are both inclusive, so this range covers pages 0 through
            // totalPages.
            final PageRange[] pageRanges = new PageRange[] { new PageRange(0, totalPages) };

            final PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter();
            // The adapter lifecycle needs onStart before onLayout and onWrite.
            adapter.onStart();

            android.util.Log.e("SharePDF", "开始打印：" + System.currentTimeMillis());

            // ProxyBuilder needs a writable directory for the classes it generates, so this must
            // be set before createLayoutCallback runs below.
            System.setProperty("dexmaker.dexcache", activity.getCacheDir().getPath());
            // Callback called on layout completion.
            adapter.onLayout(attributes, attributes, new CancellationSignal(), createLayoutCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                {
                    // A finished layout starts the write. Any other callback method, such as a
                    // failed or cancelled layout, shows a toast and calls cleanup.
                    if (method.getName().equals("onLayoutFinished")) {
                        // Write the document.
                        writePdf(pageRanges, adapter, pfd);
                    } else {
                        // onLayoutFailed / onLayoutCancelled
                        ToastUtils.showToast(DbLookup.translateOrDefault("export_failed_please_try_again", R.string.export_failed_please_try_again));
                        cleanup();
                    }
                    return null;
                }
            }), new Bundle());
        } catch (Exception e) {
            // Errors here are only logged; cleanup is not called.
            e.printStackTrace();
        }
    }
}
