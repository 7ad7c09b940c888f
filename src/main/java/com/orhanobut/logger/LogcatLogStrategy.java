/*
 * Writes each message straight to Android logcat through Log.println, keeping its priority and
 * tag.
 */
package com.orhanobut.logger;

import android.util.Log;

public class LogcatLogStrategy implements LogStrategy {
    @Override // com.orhanobut.logger.LogStrategy
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
