// Stand-in for MPAndroidChart 3.0.3 (not on Maven Central; obfuscated name as the app calls it): IPieDataSet.
package c.c.a.a.e.b;

public interface i {
}
