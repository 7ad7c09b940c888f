// Stand-in for Umeng's MobclickAgent (Umeng analytics SDK, not on Maven Central): a no-op that keeps the mode set.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
