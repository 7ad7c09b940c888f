// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): IAxisValueFormatter.
package c.c.a.a.c;

import com.github.mikephil.charting.components.a_2;

public interface d_2 {
    /** getFormattedValue */
    String a(float value, a_2 axis);
}
