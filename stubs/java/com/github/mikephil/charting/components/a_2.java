// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): AxisBase. Keeps its value formatter so the
// labels can be read back through getFormattedLabel.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class a_2 extends ComponentBase {
    protected float axisMaximum = Float.NaN;
    protected float axisMinimum = Float.NaN;
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected float granularity = 1f;
    protected int gridColor = Color.GRAY;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float gridDashLength;
    protected IAxisValueFormatter valueFormatter;

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public float getGranularity() {
        return granularity;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The label the axis shows for value: the formatter's text, or the plain number. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }

    /** enableGridDashedLine */
    public void l(float lineLength, float spaceLength, float phase) {
        gridDashLength = lineLength;
    }

    /** resetAxisMinimum */
    public void F() {
        axisMinimum = Float.NaN;
    }

    /** setAxisMaximum */
    public void G(float max) {
        axisMaximum = max;
    }

    /** setAxisMinimum */
    public void H(float min) {
        axisMinimum = min;
    }

    /** setDrawAxisLine */
    public void I(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setDrawGridLines */
    public void J(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawLabels */
    public void K(boolean enabled) {
        drawLabels = enabled;
    }

    /** setGranularity */
    public void L(float value) {
        granularity = value;
    }

    /** setGridColor */
    public void M(int color) {
        gridColor = color;
    }

    /** setLabelCount */
    public void N(int count) {
        labelCount = count;
        forceLabels = false;
    }

    /** setLabelCount(count, force) */
    public void O(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** setValueFormatter */
    public void R(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
