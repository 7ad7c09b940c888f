/*
 * Resolves a color resource ID to its color value through the application context, so callers need
 * no Context.
 */
package com.torritor.uniontop.util;

import android.support.annotation.ColorRes;

import com.torritor.uniontop.application.UserApplication;

public class ColorHelper {
    /**
     * 获取颜色值
     * @param colorRes 颜色资源ID
     * @return 颜色值
     */
    public static int getColor3(@ColorRes int colorRes) {
        return UserApplication.getAppContext().getResources().getColor(colorRes);
    }
}
