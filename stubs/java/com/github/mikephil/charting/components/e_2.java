// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): Legend, with its enums LegendForm (c_2),
// LegendHorizontalAlignment (d_2), LegendOrientation (e_3) and LegendVerticalAlignment (g_2).
package com.github.mikephil.charting.components;

public class e_2 extends ComponentBase {
    public enum c_2 { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum d_2 { LEFT, CENTER, RIGHT }

    public enum e_3 { HORIZONTAL, VERTICAL }

    public enum g_2 { TOP, CENTER, BOTTOM }

    private boolean drawInside;
    private c_2 form = c_2.SQUARE;
    private d_2 horizontalAlignment = d_2.LEFT;
    private e_3 orientation = e_3.HORIZONTAL;
    private g_2 verticalAlignment = g_2.BOTTOM;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public c_2 getForm() {
        return form;
    }

    public d_2 getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public e_3 getOrientation() {
        return orientation;
    }

    public g_2 getVerticalAlignment() {
        return verticalAlignment;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    /** setDrawInside */
    public void H(boolean value) {
        drawInside = value;
    }

    /** setForm */
    public void J(c_2 value) {
        form = value;
    }

    /** setHorizontalAlignment */
    public void K(d_2 value) {
        horizontalAlignment = value;
    }

    /** setOrientation */
    public void L(e_3 value) {
        orientation = value;
    }

    /** setVerticalAlignment */
    public void M(g_2 value) {
        verticalAlignment = value;
    }

    /** setXEntrySpace */
    public void N(float value) {
        xEntrySpace = value;
    }

    /** setYEntrySpace */
    public void O(float value) {
        yEntrySpace = value;
    }
}
