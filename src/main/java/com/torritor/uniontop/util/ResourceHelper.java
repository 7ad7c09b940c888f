/*
 * Looks up a color or a drawable by resource ID through the application context, so callers need
 * no Context. Both use the Resources getters that take no theme.
 */
package com.torritor.uniontop.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.torritor.uniontop.application.UserApplication;

public class ResourceHelper {
    /**
     * 获取颜色
     */
    public static int getColor2(@ColorRes int colorRes) {
        return UserApplication.getAppContext().getResources().getColor(colorRes);
    }

    /**
     * 获取drawable
     */
    public static Drawable getDrawable2(@DrawableRes int drawableRes) 
    {
        return UserApplication.getAppContext().getResources().getDrawable(drawableRes);
    }
}
