// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): DataSet, the entries of one series with its label and colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one series' entries, label and colours, and getColor cycles through the colours. Value
 * text size is stored as given, whereas MPAndroidChart converts it from dp to pixels.
 */
public abstract class DataSet<E extends Entry> {
    protected final List<E> entries;
    protected final String label;
    protected List<Integer> colors = new ArrayList<>();
    protected float formLineWidth = Float.NaN;
    protected float formSize = Float.NaN;
    protected float valueTextSize = 17f;
    protected int highLightColor = Color.rgb(255, 187, 115);

    public DataSet(List<E> entries, String label) {
        this.entries = entries == null ? new ArrayList<E>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<E> getValues() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public E getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** The colour for entry index, the colours repeating. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(int... values) {
        colors = new ArrayList<>();
        for (int c : values) {
            colors.add(c);
        }
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }
}
