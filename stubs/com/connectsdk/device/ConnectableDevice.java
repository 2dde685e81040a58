// Stands in for Connect SDK's ConnectableDevice (com.connectsdk, not served here): one TV found on the network
// (one per IP address), with the services it answered for, their capabilities and their connection.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.Listener {
    /** When a TV answers for several services, the first of these names it (what the app classifies by). */
    static final List<String> SERVICE_PRIORITY = Arrays.asList("webOS TV", "Roku", "Chromecast", "DLNA", "DIAL");

    private final String ipAddress;
    private ServiceDescription description;
    private final Map<String, DeviceService> services = new LinkedHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private DeviceService.PairingType pairingType;
    private DeviceService pairingService;

    public ConnectableDevice(ServiceDescription description) {
        this.ipAddress = description.ipAddress;
        this.description = description;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return description.friendlyName;
    }

    public String getModelName() {
        return description.modelName;
    }

    public String getModelNumber() {
        return description.modelNumber;
    }

    public String getManufacturer() {
        return description.manufacturer;
    }

    public String getId() {
        return description.uuid;
    }

    public synchronized String getServiceId() {
        for (String id : SERVICE_PRIORITY) {
            if (services.containsKey(id)) return id;
        }
        return services.isEmpty() ? null : services.keySet().iterator().next();
    }

    public synchronized List<DeviceService> getServices() {
        List<DeviceService> ordered = new ArrayList<>();
        for (String id : SERVICE_PRIORITY) {
            if (services.containsKey(id)) ordered.add(services.get(id));
        }
        for (DeviceService s : services.values()) {
            if (!ordered.contains(s)) ordered.add(s);
        }
        return ordered;
    }

    /** Adds a service the TV answered for; false when the device already had it. */
    public synchronized boolean addService(DeviceService service) {
        String id = service.getServiceName();
        if (services.containsKey(id)) return false;
        services.put(id, service);
        // The description of the highest-priority service that has a friendly name names the device.
        for (DeviceService s : getServices()) {
            if (s.getServiceDescription().friendlyName != null) {
                description = s.getServiceDescription();
                break;
            }
        }
        return true;
    }

    public <T> T getCapability(Class<T> capability) {
        for (DeviceService s : getServices()) {
            if (capability.isInstance(s)) return capability.cast(s);
        }
        return null;
    }

    public boolean hasCapability(String capability) {
        for (DeviceService s : getServices()) {
            if (s.getCapabilities().contains(capability)) return true;
        }
        return false;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public void connect() {
        for (DeviceService s : getServices()) {
            if (s.isConnected()) continue;
            s.setListener(this);
            s.setPairingType(pairingType);
            s.connect();
        }
        if (isConnected()) Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
        });
    }

    public void disconnect() {
        for (DeviceService s : getServices()) {
            if (s.isConnected()) s.disconnect();
        }
    }

    /**
     * With no services this stub returns false. Connect SDK's ConnectableDevice returns true
     * there, and it also counts a service that is not connectable as connected.
     */
    public boolean isConnected() {
        List<DeviceService> all = getServices();
        for (DeviceService s : all) {
            if (!s.isConnected()) return false;
        }
        return !all.isEmpty();
    }

    public boolean isConnectable() {
        for (DeviceService s : getServices()) {
            if (s.isConnectable()) return true;
        }
        return false;
    }

    public void sendPairingKey(String pairingKey) {
        DeviceService s = pairingService;
        if (s == null) {
            for (DeviceService c : getServices()) {
                if (c.isConnectable()) {
                    s = c;
                    break;
                }
            }
        }
        if (s != null) s.sendPairingKey(pairingKey);
    }

    public void cancelPairing() {
        if (pairingService != null) pairingService.cancelPairing();
        pairingService = null;
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        if (service == pairingService) pairingService = null;
        // A service that connects later (after pairing) completes the device.
        if (service.isConnectable() && isConnected()) Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
        });
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType type) {
        pairingService = service;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onPairingRequired(this, service, type);
        });
    }

    @Override
    public void onConnectionFailure(DeviceService service, Exception error) {
        ServiceCommandError e = new ServiceCommandError(0, String.valueOf(error.getMessage()));
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, e);
        });
    }

    @Override
    public void onDisconnect(DeviceService service) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    @Override
    public String toString() {
        return "ConnectableDevice(" + getFriendlyName() + ", " + getModelName() + ", " + ipAddress + ", "
                + getServiceId() + ")";
    }
}
