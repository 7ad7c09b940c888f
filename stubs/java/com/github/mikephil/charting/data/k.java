// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): LineData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class k extends h<ILineDataSet> {
    public k(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
