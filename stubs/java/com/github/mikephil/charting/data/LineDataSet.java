// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): LineDataSet, with its Mode enum a_2. The
// setter meanings follow the library's member order; the less certain ones are marked "likely".
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum a_2 { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private int circleColor = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private a_2 mode = a_2.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public a_2 getMode() {
        return mode;
    }

    /** setDrawCircles (the app passes its "draw circles" flag) */
    public void c1(boolean enabled) {
        drawCircles = enabled;
    }

    /** likely setFillAlpha */
    public void d1(int alpha) {
        fillAlpha = alpha;
    }

    /** setCircleColor (the app passes its circle colour) */
    public void e1(int color) {
        circleColor = color;
    }

    /** setLineWidth */
    public void f1(float width) {
        lineWidth = width;
    }

    /** likely setFillColor */
    public void h1(int color) {
        fillColor = color;
    }

    /** setCircleRadius */
    public void i1(float radius) {
        circleRadius = radius;
    }

    /** likely setDrawCircleHole */
    public void j1(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** setMode */
    public void k1(a_2 mode) {
        this.mode = mode;
    }
}
