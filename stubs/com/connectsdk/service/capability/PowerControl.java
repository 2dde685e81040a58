// Stands in for Connect SDK's PowerControl (com.connectsdk, not served here). webOS turns the TV off over SSAP; no
// service here can wake a TV, so other devices answer null for it and the app's power key does nothing there.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface PowerControl {
    void powerOff(ResponseListener<Object> listener);
}
