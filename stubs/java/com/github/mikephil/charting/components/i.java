// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): YAxis (left or right).
package com.github.mikephil.charting.components;

public class i extends a_2 {
}
