// Stands in for Connect SDK's ErrorListener (com.connectsdk, not served here): the error half of every reply.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ErrorListener {
    void onError(ServiceCommandError error);
}
