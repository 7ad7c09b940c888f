/*
 * Loads a web page into a WebView and, each time a page finishes loading, exports that page to a
 * PDF on external storage and then offers the PDF through a share chooser. The steps run in a
 * fixed chain: checkPermissionAndExport checks write permission (or waits for the request result),
 * exportPdf opens the target file and lays the page out on the WebView's print adapter, the layout
 * callback calls writePdf, and the write callback calls shareFile. pdfFile, pdfDescriptor,
 * pageRanges and printAdapter are set in exportPdf and only read by the later steps, so those
 * steps rely on exportPdf having run first. The print callbacks are built at runtime by
 * ProxyBuilder, which sends each callback method to an InvocationHandler that decides what to do
 * from the method name.
 */
package com.torritor.uniontop.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.util.ToastUtils;
import com.android.dx.stock.ProxyBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class TestActivity extends BaseActivity {

	@BindView(R.id.webview)
	WebView mWebView;
	private WebSettings webSettings;
	private String pdfPath;
	/**
	 * Opened read-write in exportPdf and written to later by onWrite in writePdf, which only runs
	 * once the layout callback fires.
	 */
	private ParcelFileDescriptor pdfDescriptor;
	private PageRange[] pageRanges;
	private PrintDocumentAdapter printAdapter;
	private File pdfFile;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_test;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		webSettings = mWebView.getSettings();
		webSettings.setAllowContentAccess(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		//可以读取本地缓存的LocalStorage(js)
		webSettings.setDomStorageEnabled(true);
		if (android.os.Build.VERSION.SDK_INT >= 21) {
			// On API 21 and above, lets an https page load http subresources.
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}

		// The PDF always goes to the same path, Android/data/com.torritor.uniontop/images/test.pdf
		// under external storage, so each export replaces the previous one.
		pdfPath = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + "com.torritor.uniontop" + "/images/test.pdf";

		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Every finished page load starts a new export of the same file.
				super.onPageFinished(view, url);
				// 检查权限，准备导出
				checkPermissionAndExport();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true cancels every navigation the page starts on its own, so only the
				// URL loaded below is ever shown.
				return true;
			}
		});

		mWebView.loadUrl("https://www.baidu.com");
	}

	/**
	 * 检查读写权限后再导出
	 */
	public void checkPermissionAndExport() {
		//6.0检查权限
		boolean writePermission = ActivityCompat.checkSelfPermission(TestActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		if (!writePermission) {
			// Runtime requests exist only on API 23 and above (SDK_INT > 22); on older releases a
			// missing grant only shows a toast. Request code 101 must match the check in
			// onRequestPermissionsResult.
			if (android.os.Build.VERSION.SDK_INT > 22) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
			} else {
				Toast.makeText(this, "请打开读写权限", Toast.LENGTH_SHORT).show();
			}
		} else {
			exportPdf();
		}
	}

	/**
	 * 导出pdf文件
	 */
	private void exportPdf() {
		try {
			pdfFile = new File(pdfPath);
			// Deleting any old file means MODE_CREATE starts from an empty file; mkdirs creates
			// images/ and its parent folders if they are missing.
			if (pdfFile.exists()) {
				pdfFile.delete();
			}
			File pdfParentFile = pdfFile.getParentFile();
			pdfParentFile.mkdirs();
			pdfDescriptor = ParcelFileDescriptor.open(pdfFile,
					ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
			int dpi = 240;
			PrintAttributes.MediaSize size = PrintAttributes.MediaSize.ISO_A4;
			PrintAttributes pdfPrintAttrs = new PrintAttributes.Builder()
					.setMediaSize(size)
					.setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE,
							dpi, dpi))
					.setColorMode(PrintAttributes.COLOR_MODE_COLOR)
					.setMinMargins(PrintAttributes.Margins.NO_MARGINS)
					.build();
			// Page count estimate: content height times 240, divided by the A4 height in mils
			// (11690). For a content height of 2000 this gives 480000 / 11690 = 41 by integer
			// division, so the range below spans pages 0 to 41.
			int count = (mWebView.getContentHeight() * dpi) / size.getHeightMils();
			pageRanges = new PageRange[]{new PageRange(0, count)};
			printAdapter = mWebView.createPrintDocumentAdapter();
			// onStart comes before onLayout, as the PrintDocumentAdapter lifecycle requires; the
			// same A4, 240 dpi, no-margin attributes are passed as both the old and the new
			// attributes.
			printAdapter.onStart();
			printAdapter.onLayout(pdfPrintAttrs, pdfPrintAttrs, new CancellationSignal(),
					createLayoutCallback(new InvocationHandler() {
						@Override
						public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
							// Only onLayoutFinished goes on to writing; any other method that
							// reaches the handler, such as onLayoutFailed or onLayoutCancelled,
							// shows the failure toast. Returning null fits the void callback
							// methods.
							if (method.getName().equals("onLayoutFinished")) {
								// 页面配置完成，写入内容
								writePdf();
							} else {
								Toast.makeText(TestActivity.this, "导出失败,请重试", Toast.LENGTH_SHORT).show();
							}
							return null;
						}
					}), new Bundle());

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 写文件
	 */
	private void writePdf() throws IOException {
		// Below KitKat nothing is written and no callback fires, so the chain ends after layout.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			PrintDocumentAdapter.WriteResultCallback writeCallback =
					createWriteCallback(new InvocationHandler() {
						@Override
						public Object invoke(Object proxy,
											 Method method, Object[] args) {
							// A finished write shares the file at once; a failed or cancelled
							// write only shows a toast.
							if (method.getName().equals("onWriteFinished")) {
								Toast.makeText(TestActivity.this, "导出成功", Toast.LENGTH_SHORT).show();
								shareFile();
							} else {
								Toast.makeText(TestActivity.this, "导出失败", Toast.LENGTH_SHORT).show();
							}
							return null;
						}
					});
			printAdapter.onWrite(pageRanges, pdfDescriptor,
					new CancellationSignal(), writeCallback);
		}
	}

	/**
	 * These callback classes offer no constructor in the public SDK, so ProxyBuilder creates a
	 * subclass at runtime and sends its methods to handler; build() can throw IOException while it
	 * creates that class.
	 */
	public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(
			InvocationHandler handler) throws IOException {
		return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class)
				.handler(handler).build();
	}

	/**
	 * Same runtime-subclass approach, used here for the write result callback.
	 */
	public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(
			InvocationHandler handler) throws IOException {
		return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class)
				.handler(handler).build();
	}

	@Override
	protected void initData() {

	}

	/**
	 * 6.0权限申请回调
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 101) {
			// An empty grantResults array, as happens when the request is interrupted, leaves this
			// true, so the export still runs; a denial ends the chain without any message.
			boolean isAllGranted = true;
			//判断是否所有的权限都已经授予了
			for (int grantResult : grantResults) {
				if (grantResult == PackageManager.PERMISSION_DENIED) {
					isAllGranted = false;
					break;
				}
			}
			if (isAllGranted) {
				//执行正常流程
				exportPdf();
			}
		}
	}

	private static final String[] emailComposeActivities = {"com.android.email",
			"com.android.email.activity.MessageCompose"};
	private static final String[] kingsoftComposeActivities = {"com.android.email",
			"com.kingsoft.mail.compose.ComposeActivity"};
	private static final String[] samsungComposeActivities = {"com.samsung.android.email.provider",
			"com.samsung.android.email.composer.activity.MessageCompose"};

	private void shareFile() {
		try {
			Intent i = new Intent();
			i.setAction(Intent.ACTION_SEND);
			i.setType("application/pdf");
			// The chooser opens even when the file is missing; it just has no EXTRA_STREAM
			// attachment.
			if (pdfFile.exists()) {
				// The authority must match a FileProvider declared for the app, and the file must
				// lie under a path that provider exposes. Otherwise getUriForFile throws, and the
				// catch below shows the exception message.
				Uri uri = FileProvider.getUriForFile(context, "com.torritor.uniontop.fileProvider", pdfFile);
				i.putExtra(Intent.EXTRA_STREAM, uri);
				ToastUtils.showToast("存在");
			} else {
				ToastUtils.showToast("不存在");
			}
			i.putExtra(Intent.EXTRA_TEXT, "Here is the Shared text.");
			startActivity(Intent.createChooser(i, "Here is the title of Select box"));
		} catch (Exception e) {
			ToastUtils.showToast(e.getMessage());

		}
	}
}
