/*
 * Reports the screen height and width in pixels from the application context, preferring the
 * display's real size from its WindowManager.
 */
package com.torritor.uniontop.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.torritor.uniontop.application.UserApplication;

public class ScreenUtils {
    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) UserApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        // Without a WindowManager, the value comes from the resources' display metrics.
        if (wm == null) {
            return UserApplication.getAppContext().getResources().getDisplayMetrics().heightPixels;
        }

        Point point = new Point();
        // getRealSize, added in API 17, includes areas used by system decorations; before that,
        // getSize gives the size available to apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) UserApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return UserApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
        }

        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }
}
