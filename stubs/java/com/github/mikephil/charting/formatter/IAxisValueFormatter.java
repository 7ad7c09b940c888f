// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): IAxisValueFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.a_2;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, a_2 axis);
}
