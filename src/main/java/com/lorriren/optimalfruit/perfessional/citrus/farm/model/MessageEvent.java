package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

/**
 * EventBus 3 message between screens: what happened (message) and what it concerns (tag, any
 * object or null).
 */
public class MessageEvent {

    private final String message;
    private final Object tag;

    public MessageEvent(String message, Object tag) {
        this.message = message;
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public Object getTag() {
        return tag;
    }
}
