// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): Utils (only convertDpToPixel, which the first commit's ViewPortHandler copy c.c.a.a.h.j calls).
package c.c.a.a.h;

import android.content.res.Resources;

public final class i {
    /** convertDpToPixel */
    public static float e(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
