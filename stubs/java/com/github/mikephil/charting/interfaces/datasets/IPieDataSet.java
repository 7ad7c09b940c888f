// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): IPieDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface IPieDataSet {
}
