package com.orhanobut.logger;

/**
 * Passes every message to the format strategy. isLoggable() returns true, so no priority or tag is
 * filtered out.
 */
public class AndroidLogAdapter implements LogAdapter {
    private final FormatStrategy formatStrategy;

    public AndroidLogAdapter(FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override // com.orhanobut.logger.LogAdapter
    public void log(int priority, String tag, String message) {
        // Forwarded unchanged. The strategy does the formatting and the output.
        this.formatStrategy.log(priority, tag, message);
    }

    @Override // com.orhanobut.logger.LogAdapter
    public boolean isLoggable(int priority, String tag) {
        // Every priority and tag passes, so LoggerPrinter always calls log() here.
        return true;
    }
}
