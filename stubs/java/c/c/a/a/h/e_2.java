// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): MPPointF (a point; c = getInstance).
package c.c.a.a.h;

public class e_2 {
    public float x;
    public float y;

    public e_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** getInstance */
    public static e_2 c(float x, float y) {
        return new e_2(x, y);
    }
}
