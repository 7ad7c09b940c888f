// Stand-in for Umeng's UMConfigure (Umeng common SDK, not on Maven Central): a no-op that keeps what init was given.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;

    /**
     * Ignores deviceType and pushSecret and starts nothing; the SDK initialises its services here.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
