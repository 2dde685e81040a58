// Stands in for Connect SDK's DiscoveryManager (com.connectsdk, not served here): finds TVs with SSDP, merges the
// services each IP answers for into one ConnectableDevice, and tells its listeners.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public enum PairingLevel {
        OFF, ON
    }

    private static DiscoveryManager instance;

    private final Context context;
    private final Map<String, String> serviceIdBySearchTarget = new LinkedHashMap<>();
    private final List<DiscoveryProvider> providers = new ArrayList<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance != null) instance.stop();
        instance = new DiscoveryManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** The SSDP search targets of the TV families the app knows, and the service each one means. */
    public void registerDefaultDeviceTypes() {
        serviceIdBySearchTarget.put("urn:lge-com:service:webos-second-screen:1", "webOS TV");
        serviceIdBySearchTarget.put("roku:ecp", "Roku");
        serviceIdBySearchTarget.put("urn:schemas-upnp-org:device:MediaRenderer:1", "DLNA");
        serviceIdBySearchTarget.put("urn:dial-multiscreen-org:service:dial:1", "DIAL");
        if (providers.isEmpty()) providers.add(new DiscoveryProvider(this));
    }

    List<String> getSearchTargets() {
        return new ArrayList<>(serviceIdBySearchTarget.keySet());
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void start() {
        for (DiscoveryProvider p : providers) p.start();
    }

    public void stop() {
        for (DiscoveryProvider p : providers) p.stop();
    }

    public List<DiscoveryProvider> getDiscoveryProviders() {
        return new ArrayList<>(providers);
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return devices;
    }

    /** A provider found a service (again, after a rescan). */
    void onServiceFound(ServiceDescription d) {
        String serviceId = serviceIdBySearchTarget.get(d.searchTarget);
        if (serviceId == null) return;
        // Cast devices answer DIAL from their own server, whose description sits at this path.
        if ("DIAL".equals(serviceId) && d.location != null && d.location.endsWith("/ssdp/device-desc.xml")) {
            serviceId = "Chromecast";
        }
        d.serviceId = serviceId;
        DeviceService service;
        switch (serviceId) {
            case "webOS TV":
                // Services that must pair are left out unless pairing is allowed.
                if (pairingLevel == PairingLevel.OFF) return;
                service = new WebOSTVService(d);
                break;
            case "DLNA":
                service = new DLNAService(d);
                break;
            case "Chromecast":
                service = new CastService(d);
                break;
            default:
                service = new DeviceService(d);
        }
        ConnectableDevice device;
        final boolean added;
        // Answers for several services of one TV are described on parallel threads: one device per IP.
        synchronized (devices) {
            device = devices.get(d.ipAddress);
            added = device == null;
            if (added) {
                device = new ConnectableDevice(d);
                devices.put(d.ipAddress, device);
            }
            device.addService(service);
        }
        final ConnectableDevice found = device;
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener l : listeners) {
                if (added) l.onDeviceAdded(this, found);
                else l.onDeviceUpdated(this, found);
            }
        });
    }

    /** A provider has not heard from any service of this IP for a while. */
    void onDeviceLost(String ipAddress) {
        final ConnectableDevice lost = devices.remove(ipAddress);
        if (lost == null) return;
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, lost);
        });
    }

    void onDiscoveryFailed(Exception error) {
        final ServiceCommandError e = new ServiceCommandError(0, String.valueOf(error.getMessage()));
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener l : listeners) l.onDiscoveryFailed(this, e);
        });
    }
}
