/*
 * Reports whether shared storage is mounted, and how many bytes StatFs counts as available to the
 * app on shared storage and on the data partition.
 */
package com.torritor.uniontop.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space on shared (external) storage and on the app's data partition.
 */
public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getExternalStorageAvailableBytes() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
    }

    public static long getDataStorageAvailableBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
