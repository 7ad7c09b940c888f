/*
 * Singleton network layer that sends GET, form POST, multipart and download requests through a
 * Retrofit NetApi built on OkHttp, with RxJava delivering text results on the main thread. The
 * OkHttp client, Retrofit and api are static and replaced wholesale by the constructor or
 * reinitClient, so each request uses whatever api was current when it started. Text responses pass
 * through handleResponse or handleResponseNoToast before the caller's ResponseCallback gets the
 * raw string. Those handlers save fixed config, toast server errors and open the login-out screen
 * on session status codes. When ClickThrottle.isThrottleDisabled() is true, the GET and POST paths
 * and downloadFile store the URL, params, calling activity and timings as a RequestData row once a
 * response arrives.
 */
package com.torritor.uniontop.net;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.GestureLoginActivity;
import com.torritor.uniontop.activity.LoginActivity;
import com.torritor.uniontop.activity.LoginOutActivity;
import com.torritor.uniontop.activity.UpdateActivity;
import com.torritor.uniontop.activity.sale.SaleEditActivity;
import com.torritor.uniontop.activity.sale.SaleInfoActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.appconfig.FixedRequest;
import com.torritor.uniontop.bean.other.ErrorData;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.RequestData;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ActivityStack;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetManager {
    /**
     * Created lazily by getInstance. Its constructor fills the static fields below, and request
     * methods call getInstance only to make sure that has happened.
     */
    private static NetManager instance;
    private static OkHttpClient httpClient;
    /**
     * Static so request methods can use it without the instance. reinitClient swaps it, and
     * requests already in flight keep running on the previous client.
     */
    private static NetApi api;
    private static Retrofit retrofit;
    /**
     * Shared counter for log lines. It is incremented when a request is sent, but callbacks print
     * its value at callback time, which may already include later requests.
     */
    private static int requestIndex = 0;

    /**
     * Builds the default client with 30-second connect, read and write timeouts. The TLS setup
     * must run after httpClient is assigned, because disableSslVerification writes into that
     * static instance by reflection.
     */
    private NetManager() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        //apply ssl verification settings
        disableSslVerification();

        // This base URL differs from the one reinitClient sets, so relative paths resolve against
        // this host only until reinitClient is first called.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://dev.erp-server.example/erp/ERP2.2_171117/app/api.php/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
        api = retrofit.create(NetApi.class);
    }

    /**
     * Applies the app-wide side effects of a text response. It returns true only when the body
     * parses as FixedRequest with a status other than 0, 997 or 999. An isNotShow of "noShowToast"
     * suppresses only the status-0 toast.
     */
    private static boolean handleResponse(String s, String url, String isNotShow) {
        // Checked before parsing, so such responses never save config, show toasts or trigger the
        // login-out screen.
        if (url.contains("/mainsysdata/1")) {
            return false;
        }
        FixedRequest json = JsonUtils.fromJson(s, FixedRequest.class);
        // These four endpoints (apply system, verify code, apply district, app version) never
        // overwrite the saved fixed config; the empty branch leaves it untouched.
        if (url.contains(ApiUrls.getApplySystemUrl())
                || url.contains(ApiUrls.getVerifyCodeUrl())
                || url.contains(ApiUrls.getApplyDistrictUrl())
                || url.contains(ApiUrls.getAppVersionUrl())) {

        } else {
            // A top-level fixed_config wins; the nested data.fixed_config is used only when the
            // top-level one is null.
            if (json != null && json.getFixed_config() != null) {
                AppPreferences.saveFixedConfig(json.getFixed_config());
            } else if (json != null && json.getData() != null && json.getData().getFixed_config() != null) {
                AppPreferences.saveFixedConfig(json.getData().getFixed_config());
            }
        }

        // A body that yields null as FixedRequest is parsed again as ErrorData. Either way the
        // method returns false.
        if (json == null) {
            ErrorData error = JsonUtils.fromJson(s, ErrorData.class);
            if (error != null && error.getInfo() != null) {
                String tip = "";
                // Builds one line per info entry as the FieldNameTranslator label, a full-width
                // colon, then the value. For example, entries (comp_name, A) and (x, B) give the
                // mapped label plus "：A", then "x：B". trim drops the final newline.
                for (int i = 0; i < error.getInfo().size(); i++) {
                    tip += FieldNameTranslator.translate(error.getInfo().get(i).getName()) + "：" + error.getInfo().get(i).getValue() + "\n";
                }
                ToastUtils.showToast(tip.trim());
            }
            return false;
        }

        // Status 0 returns false and toasts the server's info text, passed through
        // StringUtils.safeString, unless the toast is suppressed.
        if (json.getStatus() == 0) {
            if ("noShowToast".equals(isNotShow)) {

            } else {
                // The BusinessAnalysis home URL never gets the status-0 toast, even when isNotShow
                // is empty.
                if (!url.contains("/BusinessAnalysis/index/isHome/1"))
                    ToastUtils.showToast(StringUtils.safeString(json.getInfo()));
            }
            return false;
        } else if (json.getStatus() == 999 || json.getStatus() == 997) {

            // Status 997 or 999 opens LoginOutActivity only if all of these hold: it isn't already
            // open, the top activity is not the login, gesture-login or update screen, and the app
            // is in the foreground. Repeated responses of this kind therefore don't stack
            // login-out screens.
            if (!ActivityStack.getInstance().isOpen(LoginOutActivity.class)
                    && !(ActivityStack.getInstance().getTopActivity() instanceof LoginActivity)
                    && !(ActivityStack.getInstance().getTopActivity() instanceof GestureLoginActivity)
                    && !(ActivityStack.getInstance().getTopActivity() instanceof UpdateActivity)
                    && UserApplication.getInstance().isForeground()) {
                Bundle bundle = new Bundle();
                bundle.putString("info", DbLookup.translateOrDefault( "Your account login timed out or logging in elsewhe", R.string.str_note_timed_out_logginae));
                // A new task is required because the application context, not an Activity, starts
                // the screen.
                ActivityNavigator.startActivityNewTask(UserApplication.getAppContext(), LoginOutActivity.class, bundle);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same as handleResponse but with no URL exclusions and no status-0 toast. Fixed config is
     * saved for every parsed response, and field-error toasts and the login-out screen still
     * happen. It returns true for any parsed status other than 997 or 999, including 0.
     */
    private static boolean handleResponseNoToast(String s) {
        FixedRequest json = JsonUtils.fromJson(s, FixedRequest.class);
        if (json != null && json.getFixed_config() != null) {
            AppPreferences.saveFixedConfig(json.getFixed_config());
        } else if (json != null && json.getData() != null && json.getData().getFixed_config() != null) {
            AppPreferences.saveFixedConfig(json.getData().getFixed_config());
        }

        if (json == null) {
            ErrorData error = JsonUtils.fromJson(s, ErrorData.class);
            if (error != null && error.getInfo() != null) {
                String tip = "";
                for (int i = 0; i < error.getInfo().size(); i++) {
                    tip += FieldNameTranslator.translate(error.getInfo().get(i).getName()) + "：" + error.getInfo().get(i).getValue() + "\n";
                }
                ToastUtils.showToast(tip.trim());
            }
            return false;
        }

        if (json.getStatus() == 999 || json.getStatus() == 997) {

            if (!ActivityStack.getInstance().isOpen(LoginOutActivity.class)
                    && !(ActivityStack.getInstance().getTopActivity() instanceof LoginActivity)
                    && !(ActivityStack.getInstance().getTopActivity() instanceof GestureLoginActivity)
                    && !(ActivityStack.getInstance().getTopActivity() instanceof UpdateActivity)
                    && UserApplication.getInstance().isForeground()) {
                Bundle bundle = new Bundle();
                bundle.putString("info", DbLookup.translateOrDefault( "Your account login timed out or logging in elsewhe", R.string.str_note_timed_out_logginae));
                ActivityNavigator.startActivityNewTask(UserApplication.getAppContext(), LoginOutActivity.class, bundle);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Probes the app-version endpoint with a 3-second client and posts
     * GestureLoginActivity.LoginEvent whether the probe succeeds or fails. Every outcome rebuilds
     * the client with 30-second timeouts.
     */
    public static void checkConnection() {

        // The 3-second timeouts apply to every request started until one of the callbacks below
        // rebuilds the client.
        NetManager.reinitClient(3);

        NetManager.getInstance().api.doGet(ApiUrls.getAppVersionUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        //判断是否有网络
                        NetManager.reinitClient(30);
                        // onNext and onComplete both rebuild the client, so a successful probe
                        // rebuilds it twice.
                        EventBus.getDefault().post(new GestureLoginActivity.LoginEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        //判断是否有网络
                        ApiUrls.resetBaseUrl();
                        NetManager.reinitClient(30);
                        EventBus.getDefault().post(new GestureLoginActivity.LoginEvent());
                    }

                    @Override
                    public void onComplete() {
                        NetManager.reinitClient(30);
                    }
                });
    }

    /**
     * Each two-argument GET alias below ends here with the no-network toast enabled.
     */
    public static void get(final String url, final ResponseCallback callback) {
        getWithLoading( url,true, callback);
    }

    public static void get2(String url, ResponseCallback callback) {
        get(url, callback);
    }

    public static void doGet(String url, ResponseCallback callback) {
        get(url, callback);
    }

    public static void getRequest(String url, ResponseCallback callback) {
        get(url, callback);
    }

    /**
     * This overload sends a GET. The three-argument request overload further down sends a POST
     * with the no-network toast turned off.
     */
    public static void request(String url, ResponseCallback callback) {
        get(url, callback);
    }

    /**
     * Sends a GET on the io scheduler and delivers results on the main thread. isNetErrorShowTip
     * controls only the no-network toast on transport errors. Server errors inside a successful
     * body are handled by handleResponse either way.
     */
    public static void getWithLoading(final String url, final boolean isNetErrorShowTip, final ResponseCallback callback) {
        // Called for its side effect of making sure the static api exists.
        NetManager.getInstance();

        // The session-built URL is both sent and used by handleResponse for its URL checks.
        final String requestUrl = UrlBuilder.buildSessionUrl(url);

        // Always created, but filled and stored only when ClickThrottle.isThrottleDisabled() is
        // true, at both start and response time.
        final RequestData requestData = new RequestData();
        if (ClickThrottle.isThrottleDisabled()) {
            NetManager.recordRequestStart(requestData, requestUrl, "");
        }

        Log.d("NetManager", "index: " + (requestIndex++) + " doGet: " + requestUrl);

        api.doGet(requestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.debug("get");
                    }

                    @Override
                    public void onNext(String value) {
                        if (ClickThrottle.isThrottleDisabled()) {
                            NetManager.recordResponse(requestData, value);
                        }

                        LogUtils.info("index: " + requestIndex + " url: " + requestUrl + "  onNext: " + value);

                        // Runs first for its toasts, config saving and login-out screen. onSuccess
                        // still receives the raw body whatever it returns, so callers see bodies
                        // with error statuses too.
                        handleResponse(value, requestUrl, "");
                        callback.onSuccess(value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failed requests are logged but never inserted as RequestData, since
                        // recordResponse runs only in onNext.
                        LogUtils.error("index: " + requestIndex + " url: " + requestUrl + "  onNext: " + e.toString());

                        if (isNetErrorShowTip) ToastUtils.showNoNetworkToast();
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * POST with the no-network toast enabled; postRequest and requestWithParams forward here.
     */
    public static void post(final String url, final Map<String, String> params, final ResponseCallback callback) {
        postWithLoading(url, params, true, callback);
    }

    /**
     * Unlike post, sends with the no-network toast disabled.
     */
    public static void request(String url, Map<String, String> params, ResponseCallback callback) {
        postWithLoading(url, params, false, callback);
    }

    public static void postRequest(String url, Map<String, String> params, ResponseCallback callback) {
        post(url, params, callback);
    }

    public static void requestWithParams(String url, Map<String, String> params, ResponseCallback callback) {
        post(url, params, callback);
    }

    /**
     * Always posts to the check-login URL built in postToDefaultUrl.
     */
    public static void login(Map<String, String> params, ResponseCallback callback) {
        postToDefaultUrl(params, callback);
    }

    public static void upload(String url, List<MultipartBody.Part> imgs, ResponseCallback callback) {
        uploadImages(url, imgs, callback);
    }

    /**
     * Form POST that otherwise mirrors getWithLoading, with params also serialized to JSON for the
     * record. params must be non-null, since params.toString() is called for the log before
     * sending.
     */
    public static void postWithLoading(final String url, final Map<String, String> params, final boolean isNetErrorShowTip, final ResponseCallback callback) {
        NetManager.getInstance();

        final String requestUrl = UrlBuilder.buildSessionUrl(url);

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isThrottleDisabled()) {
            NetManager.recordRequestStart(requestData, requestUrl, JsonUtils.toJson(params));
        }

        Log.d("NetManager", "index: " + (requestIndex++) + " url: " + requestUrl + " params: " + params.toString());
        api.doPost(requestUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.debug("post");
                    }

                    @Override
                    public void onNext(String value) {
                        LogUtils.info("index: " + requestIndex + " url: " + requestUrl + " params: " + params.toString() + "  onNext: " + value);

                        if (ClickThrottle.isThrottleDisabled()) {
                            NetManager.recordResponse(requestData, value);
                        }

                        handleResponse(value, requestUrl, "");
                        callback.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.error("index: " + requestIndex + " url: " + requestUrl + "  onNext: " + e.toString());

                        if (isNetErrorShowTip) ToastUtils.showNoNetworkToast();
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same as postWithLoading except that handleResponse gets "noShowToast", so a status-0
     * response shows no info toast. Field-error toasts and the login-out screen still happen.
     */
    public static void postWithoutErrorToast(final String url, final Map<String, String> params, final boolean isNetErrorShowTip, final ResponseCallback callback) {
        NetManager.getInstance();

        final String requestUrl = UrlBuilder.buildSessionUrl(url);

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isThrottleDisabled()) {
            NetManager.recordRequestStart(requestData, requestUrl, JsonUtils.toJson(params));
        }

        Log.d("NetManager", "index: " + (requestIndex++) + " url: " + requestUrl + " params: " + params.toString());
        api.doPost(requestUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        LogUtils.info("index: " + requestIndex + " url: " + requestUrl + " params: " + params.toString() + "  onNext: " + value);

                        if (ClickThrottle.isThrottleDisabled()) {
                            NetManager.recordResponse(requestData, value);
                        }

                        handleResponse(value, requestUrl, "noShowToast");
                        callback.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.error("index: " + requestIndex + " url: " + requestUrl + "  onNext: " + e.toString());

                        if (isNetErrorShowTip) ToastUtils.showNoNetworkToast();
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * POST that never shows the no-network toast and uses handleResponseNoToast, which skips the
     * status-0 toast and the URL exclusions. A body that fails to parse as FixedRequest can still
     * produce a field-error toast.
     */
    public static void postSilently(final String url, final Map<String, String> params, final ResponseCallback callback) {

        NetManager.getInstance();

        final String requestUrl = UrlBuilder.buildSessionUrl(url);

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isThrottleDisabled()) {
            NetManager.recordRequestStart(requestData, requestUrl, JsonUtils.toJson(params));
        }

        Log.d("NetManager", "index: " + (requestIndex++) + " url: " + requestUrl + " params: " + params.toString());
        api.doPost(requestUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.debug("post");
                    }

                    @Override
                    public void onNext(String value) {
                        LogUtils.info("index: " + requestIndex + " url: " + requestUrl + " params: " + params.toString() + "  onNext: " + value);

                        if (ClickThrottle.isThrottleDisabled()) {
                            NetManager.recordResponse(requestData, value);
                        }

                        handleResponseNoToast(value);
                        callback.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.error("index: " + requestIndex + " url: " + requestUrl + "  onNext: " + e.toString());

                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Downloads from url with "/api.php" removed and delivers the body on an io thread, not the
     * main thread. The callback must therefore not touch views, and it receives an OkHttp
     * ResponseBody that needs closing.
     */
    public static void downloadFile(String url, final BodyCallback callback) {
        NetManager.getInstance();

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isThrottleDisabled()) {
            // Records the unstripped URL, while the request itself goes to the stripped one.
            NetManager.recordRequestStart(requestData, url, "");
        }

        api.downloadFile(url.replace("/api.php", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.error("1111");
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        if (ClickThrottle.isThrottleDisabled()) {
                            // A fixed placeholder text is stored as the response instead of the
                            // file content.
                            NetManager.recordResponse(requestData, "文件下载");
                        }
                        LogUtils.error("body:" + value.contentLength() + " downloadFileUrl: " + url.replace("/api.php", ""));
                        callback.onResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.debug(e);
                        LogUtils.error( " downloadFileUrl: " + url.replace("/api.php", ""));
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Downloads url exactly as given, with no path stripping, no session URL and no recording, and
     * forwards every event unchanged to observer. With no observeOn, the observer's callbacks run
     * on the io scheduler.
     */
    public static void downloadFileWithObserver(String url, final Observer<ResponseBody> observer) {

        NetManager.getInstance();

        api.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        observer.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
    }

    /**
     * Completes the record started by recordRequestStart with an end time of formatted date, six
     * spaces and epoch milliseconds, then inserts it. Each request creates its own RequestData, so
     * each recorded response becomes its own row.
     */
    private static void recordResponse(RequestData requestData, String value) {
        if (ClickThrottle.isThrottleDisabled()) {
            requestData.setEnd_time(DateUtils.getCurrentDateTime() + "      " + System.currentTimeMillis());
            requestData.setResponse(value);
            DaoUtils.getRequestDataManager().insert(requestData);
        }
    }

    /**
     * Double-checked lazy creation under the class lock. Nothing resets instance, so the
     * constructor runs at most once per process; later client changes come only from reinitClient.
     */
    public static NetManager getInstance() {
        if (instance == null) {
            synchronized (NetManager.class) {
                if (instance == null) {
                    instance = new NetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the SSL socket factory and hostname verifier of the current static httpClient by
     * writing OkHttpClient's private fields through reflection. Server certificates are checked by
     * the platform default trust manager and hostnames by HttpsURLConnection's default verifier.
     * Any failure is only printed; if those field names don't exist in the OkHttp in use, the
     * client keeps its own settings.
     */
    private static void disableSslVerification() {
        SSLContext sslContext = null;
        try {
            // If getInstance or init throws, sslContext stays null. The later getSocketFactory
            // call then throws inside the second try, after the hostname verifier has already been
            // replaced.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // Looks up the platform trust manager on every handshake. It throws
                    // CertificateException when that manager rejects the chain or when none is
                    // available.
                    platformTrustManager().checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }

            }}, new SecureRandom());

        } catch (Exception e) {
            e.printStackTrace();
        }

        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };

        try {
            // This must target the same httpClient that Retrofit is built with next. Both callers
            // assign httpClient before calling this and build Retrofit afterwards.
            Class clsOkHttpClient = Class.forName("okhttp3.OkHttpClient");
            Field fieldHostnameVerifier = clsOkHttpClient.getDeclaredField("hostnameVerifier");
            fieldHostnameVerifier.setAccessible(true);
            fieldHostnameVerifier.set(httpClient, hostnameVerifier);

            Field fieldSslSocketFactory = clsOkHttpClient.getDeclaredField("sslSocketFactory");
            fieldSslSocketFactory.setAccessible(true);
            fieldSslSocketFactory.set(httpClient, sslContext.getSocketFactory());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialises the default-algorithm TrustManagerFactory with a null KeyStore, which loads the
     * system's default trust anchors, and returns the first X509TrustManager it offers. Security
     * failures are rethrown as CertificateException to fit checkServerTrusted's signature.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    /**
     * Multipart POST to the session URL, without recording. Any transport error shows a fixed
     * upload-failure toast, whatever the caller wants, and then calls onError.
     */
    public static void uploadImages(String url, List<MultipartBody.Part> imgs, final ResponseCallback callback) {
        NetManager.getInstance();

        final String requestUrl = UrlBuilder.buildSessionUrl(url);

        LogUtils.debug(requestUrl);
        api.imagePost(requestUrl, imgs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.debug("image");
                    }

                    @Override
                    public void onNext(String value) {
                        handleResponse(value, requestUrl, "");
                        callback.onSuccess(value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("图片提交失败");
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Posts params to the check-login URL built with buildVersionUrl rather than buildSessionUrl.
     * It always shows the no-network toast on transport errors.
     */
    public static void postToDefaultUrl(final Map<String, String> params, final ResponseCallback callback) {
        NetManager.getInstance();

        final String requestUrl = UrlBuilder.buildVersionUrl(ApiUrls.getCheckLoginUrl());

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isThrottleDisabled()) {
            NetManager.recordRequestStart(requestData, requestUrl, JsonUtils.toJson(params));
        }

        Log.d("NetManager", "index: " + (requestIndex++) + " url: " + requestUrl);
        api.doPost(requestUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.debug("post");
                    }

                    @Override
                    public void onNext(String value) {
                        LogUtils.info("index: " + requestIndex + " url: " + requestUrl + "  onNext: " + value);

                        if (ClickThrottle.isThrottleDisabled()) {
                            NetManager.recordResponse(requestData, value);
                        }

                        handleResponse(value, requestUrl, "");
                        callback.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.error("index: " + requestIndex + " url: " + requestUrl + "  onNext: " + e.toString());

                        ToastUtils.showNoNetworkToast();
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds the client with timeout seconds for connect, read and write, reapplies the TLS
     * setup, and points Retrofit at a different base URL than the constructor. For example,
     * reinitClient(3) gives 3-second timeouts to every request started afterwards. instance is
     * left as is, so once it exists getInstance won't undo this.
     */
    public static void reinitClient(long timeout) {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();

        //apply ssl verification settings
        disableSslVerification();

        retrofit = new Retrofit.Builder()
                .baseUrl("https://www.cloud-server.example/api.php/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
        api = retrofit.create(NetApi.class);
    }

    /**
     * Fills in URL, calling activity, start time and params. The sale order view and edit
     * endpoints map to fixed activity names. For any other URL, the top activity of the foremost
     * running task is read from ActivityManager.
     */
    @SuppressLint("NewApi")
    private static void recordRequestStart(RequestData requestData, String url, String params) {
        if (ClickThrottle.isThrottleDisabled()) {
            requestData.setUrl(url);

            String activityName = "";
            if (url.contains(ApiUrls.getSaleOrderViewUrl())) {
                activityName = SaleInfoActivity.class.getName();
            } else if (url.contains(ApiUrls.getSaleOrderEditUrl())) {
                activityName = SaleEditActivity.class.getName();
            }

            if (TextUtils.isEmpty(activityName)) {
                ActivityManager manager = (ActivityManager) UserApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
                if (manager != null) {
                    requestData.setActivity(manager.getRunningTasks(1).get(0).topActivity.getClassName());
                }
            } else {
                requestData.setActivity(activityName);
            }

            // Same format as the end time: formatted date, six spaces, epoch milliseconds.
            requestData.setStart_time(DateUtils.getCurrentDateTime() + "      " + System.currentTimeMillis());
            requestData.setParams(params);
        }
    }
}
