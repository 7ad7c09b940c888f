// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): XAxis, with its XAxisPosition enum a_2.
package com.github.mikephil.charting.components;

public class h extends a_2 {
    public enum a_2 { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private a_2 position = a_2.TOP;

    public a_2 getPosition() {
        return position;
    }

    /** setPosition */
    public void V(a_2 position) {
        this.position = position;
    }
}
