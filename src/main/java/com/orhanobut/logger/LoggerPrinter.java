package com.orhanobut.logger;

import java.util.ArrayList;
import java.util.List;

class LoggerPrinter implements Printer {
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final List<LogAdapter> logAdapters = new ArrayList<>();

    /**
     * Formats only when args are given, so a message containing % is passed through unchanged when
     * there are no args.
     */
    private String createMessage(String message, Object... args) {
        return (args == null || args.length == 0) ? message : String.format(message, args);
    }

    /**
     * The tag is used once per thread: it is read and then removed, so it applies to one message
     * only.
     */
    private String getTag() {
        String tag = this.localTag.get();
        if (tag != null) {
            this.localTag.remove();
            return tag;
        }
        return null;
    }

    /**
     * The priorities 2, 3, 5 and 6 are Android's VERBOSE, DEBUG, WARN and ERROR.
     */
    private synchronized void log(int priority, Throwable throwable, String msg, Object... args) {
        // The message is formatted before the throwable text is added, so a % inside a stack trace
        // is never read as a format sign.
        log(priority, getTag(), createMessage(msg, args), throwable);
    }

    @Override // com.orhanobut.logger.Printer
    public void v(String message, Object... args) {
        log(2, null, message, args);
    }

    @Override // com.orhanobut.logger.Printer
    public void e(Throwable throwable, String message, Object... args) {
        log(6, throwable, message, args);
    }

    @Override // com.orhanobut.logger.Printer
    public void addAdapter(LogAdapter adapter) {
        this.logAdapters.add(adapter);
    }

    @Override // com.orhanobut.logger.Printer
    public void d(Object object) {
        // No args are passed, so the text from Utils.toString is never run through String.format.
        log(3, null, Utils.toString(object));
    }

    @Override // com.orhanobut.logger.Printer
    public void w(String message, Object... args) {
        log(5, null, message, args);
    }

    /**
     * Appends the throwable text after " : ", or uses it alone when the message is null. An empty
     * result is replaced with a placeholder. Each adapter then decides via isLoggable() whether to log
     * it.
     */
    public synchronized void log(int priority, String tag, String message, Throwable throwable) {
        if (throwable != null && message != null) {
            // For message "load failed", the result is "load failed : " followed by the full stack
            // trace.
            message += " : " + Utils.getStackTraceString(throwable);
        }
        if (throwable != null && message == null) {
            message = Utils.getStackTraceString(throwable);
        }
        // Also catches an empty message that has no throwable.
        if (Utils.isEmpty(message)) {
            message = "Empty/NULL log message";
        }
        // Adapters run in the order they were added. One that refuses does not stop the others.
        for (LogAdapter adapter : this.logAdapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }
}
