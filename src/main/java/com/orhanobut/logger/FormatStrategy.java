package com.orhanobut.logger;

/**
 * Receiver that AndroidLogAdapter forwards to, with the same arguments as LogAdapter.log.
 */
public interface FormatStrategy {
    /**
     * Receives the final text: args applied and any throwable trace appended.
     */
    void log(int priority, String tag, String message);
}
