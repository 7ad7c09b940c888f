// Stand-in for the support "percent" library (com.android.support:percent, not on Maven Central): PercentLayoutHelper,
// only its PercentLayoutInfo (the percentages a child asks for; -1 = unset).
package android.support.percent;

public class PercentLayoutHelper {
    /**
     * This holds only width and height; the library's class also has margin percentages.
     */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
    }
}
