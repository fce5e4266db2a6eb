package com.mimevia.core.debug.eventloop;

/**
 * Mutable event object handed to script listeners. A listener sets consumed to true (and may put
 * a result in data) to tell the emitting host that the default handling must be skipped.
 */
public class Event {

    public boolean consumed = false;

    public Object data;

    public Event() {
    }

    public Event(Object data) {
        this.data = data;
    }

    /**
     * Marks the event as handled; same as setting consumed from a script.
     */
    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
