/*
 * Contract for writing one log message with its priority and tag.
 */
package com.orhanobut.logger;

public interface LogStrategy {
    void log(int priority, String tag, String message);
}
