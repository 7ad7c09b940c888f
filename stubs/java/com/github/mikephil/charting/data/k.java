// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): LineData.
package com.github.mikephil.charting.data;

import c.c.a.a.e.b.f_2;

import java.util.List;

public class k extends h<f_2> {
    public k(List<f_2> dataSets) {
        super(dataSets);
    }
}
