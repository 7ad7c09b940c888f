package com.orhanobut.logger;

/**
 * Static front over one shared LoggerPrinter. Adapters added through addLogAdapter() receive every
 * later message.
 */
public final class Logger {
    /**
     * One printer for the whole process. All static calls share its adapter list.
     */
    private static Printer printer = new LoggerPrinter();

    private Logger() {
    }

    public static void addLogAdapter(LogAdapter adapter) {
        printer.addAdapter(adapter);
    }

    public static void d(Object object) {
        // Turns the object into text, printing arrays by content, with no format processing.
        printer.d(object);
    }

    /**
     * Logs at error level with no throwable attached.
     */
    public static void e(String message, Object... args) {
        printer.e(null, message, args);
    }

    public static void v(String message, Object... args) {
        printer.v(message, args);
    }

    public static void w(String message, Object... args) {
        printer.w(message, args);
    }
}
