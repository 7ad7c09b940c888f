// Stand-in for Stetho's com.facebook.stetho.common.LogUtil (only e(String) is called): logs with android.util.Log.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
