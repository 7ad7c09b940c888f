package com.torritor.uniontop.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;

/**
 * App log front over the bundled logger (com.orhanobut.logger): init() routes it to Logcat under the
 * tag "uniontop"; log/debug write at DEBUG, info at VERBOSE, warn at WARN, error at ERROR.
 */
public class LogUtils {
    private static final String TAG = "uniontop";
    private static boolean initialized;

    public static synchronized void init() {
        // Guard so repeated calls do not add a second adapter, since each adapter prints every
        // line.
        if (initialized) {
            return;
        }
        initialized = true;
        final LogcatLogStrategy logcat = new LogcatLogStrategy();
        Logger.addLogAdapter(new AndroidLogAdapter(new FormatStrategy() {
            @Override
            public void log(int priority, String tag, String message) {
                // The logger may pass a null tag; the fallback keeps every line under "uniontop"
                // in Logcat.
                logcat.log(priority, tag == null ? TAG : tag, message);
            }
        }));
    }

    public static void log(String msg) {
        Logger.d(msg);
    }

    public static void debug(Object msg) {
        Logger.d(msg);
    }

    public static void logDebug(String msg) {
        Logger.d(msg);
    }

    /**
     * Written at VERBOSE, which is below DEBUG, so a Logcat filter at DEBUG hides info lines.
     */
    public static void info(String msg) {
        Logger.v(msg);
    }

    public static void warn(String msg) {
        Logger.w(msg);
    }

    public static void error(String msg) {
        Logger.e(msg);
    }

    public static void logError(String msg) {
        Logger.e(msg);
    }
}
