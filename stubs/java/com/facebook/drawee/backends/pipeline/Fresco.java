// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.Fresco (com.facebook.fresco:fresco:1.13.0 is served, but its
// initialize() fails under Robolectric: SoLoader.init throws a NullPointerException on the missing nativeLibraryDir).
// The app only calls initialize(Context) and draws no Fresco views.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static boolean initialized;

    public static void initialize(Context context) {
        // Only sets the flag, whereas Fresco's own initialize builds the image pipeline.
        initialized = true;
    }

    public static boolean hasBeenInitialized() {
        return initialized;
    }
}
