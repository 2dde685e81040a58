/*
 * Reconciles remote devices' service lists with a ServiceRegistry and a ServiceCache.
 * exchangeServices is the main path: it updates the device, tries performExchange up to
 * MAX_ATTEMPTS times, and on the first non-null reply saves the services to the cache and calls
 * syncServices to drop stale entries and add the reply's; if every attempt fails the device is
 * removed. performExchange opens a connection, sends the local device without its cloud route plus
 * the local services, and trims the reply's routes to the one it was reached by. refreshServices
 * does the same reconciliation from a cached service hash with no network round-trip.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscoveryUtil {

    public static final String TAG = "DiscoveryUtil";
    /**
     * Number of performExchange tries in exchangeServices; with 3 the attempts are numbered 0, 1
     * and 2 in the log.
     */
    public static final int MAX_ATTEMPTS = 3;

    /**
     * Returns true only if a connection over the single given channel, using the device's route
     * for that channel and capped by timeMS and maxConnectionCount, yields a non-null service
     * handle; a ConnectionException yields false.
     */
    public static boolean isChannelFiltered(Device2 device, String channel, int timeMS, int maxConnectionCount) {

        ServiceDescription serviceDescription = DeviceUtils.getDefaultServiceDescription();
        List<String> channels = new ArrayList<>();
        channels.add(channel);

        DeviceConnection mdnsClient =
                new DeviceConnection(device,
                        serviceDescription,
                        new DeviceService.Client.Factory(),
                        channels,
                        false);

        ConnectOptions connectOptions = new ConnectOptions.ConnectOptionsBuilder()
                .channel("FILTERED_CHANNELS")
                .route(device.getRoutes().get(channel))
                .maxConnections(maxConnectionCount)
                .build();

        DeviceService.Iface channelObject = null;
        try {
            channelObject = (DeviceService.Iface) mdnsClient.connect(connectOptions, timeMS);
            return (channelObject != null);
        } catch (ConnectionException e) {
            return false;
        } finally {
            // Runs on success, on false and on a thrown exception alike, so the client is closed
            // on every exit path.
            mdnsClient.close();
        }
    }

    /**
     * Removes services in oldServices but not in newServices, then adds every new one. Example:
     * old {A,B}, new {B,C} gives toRemove {A}; A is removed and both B and C are added, so B is
     * re-added. Null or empty old skips removal; null or empty new removes all old and adds
     * nothing.
     */
    public static void syncServices(ServiceRegistry serviceRegistry, Explorer applicationContext,
                                    Device2 device, List<ServiceDescription> oldServices,
                                    List<ServiceDescription> newServices) {
        // A HashSet relies on ServiceDescription equality and hashing, and collapses duplicate old
        // entries so each is removed once.
        Set<ServiceDescription> toRemove = new HashSet<>();
        if (oldServices != null && !oldServices.isEmpty()) {
            toRemove.addAll(oldServices);
            if (newServices != null && !newServices.isEmpty()) {
                toRemove.removeAll(newServices);
            }
            WhisperLinkLogger.fine3(TAG, "toRemove size=" + toRemove.size());
            for (ServiceDescription removeService : toRemove) {
                serviceRegistry.removeService(applicationContext, removeService, device);
            }
        }
        if (newServices != null && !newServices.isEmpty()) {
            for (ServiceDescription service : newServices) {
                serviceRegistry.addService(applicationContext, service, device);
            }
        }
    }

    /**
     * A registrar failure is logged and then treated like an empty device list, so nothing is
     * removed.
     */
    public static void handleDevicesLost(Explorer applicationContext, ServiceRegistry serviceRegistry, Registrar.Iface registrar) {
        List<Device2> knownDevices = null;
        try {
            knownDevices = registrar.getKnownDevices(null);
        } catch (Exception e) {
            WhisperLinkLogger.severe2(TAG, "Exception when getting known devices from registrar", e);
        }
        if (knownDevices != null && !knownDevices.isEmpty()) {
            for (Device2 device : knownDevices) {
                // Excluded devices are skipped; others are removed only when they carry the route
                // kind that isRouteAvailable maps from the explorer id.
                if (!(DeviceUtils.isExcluded(device))) {
                    if (isRouteAvailable(device, applicationContext.getId())) {
                        serviceRegistry.removeDevice(applicationContext, device);
                    }
                }
            }
        } else {
            WhisperLinkLogger.fine3(TAG, "No known devices present. Not handling devices lost.");
        }
    }

    public static DeviceServices exchangeServices(Device2 device, ServiceRegistry serviceRegistry, String channel, Explorer applicationContext, ServiceCache cachePrefs ) {

        serviceRegistry.updateDevice(applicationContext, device);
        // Read before the loop and before the cache is overwritten below, so syncServices diffs
        // against the pre-exchange list.
        List<ServiceDescription> oldServices = cachePrefs.getDeviceServices(device.getUuid());

        for (int attempts = 0; attempts < MAX_ATTEMPTS; attempts++) {

            WhisperLinkLogger.fine3(TAG, "Exchange services Attempt: " + attempts);

            DeviceServices response = performExchange(channel, device, applicationContext);

            if (response != null) {
                ServiceCache.saveDeviceServices(device.getUuid(), response.getServices());
                DiscoveryUtil.syncServices(serviceRegistry, applicationContext, device, oldServices, response.getServices());
                response.getDevice().getUuid();

                WhisperLinkLogger.info3(TAG, String.format("Succeed in exchanging services. Remote device: %s; Remote Service: %s", DeviceUtils.describe(device), response.getServices()));
                return response;
            }
        }

        // Reached only after every attempt returned null; the device is dropped from the registry
        // and callers get null.
        WhisperLinkLogger.info3(TAG, String.format("Failed in exchanging services. Remote device: %s", DeviceUtils.describe(device)));
        serviceRegistry.removeDevice(applicationContext, device);
        return null;
    }

    public static boolean exchangeSucceeds(String channel, Device2 device, Explorer applicationContext) {
        return performExchange(channel, device, applicationContext) != null;
    }

    /**
     * Builds a throwaway device named "remoteDevice" whose only route is the given one under
     * channel, so the exchange is a reachability probe for that route alone.
     */
    public static boolean exchangeServicesForRoute(String channel, Route route, Explorer applicationContext) {
        Device2 device = new Device2();
        device.setFriendlyName("remoteDevice");
        device.putRoute(channel, route);
        return exchangeSucceeds(channel, device, applicationContext);
    }

    /**
     * Same temporary device as exchangeServicesForRoute, but returns the reply itself (null on
     * failure) instead of a boolean.
     */
    public static DeviceServices getExchangeResult(
            String channel, Route route, Explorer applicationContext) {
        Device2 device = new Device2();
        device.setFriendlyName("remoteDevice");
        device.putRoute(channel, route);
        return performExchange(channel, device, applicationContext);
    }

    public static boolean hasInetRoute(Device2 device) {
        return (device != null && device.getRoutes() != null && device.getRoutes().containsKey("inet"));
    }

    /**
     * Unlike hasInetRoute, a cloud route also needs a non-empty URI to count.
     */
    public static boolean hasCloudRoute(Device2 device) {
        return (device != null && device.getRoutes() != null &&
                device.getRoutes().containsKey("cloud")
                && !StringUtils.isEmpty(device.getRoutes().get("cloud").getUri()));
    }

    /**
     * Maps an explorer id to a route kind: "mdns" needs an inet route, "tcomm" a cloud route with
     * a URI, and any other id gives false.
     */
    public static boolean isRouteAvailable(Device2 device, String route) {
        if ("mdns".equals(route)) {
            return hasInetRoute(device);
        } else if ("tcomm".equals(route)) {
            return hasCloudRoute(device);
        }

        return false;
    }

    /**
     * The outgoing route is looked up by applicationContext.getChannel(), while the reply's route
     * is taken from the channel argument; any exception is logged and turned into null.
     */
    public static DeviceServices performExchange(String channel, Device2 device, Explorer applicationContext) {
        DeviceConnection mdnsClient = null;
        String startkey = "ExchangeServices_" + applicationContext.getId();
        // Starts a perf timer under startkey; the finally block ends it under the same key, so
        // every START gets a matching END.
        WhisperLinkLogger.perf(TAG, startkey, "Perf Logging", WhisperLinkLogger.LogHandler.TimerEvent.START);

        try {
            mdnsClient = DeviceUtils.createConnection(device);

            String connectionId = applicationContext.getChannel();

            ConnectOptions connectOptions = new ConnectOptions.ConnectOptionsBuilder().channel("FILTERED_CHANNELS").route(device.getRoutes().get(connectionId)).build();

            DeviceService.Iface connection = (DeviceService.Iface) mdnsClient.connect(connectOptions);

            // The local device is sent without its cloud route
            Device2 localDevice = DeviceUtils.getLocalDevice(false);
            // The cloud entry is removed from this map and the map is set back on localDevice, so
            // the device sent to the peer has no cloud route.
            Map<String, Route> routes = localDevice.getRoutes();
            if (routes.containsKey("cloud")) {
                WhisperLinkLogger.fine3(TAG, "Stripping Tcomm Route");
                routes.remove("cloud");
                localDevice.setRoutes(routes);
            } else {
                WhisperLinkLogger.fine3(TAG, "No Tcomm Route to Strip");
            }

            DeviceServices response = new DeviceServices(localDevice, PlatformManager.getInstance().getRegistry().getLocalServices());

            response = connection.exchangeServices(response, applicationContext.getId());

            if (response != null) {
                // Clears every route the peer reported and keeps only the local route used to
                // reach it under channel, so the registry records how the device was contacted.
                response.getDevice().setRoutes(null);
                response.getDevice().putRoute(channel, device.getRoutes().get(channel));
            }

            return response;

        } catch (Exception e) {
            WhisperLinkLogger.severe2(TAG, "Failed to obtain device information for :" + device.getUuid() + ". Adding to failed devices list", e);
            return null;
        } finally {
            // Null when createConnection itself threw, so only an opened client is closed.
            if (mdnsClient != null) {
                mdnsClient.close();
            }

            WhisperLinkLogger.perf(TAG, "ExchangeServices_" + applicationContext.getId(), "Perf Logging", WhisperLinkLogger.LogHandler.TimerEvent.END);
        }
    }

    /**
     * Re-adds cached services only when updateDevice returns true or overWriteFound is set;
     * otherwise it logs that nothing changed. Either way the device's UUID is returned.
     */
    public static String handleKnownServices(Device2 device, ServiceCache prefs, ServiceRegistry serviceRegistry, Explorer applicationContext, boolean overWriteFound) {
        if (serviceRegistry.updateDevice(applicationContext, device) || overWriteFound) {
            List<ServiceDescription> services = prefs.getDeviceServices(device.getUuid());
            WhisperLinkLogger.info3(TAG, "Device found with known services. Services Count: " + services.size());
            for (ServiceDescription service : services) {
                serviceRegistry.addService(applicationContext, service, device);
            }
        } else {
            WhisperLinkLogger.info3(TAG, "Device found did not have new information. Skipping service found update for :" + device.getUuid());
        }

        return device.getUuid();
    }

    /**
     * An empty hash lookup returns null at once without touching the registry.
     */
    public static DeviceServices refreshServices(Device2 device, String serviceHash, ServiceCache cachePrefs, ServiceRegistry serviceRegistry, Explorer applicationContext, boolean overWriteFound) {
        List<ServiceDescription> newServices = cachePrefs.getServicesByHash(serviceHash);

        if (newServices.isEmpty() ) {
            WhisperLinkLogger.warning3(TAG, "Service hash not present in database for Device: " + DeviceUtils.describe(device));
            return null;
        }

        List<ServiceDescription> oldServices = cachePrefs.getDeviceServices(device.getUuid());
        // Only the old list is sorted before List.equals, so the two match only if newServices is
        // already in the same sorted order and has the same elements.
        ServiceCache.sortServices(oldServices);
        if (oldServices.equals(newServices)) {
            handleKnownServices(device, cachePrefs, serviceRegistry, applicationContext, overWriteFound);
        } else {
            // When the lists differ, the device is updated unconditionally and overWriteFound has
            // no effect; stale services are removed and every new one added.
            serviceRegistry.updateDevice(applicationContext, device);

            Set<ServiceDescription> toRemove = new HashSet<>();
            if (!oldServices.isEmpty()) {
                toRemove.addAll(oldServices);
                toRemove.removeAll(newServices);
                WhisperLinkLogger.fine3(TAG, "Remove Service Size: " + toRemove.size());
                for (ServiceDescription removeService : toRemove) {
                    serviceRegistry.removeService(applicationContext, removeService, device);
                }
            }

            for (ServiceDescription service : newServices) {
                serviceRegistry.addService(applicationContext, service, device);
            }
        }

        // Both branches return the device paired with the hash's service list, not with the old
        // cached list.
        return new DeviceServices(device, newServices);
    }
}
