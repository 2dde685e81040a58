// Stands in for Connect SDK's LaunchSession (com.connectsdk, not served here): what a launch or cast started;
// close() ends it on the TV.
package com.connectsdk.service.sessions;

import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    /** Ends what was launched (stops the media, closes the app). */
    public interface Closer {
        void close(ResponseListener<Object> listener);
    }

    private final String id;
    private final Closer closer;

    public LaunchSession(String id, Closer closer) {
        this.id = id;
        this.closer = closer;
    }

    public String getAppId() {
        return id;
    }

    public void close(ResponseListener<Object> listener) {
        closer.close(listener);
    }
}
