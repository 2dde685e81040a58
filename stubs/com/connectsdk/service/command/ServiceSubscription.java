// Stands in for Connect SDK's ServiceSubscription (com.connectsdk, not served here): a live subscription on a TV.
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    void unsubscribe();
}
