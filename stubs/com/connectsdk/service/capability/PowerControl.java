// Stands in for Connect SDK's PowerControl (com.connectsdk, not served here). No service here offers it (webOS
// cannot be woken over SSAP), so a device answers null for it and the app's power key does nothing.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface PowerControl {
    void powerOn(ResponseListener<Object> listener);
}
