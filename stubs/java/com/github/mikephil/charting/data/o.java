// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): PieData, the one data set of a pie.
package com.github.mikephil.charting.data;

import c.c.a.a.e.b.i;

import java.util.ArrayList;

public class o extends h<i> {
    public o(PieDataSet dataSet) {
        super(new ArrayList<i>());
        dataSets.add(dataSet);
    }
}
