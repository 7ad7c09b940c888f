// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): IValueFormatter.
package c.c.a.a.c;

import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.data.Entry;

public interface f_2 {
    /** getFormattedValue */
    String a(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
