// Stands in for the Android TV remote library's MessageEvent (com.github.kunal52, not served here): posted on the
// default EventBus when pairing or the remote link fails.
package com.github.kunal52;

public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
