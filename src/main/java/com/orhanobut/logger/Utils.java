/*
 * Turns values into log text. toString handles null, ordinary objects and every array kind by
 * content, getStackTraceString captures a throwable's full printed trace as a string, and isEmpty
 * treats null and zero length alike.
 */
package com.orhanobut.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Text helpers of the logger: toString() prints any object (arrays by content),
 * getStackTraceString() a throwable's stack trace, isEmpty() tells an empty message.
 */
final class Utils {
    private Utils() {
    }

    static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * A null throwable yields an empty string, so callers can append the result without a null
     * check.
     */
    static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        // The PrintWriter may hold text in its buffer, so it is flushed before the StringWriter is
        // read; without this the trace could come back cut short.
        pw.flush();
        return sw.toString();
    }

    static String toString(Object object) {
        if (object == null) {
            return "null";
        }
        // Objects that are not arrays use their own toString; arrays would otherwise print only a
        // type and hash.
        if (!object.getClass().isArray()) {
            return object.toString();
        }
        // Each primitive array kind needs its own cast and overload, since a primitive array
        // cannot be cast to Object[].
        if (object instanceof boolean[]) {
            return Arrays.toString((boolean[]) object);
        }
        if (object instanceof byte[]) {
            return Arrays.toString((byte[]) object);
        }
        if (object instanceof char[]) {
            return Arrays.toString((char[]) object);
        }
        if (object instanceof short[]) {
            return Arrays.toString((short[]) object);
        }
        if (object instanceof int[]) {
            return Arrays.toString((int[]) object);
        }
        if (object instanceof long[]) {
            return Arrays.toString((long[]) object);
        }
        if (object instanceof float[]) {
            return Arrays.toString((float[]) object);
        }
        if (object instanceof double[]) {
            return Arrays.toString((double[]) object);
        }
        // Only object arrays reach this line, and deepToString also expands nested arrays: an
        // Object[] holding new int[]{1, 2} prints "[[1, 2]]".
        return Arrays.deepToString((Object[]) object);
    }
}
