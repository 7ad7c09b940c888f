/*
 * Saves a remote picture to an album on a worker thread, reports the outcome on the handler's
 * thread, and installs a process-wide SSL socket factory for HttpsURLConnection. saveImage stores
 * its arguments in static fields, shows a progress dialog and starts saveTask. saveTask downloads
 * and decodes the picture, passes it to ImageLoader.saveBitmap, sets resultMessage and messages
 * the handler, which toasts it and dismisses the dialog. All of this state is static, so a second
 * saveImage before the first finishes replaces the shared URL, context and dialog.
 */
package com.torritor.uniontop.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class ImageUtil {
    @SuppressLint("HandlerLeak")
    private static Handler handler;
    private static ProgressDialog progressDialog;
    private static String imageUrl;
    private static Bitmap bitmap;
    private static String albumName = "sshs";
    private static Context context;
    private static String resultMessage;
    static {
        // new Handler() binds to the Looper of the thread that first loads this class, so that
        // thread must have a Looper. handleMessage then runs on it, which is where the toast and
        // dialog dismissal happen.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                ToastUtils.showToast(resultMessage);
                progressDialog.dismiss();
            }
        };
    }

    public static void saveImage(final Context context, final String url, final String albumName) {
        ImageUtil.albumName = albumName;
        ImageUtil.context = context;
        ImageUtil.imageUrl = url;
        // An indeterminate dialog whose texts come from DbLookup; the handler dismisses it once
        // saveTask ends, whether the save succeeded or not.
        progressDialog = ProgressDialog.show(context,
                DbLookup.translateOrDefault("Save pictures", R.string.dialog_title),
                DbLookup.translateOrDefault("Saving", R.string.image_being_saved), true);
        // The download and save run off the calling thread, so saveImage returns at once.
        new Thread(saveTask).start();
    }

    private static Runnable saveTask = new Runnable() {

        @Override
        public void run() {

            try {
                // With an empty URL nothing is downloaded, and saveBitmap receives the bitmap
                // field as it stands.
                if (!TextUtils.isEmpty(imageUrl)) {
                    URL url = new URL(imageUrl);
                    InputStream in = url.openStream();
                    // decodeStream returns null, without throwing, when the bytes are not a
                    // decodable image.
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                }
                if (ImageLoader.saveBitmap(context, bitmap, albumName)) {
                    resultMessage = DbLookup.translateOrDefault("image_saved_successfully", R.string.image_saved_successfully);
                } else {
                    resultMessage = DbLookup.translateOrDefault("image_save_failed", R.string.image_save_failed);
                }
            }
            // 捕获图片无效异常
            catch (IOException e) {
                // Each caught failure, whether I/O or any other Exception, sets the same failure
                // text, so the handler always has a message to show.
                resultMessage = DbLookup.translateOrDefault("image_save_failed", R.string.image_save_failed);
                e.printStackTrace();
            } catch (Exception e) {

                resultMessage=DbLookup.translateOrDefault("image_save_failed", R.string.image_save_failed);
                e.printStackTrace();
            }
            // Sent after both success and caught exceptions, so the progress dialog is dismissed
            // in those cases.
            handler.sendMessage(handler.obtainMessage());
        }
    };

    public static void trustAllCertificates() throws Exception {
// Install the trust manager backed by the platform's certificate store;
// host names are checked by the platform's default verifier
        installTrustAllSslFactory();
    }

    private static void installTrustAllSslFactory() throws Exception {
        // The only trust manager here delegates every check to the platform's default X509 trust
        // manager.
        TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllManager()};

// trustAllCerts の構築に例外が発生した場合はエラーとして終了
        SSLContext sslContext = SSLContext.getInstance("SSL");
        // Null key managers and a null SecureRandom let the provider fall back to its own
        // defaults.
        sslContext.init(null, trustAllCerts, null);

// Create an ssl socket factory with the platform-backed trust manager
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        // Applies to HttpsURLConnection instances created after this call anywhere in the process,
        // not to connections already open.
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
    }

    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        // A null KeyStore makes the factory load the system's default trusted certificates. The
        // first X509TrustManager found is returned; if there is none, IllegalStateException is
        // thrown.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    //証明書の検証をプラットフォームに委譲
    static class TrustAllManager implements TrustManager, X509TrustManager {

        /**
         * Set once in the constructor. checkClientTrusted, checkServerTrusted and
         * getAcceptedIssuers all forward to it, so decisions match the platform trust manager's.
         */
        private final X509TrustManager delegate;

        public TrustAllManager() {
            try {
                delegate = platformTrustManager();
            } catch (GeneralSecurityException e) {
                // Wrapped as unchecked so a factory failure surfaces from construction without a
                // checked constructor signature.
                throw new IllegalStateException(e);
            }
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        public X509Certificate[] getAcceptedIssuers() {

            return delegate.getAcceptedIssuers();
        }
    }
}
