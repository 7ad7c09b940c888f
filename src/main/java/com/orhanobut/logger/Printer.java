package com.orhanobut.logger;

/**
 * Logging front end. The numeric priority for each call is chosen in LoggerPrinter.
 */
public interface Printer {
    void v(String message, Object... args);

    /**
     * throwable may be null. Logger.e always passes null.
     */
    void e(Throwable throwable, String message, Object... args);

    void addAdapter(LogAdapter adapter);

    void d(Object object);

    void w(String message, Object... args);
}
