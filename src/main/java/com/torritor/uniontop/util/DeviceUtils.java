package com.torritor.uniontop.util;

import android.os.Build;

/**
 * The phone as named in a login's login_device value: maker, model and Android version.
 */
public class DeviceUtils {

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return getDeviceInfo();
    }
}
