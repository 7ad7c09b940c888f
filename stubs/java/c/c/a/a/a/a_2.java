// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): ChartAnimator. The stand-in shows data at once, so the phases stay at 1.
package c.c.a.a.a;

public class a_2 {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
