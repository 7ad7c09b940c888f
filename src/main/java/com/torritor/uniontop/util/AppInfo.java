/*
 * Reads the version name from the package manager; the other two getters return the same value.
 */
package com.torritor.uniontop.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name ("x.y.z"), as sent in the app_version_number path value.
 */
public class AppInfo {

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Both an unset versionName and a failed package lookup give an empty string, so
            // callers never get null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    public static String getVersionNumber(Context context) {
        return getVersionName(context);
    }
}
