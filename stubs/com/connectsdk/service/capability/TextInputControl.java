// Stands in for Connect SDK's TextInputControl (com.connectsdk, not served here): typing into the TV's keyboard.
package com.connectsdk.service.capability;

import com.connectsdk.core.TextInputStatusInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface TextInputControl {
    interface TextInputStatusListener extends ResponseListener<TextInputStatusInfo> {
    }

    ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener);

    void sendText(String text);
}
