package com.torritor.uniontop.bean.order;

/**
 * EventBus message between order screens, e.g. "event_order_refresh" after a save.
 */
public class MessageEvent {
    /**
     * Fixed at construction; there is no setter.
     */
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
