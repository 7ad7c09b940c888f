package com.torritor.uniontop.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp and sp to pixels by the screen's display metrics, rounded to the nearest pixel.
 */
public class DimensionUtils {

    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int spToPx(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }
}
