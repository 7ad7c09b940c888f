// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): ComponentBase, with the obfuscated setter names the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;
    protected float yOffset = 5f;

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getYOffset() {
        return yOffset;
    }

    /** setEnabled */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    /** setTextColor */
    public void h(int color) {
        textColor = color;
    }

    /** setTextSize */
    public void i(float size) {
        textSize = size;
    }

    /** setYOffset */
    public void j(float offset) {
        yOffset = offset;
    }
}
