// Stands in for Connect SDK's DeviceService (com.connectsdk, not served here): one protocol a TV speaks (DIAL, Roku,
// Chromecast, DLNA, webOS TV). This base is the service that needs no connection and offers no capability;
// CastService, DLNAService and WebOSTVService add theirs.
package com.connectsdk.service;

import com.connectsdk.service.config.ServiceDescription;

import java.util.Collections;
import java.util.List;

public class DeviceService {
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    /** What a service reports to the device that holds it. */
    public interface Listener {
        void onConnectionSuccess(DeviceService service);

        void onPairingRequired(DeviceService service, PairingType pairingType);

        void onConnectionFailure(DeviceService service, Exception error);

        void onDisconnect(DeviceService service);
    }

    protected final ServiceDescription description;
    protected Listener listener;
    protected PairingType pairingType = PairingType.NONE;
    protected boolean connected;

    public DeviceService(ServiceDescription description) {
        this.description = description;
    }

    public ServiceDescription getServiceDescription() {
        return description;
    }

    public String getServiceName() {
        return description.serviceId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType == null ? PairingType.NONE : pairingType;
    }

    public List<String> getCapabilities() {
        return Collections.emptyList();
    }

    public boolean isConnectable() {
        return false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        connected = true;
        if (listener != null) listener.onConnectionSuccess(this);
    }

    public void disconnect() {
        connected = false;
        if (listener != null) listener.onDisconnect(this);
    }

    public void sendPairingKey(String pairingKey) {
        throw new UnsupportedOperationException(description.serviceId + " takes no pairing key");
    }

    public void cancelPairing() {
        disconnect();
    }
}
