/*
 * Wraps one string for EventBus, and subscribers compare it against fixed text such as
 * "shopcarCount" to decide what to do.
 */
package com.draletro.wanleme.event;

/**
 * EventBus 消息：showSku / shopcarCount / canBuy / noBuy
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
