// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central): ChartAnimator. The stand-in shows data at once, so the phases stay at 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
