package com.torritor.uniontop.util;

import c.d.a.a_2;
import c.d.a.b_2;
import c.d.a.e_2;
import c.d.a.f_2;

/**
 * App log front over the bundled logger (c.d.a): init() routes it to Logcat under the tag
 * "uniontop"; log/debug write at DEBUG, info at VERBOSE, warn at WARN, error at ERROR.
 */
public class LogUtils {
    private static final String TAG = "uniontop";
    private static boolean initialized;

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        final e_2 logcat = new e_2();
        f_2.a(new a_2(new b_2() {
            @Override
            public void log(int priority, String tag, String message) {
                logcat.log(priority, tag == null ? TAG : tag, message);
            }
        }));
    }

    public static void log(String msg) {
        f_2.b(msg);
    }

    public static void debug(Object msg) {
        f_2.b(msg);
    }

    public static void logDebug(String msg) {
        f_2.b(msg);
    }

    public static void info(String msg) {
        f_2.d(msg);
    }

    public static void warn(String msg) {
        f_2.e(msg);
    }

    public static void error(String msg) {
        f_2.c(msg);
    }

    public static void logError(String msg) {
        f_2.c(msg);
    }
}
