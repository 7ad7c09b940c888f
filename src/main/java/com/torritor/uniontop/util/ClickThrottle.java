package com.torritor.uniontop.util;

/**
 * 统一点击节流：避免快速连续点击导致操作被触发两次或以上。
 * 调用方式： if (ClickThrottle.isFastClick()) return; 或 if (ClickThrottle.isThrottleDisabled()) {...}
 */
public class ClickThrottle {

    /**
     * Shared by every caller, so a click on any screen starts the interval for all other screens.
     */
    private static long lastClickTime;
    /** 两次有效点击的最小间隔（毫秒），默认 800ms */
    private static long minInterval = 800;

    /**
     * 判断当前点击是否为快速连续点击（应忽略）
     * @return true 表示本次点击应被忽略
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = (now - lastClickTime < minInterval);
        // Updated even when the click is ignored, so tapping steadily faster than 800 ms keeps
        // every tap ignored.
        lastClickTime = now;
        return fast;
    }

    /**
     * 当前仍生效节流（防连点），始终返回 false 表示不关闭
     * @return false 始终不关闭节流
     */
    public static boolean isThrottleDisabled() {
        return false;
    }
}
