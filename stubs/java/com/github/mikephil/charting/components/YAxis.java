// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): YAxis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
