// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): Utils (only convertDpToPixel, which the first commit's ViewPortHandler copy calls).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    public static float convertDpToPixel(float dp) {
        // Uses the system density at once; the library needs Utils.init first and returns dp
        // unconverted before that.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
