// Stands in for Connect SDK's ResponseListener (com.connectsdk, not served here): a reply from the TV.
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> extends ErrorListener {
    void onSuccess(T object);
}
