/*
 * Static entry point for network calls: each method hands its arguments unchanged to one
 * NetManager method. That covers a GET, a plain POST, a POST with loading, a file download and a
 * timeout change.
 */
package com.torritor.uniontop.net;

import java.util.Map;

public class HttpClient {

    public static void request(String url, ResponseCallback callback) {
        NetManager.get(url, callback);
    }

    public static void request(String url, Map<String, String> params, ResponseCallback callback) {
        NetManager.post(url, params, callback);
    }

    public static void request(String url, Map<String, String> params, boolean isNetErrorShowTip, ResponseCallback callback) {
        NetManager.postWithLoading(url, params, isNetErrorShowTip, callback);
    }

    public static void download(String url, BodyCallback callback) {
        NetManager.downloadFile(url, callback);
    }

    /**
     * Only forwards the value to NetManager.reinitClient; its unit and its effect on requests
     * already running are decided there.
     */
    public static void setTimeout(int timeout) {
        NetManager.reinitClient(timeout);
    }
}
