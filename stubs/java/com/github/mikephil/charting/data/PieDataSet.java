// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): PieDataSet, with the obfuscated setter names the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpace;
    private float selectionShift = 18f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private int valueLineColor = 0xff000000;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart2Length = 0.4f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public ValuePosition getXValuePosition() {
        return xValuePosition;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    public int getValueLineColor() {
        return valueLineColor;
    }

    public float getValueLinePart1Length() {
        return valueLinePart1Length;
    }

    public float getValueLinePart1OffsetPercentage() {
        return valueLinePart1OffsetPercentage;
    }

    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    /** setSelectionShift */
    public void d1(float shift) {
        selectionShift = shift;
    }

    /** setSliceSpace */
    public void e1(float space) {
        sliceSpace = space;
    }

    /** setValueLineColor */
    public void f1(int color) {
        valueLineColor = color;
    }

    /** setValueLinePart1Length */
    public void g1(float length) {
        valueLinePart1Length = length;
    }

    /** setValueLinePart1OffsetPercentage */
    public void h1(float percent) {
        valueLinePart1OffsetPercentage = percent;
    }

    /** setValueLinePart2Length */
    public void i1(float length) {
        valueLinePart2Length = length;
    }

    /** setXValuePosition */
    public void j1(ValuePosition position) {
        xValuePosition = position;
    }

    /** setYValuePosition */
    public void k1(ValuePosition position) {
        yValuePosition = position;
    }
}
