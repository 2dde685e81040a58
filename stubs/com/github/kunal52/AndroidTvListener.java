// Stands in for the Android TV remote library's AndroidTvListener (com.github.kunal52, not served here): the steps
// of pairing and connecting, as AndroidRemoteTv reports them.
package com.github.kunal52;

public interface AndroidTvListener {
    void onSessionCreated();

    void onSecretRequested();

    void onPaired();

    void onConnectingToRemote();

    void onConnected();

    void onDisconnect();

    void onError(String error);
}
