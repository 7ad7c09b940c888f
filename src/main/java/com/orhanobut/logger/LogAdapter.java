package com.orhanobut.logger;

/**
 * An adapter's log runs only when isLoggable() returns true for that priority and tag.
 */
public interface LogAdapter {
    /**
     * Asked before each message. False skips only this adapter.
     */
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
