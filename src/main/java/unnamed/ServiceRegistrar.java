/*
 * Acts as the registrar behind a Thrift Registrar interface: it records the services this device
 * offers, maps each service id to a route used to open transports, and relays discovery events to
 * subscribed callbacks. Startable services and configs arrive through addServices, updateServices
 * or syncServices. They are stored in the discovery manager and queued for announcement, while
 * registerService and registerSystemService add the route that marks a service as running.
 * startAndWait launches a startable service and blocks on that service's monitor until
 * registerService adds the route and notifies it. Searches, discoverability and device lookups are
 * handed to the search manager and discovery manager, and callback delivery goes through the
 * callback registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class ServiceRegistrar extends BaseCallbackService
        implements Registrar.Iface {

    /**
     * Service ids starting with this prefix face the transport check in isCallbackAllowed; every
     * other id passes that check.
     */
    public static final String AMAZON_PREFIX = "amzn.aiv";
    public static final String TAG = "RegistrarService";
    /**
     * Transport names that isDeviceAllowed checks a device's routes against when a removal
     * callback concerns a prefixed service id; filled once by the static initializer.
     */
    public static final Set<String> trustedTransports = new HashSet<>();
    /**
     * Deep-copied by createCallbackDescription for each callback, so every callback description
     * starts with the default access level and the security value 1 set in initDescriptions.
     */
    public static ServiceDescription descriptionTemplate;
    public static ServiceDescription localDescription;

    /**
     * Shared client factory passed to each callback invocation; nextId also uses it as its lock,
     * so callback ids stay unique across all registrar instances.
     */
    public static RegistrarCallback.Client.Factory callbackFactory = new RegistrarCallback.Client.Factory();
    /**
     * Numeric part of the next callback service id; read and incremented only inside nextId.
     */
    public static volatile long nextCallbackId = 0;

    static {
        // Runs once at class load, before any instance exists, so the template and the trusted
        // transports are ready before the first callback is created.
        initDescriptions();
        initTrustedTransports();
    }

    public CallbackRegistry callbackRegistry;
    public AnnouncementQueue announcementQueue = new AnnouncementQueue();
    public DiscoveryManager discoveryManager = new DiscoveryManager();
    public EndpointDiscoveryService explorerManager;
    public SearchManager searchManager;
    /**
     * Set by start and cleared by stop; announceDiscovery does nothing while it is false.
     */
    public boolean discoveryStarted;

    /**
     * Incremented by getServiceInternal whenever the local device differs from lastDevice, which
     * holds the device seen on the previous call.
     */
    public int deviceChangeCount;
    public Device2 lastDevice;

    /**
     * Keyed by service id; collectNewServices fills it and collectRemoved prunes it.
     */
    public Map<String, StartableService> startableServices = new ConcurrentHashMap<>();
    /**
     * Keyed by config id; indexConfigs replaces entries and removeStaleConfigs prunes them.
     */
    public Map<String, ServiceConfig> serviceConfigs = new ConcurrentHashMap<>();

    /**
     * Sids listed here are refused by validateRegistration and kept by deregisterService.
     */
    public Map<String, ServiceDescription> systemServices = new ConcurrentHashMap<>();
    /**
     * Non-startable services registered through registerService; getServicesForDevice appends them
     * to the local device's services.
     */
    public Map<String, ServiceDescription> registeredServices = new ConcurrentHashMap<>();

    /**
     * Service id to route. startAndWait treats the presence of a route as a launched service, and
     * openTransport needs a route to pick a channel.
     */
    public Map<String, RouteEntry> routes = new ConcurrentHashMap<>();

    /**
     * Ids whose start is in progress. This is a plain HashSet, so every access synchronizes on the
     * set itself.
     */
    public Set<String> pendingStarts = new HashSet<>();

    /**
     * The order matters: the callback registry needs the dependency list, the explorer manager
     * needs the registry, and the search manager needs the explorer manager.
     */
    public ServiceRegistrar() {
        callbackRegistry = new CallbackRegistry(getDependencies());
        explorerManager = new EndpointDiscoveryService(this, callbackRegistry);
        searchManager = new SearchManager(this, explorerManager);
        discoveryStarted = false;
        deviceChangeCount = 0;
        lastDevice = null;
    }

    public static void initTrustedTransports() {
        trustedTransports.add("inet");
        trustedTransports.add("cloud");
    }

    public static void initDescriptions() {
        localDescription = DeviceUtils.getRegistrarDescription();

        // initialize description
        descriptionTemplate = new ServiceDescription();
        descriptionTemplate.accessLevel = AccessLevel.DEFAULT.getValue();
        descriptionTemplate.security = 1;
    }

    /**
     * Looks up the device whose uuid is the given id and returns false as soon as one of its route
     * transports is in the given set. A failed lookup, a missing device or a device without routes
     * yields true. Example: a device with an inet route, checked against {inet, cloud}, returns
     * false.
     */
    public boolean isDeviceAllowed(String callbackId, Set<String> transports) {
        String uuid = callbackId;
        Device2 latest = null;
        try {
            latest = searchManager.getDevice(uuid);
        } catch (TException e) {
            WhisperLinkLogger.warning3(TAG, "Exception when attempting to get the latest device and " +
                    "invoke hacked callback :" + e.getMessage());
        }

        if (latest == null || latest.getRoutesSize() == 0) {
            return true;
        }

        for (String transport : latest.getRoutes().keySet()) {
            if (transports.contains(transport)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false and logs when the sid has no route or the route has no description; otherwise
     * the route's access level decides.
     */
    public boolean hasLocalAccess(String sid) {
        RouteEntry entry = this.routes.get(sid);
        if ((entry == null) || (entry.description == null)) {
            WhisperLinkLogger.severe3(TAG,
                    "Route information null while comparing local access level.");
            return false;
        }
        if (AccessLevels.matches(entry.description.accessLevel, AccessLevel.LOCAL)) {
            return true;
        }

        return false;
    }

    /**
     * add listener for service discovery callbacks
     */
    @Override
    public void addListener(@Nullable Class<?> clazz, @Nullable DeviceCallback callback) {
        // An IllegalArgumentException from the registry is logged and not rethrown, so the caller
        // gets no signal that the listener was not added.
        try {
            callbackRegistry.add(callback, callbackFactory, clazz);
        } catch (IllegalArgumentException e) {
            WhisperLinkLogger.warning3(TAG, "Illegal add listener argument: " + DeviceUtils.describeCallback(callback) +
                    " Reason:" + e.getMessage());
        }
    }

    public final boolean isStartable(@NonNull ServiceDescription serviceDescription) {
        return startableServices.containsKey(serviceDescription.getSid());
    }

    @Override
    public synchronized void start() {
        discoveryStarted = true;
        searchManager.start();
    }

    public final boolean isSystemService(@NonNull ServiceDescription serviceDescription) {
        return systemServices.containsKey(serviceDescription.getSid());
    }

    @Override
    public Class<?>[] getDependencies() {
        // The constructor hands these classes to the callback registry.
        return new Class<?>[]{
                RegistrarCallback.class,
                DependencyService.class
        };
    }

    /**
     * A local-only service is kept only when its app passes the whitelist; a service with any
     * other access level is accepted.
     */
    public final boolean isServiceValid(StartableService startableService) {
        ServiceDescription serviceDescription = startableService.getDescription();
        if (isLocalOnly(serviceDescription)) {
            return isAllowedApp(startableService.getAppId());
        }
        return true;
    }

    @Override
    public List<ServiceDescription> getServices() throws TException {
        return discoveryManager.getServices();
    }


    public void forwardRequest(DiscoveryRequest request) {
        searchManager.handleRequest(request);
    }

    @Override
    public DeviceSnapshot getServiceV1(String sid) throws TException {
        return getServiceInternal(sid,
                TransportManager.ApiLevel.API_LEVEL1);
    }


    /**
     * Synchronized with start and stop, so an announcement cannot interleave with a change of the
     * flag. The all flag is passed straight to the search manager.
     */
    public synchronized void announceDiscovery(boolean all) {
        WhisperLinkLogger.fine3(TAG, "announce discovery records: started=" +
                discoveryStarted + ",force=" + all);
        if (discoveryStarted) {
            searchManager.announce(all);
        }
    }

    @Override
    public List<DeviceServices> getAllDevices() {
        return discoveryManager.getAllDevices();
    }


    /**
     * Replaces any earlier route for the same sid. The local flag is computed here from the
     * explorer id list, and openTransport reads it later.
     */
    public final void addRoute(@NonNull final List<String> explorerIds,
                               final @NonNull ServiceDescription description,
                               @NonNull final String appId) {
        final boolean local = isLocalApp(explorerIds);
        WhisperLinkLogger.info3(TAG,
                String.format("Registering service %s from package %s",
                        description.getSid(), appId));
        this.routes.put(description.getSid(),
                new RouteEntry(description, explorerIds, local, appId));
    }

    /**
     * System services skip validateRegistration. Each one is queued for announcement, stored in
     * the discovery manager, and marked as system so that later registration of its sid is refused
     * and deregistration is ignored. Its route carries the platform app id.
     */
    public void registerSystemService(ServiceDescription serviceDescription,
                                      List<String> explorerIds) {

        if (announcementQueue.add(serviceDescription)) {
            WhisperLinkLogger.severe3(TAG, "The code should never reach here, please file a bug");
            scheduleReannounce(false);
        }

        // Now store it in DM2 and routes.
        storeDescription(serviceDescription);
        systemServices.put(serviceDescription.getSid(), serviceDescription);
        addRoute(explorerIds, serviceDescription,
                PlatformManager.getInstance().getAppId());
    }

    /**
     * Builds a fresh callback service for one explorer. The description gets a unique sid, is
     * routed under the caller's app id and is stored in the discovery manager before the callback
     * that pairs it with the local device is returned.
     */
    @Override
    public DeviceCallback createCallback(String appId,
                                         String explorerId,
                                         int version,
                                         short transportabilities,
                                         int idType) throws TException {
        List<String> explorerIds = new ArrayList<>();
        explorerIds.add(explorerId);

        // compute the new ServiceDescription
        ServiceDescription cbSD = createCallbackDescription
                (appId, version, transportabilities, idType);

        // Now store it in routes
        addRoute(explorerIds, cbSD, getLocalAppId());

        // Now store it in DM2
        storeDescription(cbSD);

        // create the callback for the local device
        DeviceCallback cb = new DeviceCallback
                (DeviceUtils.getLocalDevice(true), cbSD);
        cb.setExplorerId(explorerId);
        return cb;
    }

    public final void removeRecord(String sid) {
        // Removes the sid only from the local device's records in the discovery manager.
        this.discoveryManager.removeService(DeviceUtils.getLocalDeviceUuid(), sid);
    }

    @Override
    public void unsubscribe(DeviceCallback callback) throws TException {
        // removeListener ignores the class argument and removes the callback from the registry
        // directly.
        removeListener(RegistrarCallback.class, callback);
    }

    public final boolean isLocalOnly(@NonNull ServiceDescription serviceDescription) {
        return (AccessLevels.matches(serviceDescription.getAccessLevel(), AccessLevel.LOCAL_ONLY));
    }

    /**
     * Sends cbC to every callback registered for serviceClass, without the allow check that
     * notifyCallbacks applies; cbsFactory is not used here. Synchronized on the registrar, so
     * deliveries do not overlap each other or start and stop.
     */
    @Override
    public synchronized<
            N,
            T extends TServiceClient>
    void invokeCallbacks(
            @NonNull Class<?> serviceClass,
            @NonNull
            final TServiceClientFactory<T> cbsFactory,
            @NonNull
            final ClientConnector.ConnectCallback<N> cbC) {

        Set<DeviceCallback> callbacks =
                callbackRegistry.getCallbacks(serviceClass);
        WhisperLinkLogger.fine3(TAG, "Invoke callback, number of callbacks=" + callbacks.size());
        for (DeviceCallback cbt : callbacks) {
            callbackRegistry.invoke(cbt, cbC);
        }
    }

    /**
     * Drops every config whose id is not in cfgIds, removing through the iterator of the
     * concurrent map. An empty list removes all configs.
     */
    public final void removeStaleConfigs(List<String> cfgIds) {
        Iterator<Map.Entry<String, ServiceConfig>> itr =
                serviceConfigs.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ServiceConfig> entry = itr.next();
            String cfgId = entry.getKey();
            ServiceConfig config = entry.getValue();
            if (!cfgIds.contains(cfgId)) {
                itr.remove();
            }
        }
    }

    @Override
    public List<String> getExplorerIds() throws TException {
        return this.searchManager.getExplorerIds();
    }

    /**
     * Prunes the configs and startable services not named in the lists, then takes the removed ids
     * off the announcement queue. A reannounce is scheduled only when the queue reports a change.
     */
    public void updateServices(List<String> serviceNames, List<String> configIds) {
        removeStaleConfigs(configIds);
        List<String> removed = collectRemoved(serviceNames);
        WhisperLinkLogger.fine3(TAG, "Adding sid(s) to removal queue=" + removed.size());
        if (!removed.isEmpty()) {
            if (announcementQueue.removeAll(removed)) {
                scheduleReannounce(false);

            }
        }
    }


    @Override
    public void removeAnnouncement(ServiceDescription description) {
        AnnouncementScheduler.getInstance().remove(description);
    }

    /**
     * Removes each startable service whose sid is missing from sids: its entry, its local
     * discovery record and, through deregisterService, its route. A failed deregistration is
     * logged and the sid is still reported as removed. Example: startables {a, b} with sids [a]
     * leave {a} and return [b].
     */
    public final List<String> collectRemoved(List<String> sids) {
        List<String> removed = new ArrayList<>();
        Iterator<Map.Entry<String, StartableService>> itr =
                startableServices.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, StartableService> entry = itr.next();
            String sid = entry.getKey();
            if (!sids.contains(sid)) {
                // remove left over service
                itr.remove();
                removeRecord(sid);
                removed.add(sid);

                try {
                    deregisterService(entry.getValue().getDescription());
                } catch (TException e) {
                    WhisperLinkLogger.severe2(TAG, "Fail to deregister the service upon unintallation", e);
                }
            }
        }
        return removed;
    }

    @Override
    public void verifyConnectivity(List<Device2> devices) throws TException {
        try {
            searchManager.verifyConnectivity(devices);
        } catch (Exception e) {
            WhisperLinkLogger.severe2(TAG, "Exception in Connectivity Verifier", e);
        }
    }

    @Override
    public void removeListener(@Nullable Class<?> clazz, @Nullable DeviceCallback callback) {
        try {
            callbackRegistry.remove(callback);
        } catch (IllegalArgumentException e) {
            WhisperLinkLogger.warning3(TAG, "Illegal remove listener argument: " + DeviceUtils.describeCallback(callback) +
                    " Reason:" + e.getMessage());
        }
    }

    /**
     * Returns false unconditionally; nothing in this class overrides that.
     */
    public boolean shouldNotify(Explorer explorer, Device2 device) {
        return false;
    }

    /**
     * Marks the explorer as discoverable, then sends onDiscoverable with the explorer's id to
     * every registrar callback. A failed connection is only logged.
     */
    public void notifyDiscoverable(final Explorer explorer) {
        explorerManager.markDiscoverable(explorer.getId());
        Class<RegistrarCallback> serviceClass = RegistrarCallback.class;
        ClientConnector.ConnectCallback<RegistrarCallback.Iface> cbf =
                new ClientConnector.ConnectCallback<RegistrarCallback.Iface>() {

                    @Override
                    public void onConnectFailed(int ex) throws TException {
                        WhisperLinkLogger.severe3(TAG
                                , "Failed to connect to discoverable complete callback: "
                                        + ex);
                    }
                    @Override
                    public void onConnected(RegistrarCallback.Iface cb) throws TException {
                        cb.onDiscoverable(explorer.getId());
                    }
                };

        invokeCallbacks(serviceClass,
                callbackFactory,
                cbf);
    }

    public void onDeviceLost(Explorer explorer, Device2 device) {
    }

    @Override
    public void removeAllCallbacks(String appId) {
        WhisperLinkLogger.info3(TAG, "Removing all callbacks for app=" + appId);
        this.callbackRegistry.removeAll(appId);
    }

    /**
     * Compares each id with this process's app id from the service locator. addRoute passes its
     * explorer id list here. An empty list yields false.
     */
    public final boolean isLocalApp(List<String> appIds) {
        String localAppId = ServiceLocator.getInstance().getAppId();
        for (String aid : appIds) {
            if (aid.equals(localAppId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends onDiscoveryComplete with the explorer's id to every registrar callback; a failed
     * connection is only logged.
     */
    public void notifyDiscoveryDone(final Explorer explorer) {
        Class<RegistrarCallback> serviceClass = RegistrarCallback.class;
        ClientConnector.ConnectCallback<RegistrarCallback.Iface> cbf =
                new ClientConnector.ConnectCallback<RegistrarCallback.Iface>() {

                    @Override
                    public void onConnectFailed(int ex) throws TException {
                        WhisperLinkLogger.severe3(TAG
                                , "Failed to connect to discoverable complete callback: "
                                        + ex);
                    }
                    @Override
                    public void onConnected(RegistrarCallback.Iface cb) throws TException {
                        cb.onDiscoveryComplete(explorer.getId());
                    }
                };

        invokeCallbacks(serviceClass,
                callbackFactory,
                cbf);
    }

    /**
     * The serviceAdded callback is sent only when the description is accessible under the device's
     * access info; otherwise the skip is logged.
     */
    public void notifyServiceAdded(Explorer explorer, ServiceDescription description,
                                   Device2 device) {
        if (DeviceUtils.isAccessible(
                description, DeviceUtils.getAccessInfo(device))) {
            invokeServiceAdded(device, description, explorer.getId());
        } else {
            WhisperLinkLogger.fine3(TAG, "Service :" + description +
                    ": from device :" + DeviceUtils.describeDevice(device) + " to be accessed " +
                    "from this device. Skipping serviceAdded callback");
        }
    }

    /**
     * Each null argument is logged by name and no callback is sent. Example: a null description
     * and a null device log " Description Device".
     */
    public void notifyServiceLost(Explorer explorer, ServiceDescription description,
                                  Device2 device) {
        if ((explorer == null) || (description == null) || (device == null)) {
            StringBuffer sb = new StringBuffer();
            if (explorer == null) {
                sb.append(" Explorer");
            }
            if (description == null) {
                sb.append(" Description");
            }
            if (device == null) {
                sb.append(" Device");
            }
            WhisperLinkLogger.severe3(TAG,
                    "Illegal arguments to serviceLost:" + sb.toString());

        } else {
            invokeServiceRemoved(device, description, explorer.getId());
        }
    }

    public void notifyDeviceChange(Device2 device, String explorerId) {
        searchManager.onDeviceChanged(device, explorerId);
    }

    /**
     * Validation runs first. For a startable sid the caller must be the owning app, and the stored
     * startable description, not the argument, is routed and returned. The route is added before
     * notifyAll, so a thread waiting in startAndWait sees it when it wakes. Any other service has
     * its display name qualified in place, is kept in registeredServices and is routed under the
     * caller's app id.
     */
    @Override
    public ServiceDescription registerService(ServiceDescription description,
                                              List<String> explorerIds) throws TException {
        ServiceDescription result = null;
        validateRegistration(description);

        if (isStartable(description)) {
            StartableService startable = startableServices.get(description.getSid());

            if (!isOwnedByLocalApp(startable)) {
                throw new TException("Can't register service, " +
                        "caller registering the service is different from the " +
                        "service parsed from whisperplay.xml");
            }

            result = startable.getDescription();
            addRoute(explorerIds, result, startable.getAppId());

            // wake up any thread waiting in startAndWait
            synchronized (startable) {
                startable.notifyAll();
            }
        } else { // not a startable service
            qualifyServiceId(description);
            registeredServices.put(description.getSid(), description);
            addRoute(explorerIds, description, getLocalAppId());
            result = description;
        }
        return result;
    }

    @Override
    public DeviceSnapshot getServiceV2(String sid) throws TException {
        return getServiceInternal(sid,
                TransportManager.ApiLevel.API_LEVEL2);
    }

    /**
     * A missing local device or description only logs. System services are never removed. For any
     * other sid, the pending start, the registration and the route are dropped, and serviceRemoved
     * is sent to every callback with the route's description only when a route existed.
     */
    @Override
    public void deregisterService(ServiceDescription description) throws TException {
        final Device2 localDevice = DeviceUtils.getLocalDevice(true);
        if ((localDevice == null)
                || (description == null)) {
            StringBuffer sb = new StringBuffer();
            sb.append("Invalid service input for registerServiceInternal. ");
            sb.append("localDevice: " + (localDevice == null ? "nullDevice"
                    : localDevice.uuid));
            sb.append(", description : " + (description == null ? "nullDescription"
                    : description.sid));
            WhisperLinkLogger.severe3(TAG, sb.toString());
            return;
        }
        final String sid = description.sid;
        WhisperLinkLogger.info3(TAG, "Trying to deRegister " + sid);
        if (this.systemServices.containsKey(sid)) {
            WhisperLinkLogger.fine3(TAG, "Don't deregister " +
                    "system service=" + sid);
        } else {
            // pendingStarts is a plain HashSet, so this uses the same lock as startAndWait.
            synchronized (pendingStarts) {
                pendingStarts.remove(sid);
            }
            registeredServices.remove(sid);
            RouteEntry route = this.routes.remove(sid);
            WhisperLinkLogger.fine3(TAG, "remove service from discovery manager, sid=" + sid);
            if (route != null) {
                Class<RegistrarCallback> serviceClass = RegistrarCallback.class;
                ClientConnector.ConnectCallback<RegistrarCallback.Iface> cbf =
                        new ClientConnector.ConnectCallback<RegistrarCallback.Iface>() {

                            @Override
                            public void onConnectFailed(int ex) throws TException {
                                WhisperLinkLogger.severe3(TAG, "Failed to connect to " +
                                        "callback: " + ex);
                            }
                            @Override
                            public void onConnected(RegistrarCallback.Iface cbt) throws TException {
                                cbt.serviceRemoved(localDevice, route.description,
                                        null);
                            }
                        };
                this.invokeCallbacks(serviceClass,
                        callbackFactory,
                        cbf);
            }
        }
    }

    @Override
    public ServiceDescription getLocalDescription() {
        return ServiceRegistrar.localDescription;
    }

    /**
     * Service ids without the prefix are always allowed. For prefixed ids, isDeviceAllowed decides
     * by checking the device id against the trusted transports. The callback argument is not
     * consulted.
     */
    public final boolean isCallbackAllowed(DeviceCallback cb, String deviceId, String serviceId) {
        if (!isAmazonId(serviceId)) {
            return true;
        }

        return isDeviceAllowed(deviceId, trustedTransports);
    }

    /**
     * Calls the search manager's stop with true; stopDiscovery passes false.
     */
    public void enableDiscoverability() {
        this.searchManager.stop(true);
    }

    /**
     * Startable services are checked before routes, so a startable sid reports its startable
     * entry's app even when its route names another app. Throws when neither map knows the sid.
     */
    @Override
    public String getAppId(String sid) throws TException {
        // For startable services
        ServiceConfig ss = this.startableServices.get(sid);
        if (ss != null) {
            return ss.getAppId();
        }
        // For registered services
        RouteEntry route = this.routes.get(sid);
        if (route != null) {
            return route.appId;
        }
        throw new TException("Unable to get AppId for service: " +
                sid);
    }

    /**
     * Stores the description under the local device from getLocalDevice(false); removeRecord
     * undoes this for one sid.
     */
    public final void storeDescription(ServiceDescription description) {
        this.discoveryManager.addService(description,
                DeviceUtils.getLocalDevice(false));
    }

    /**
     * Returns at once for a sid with no startable entry and refuses system or platform-internal
     * sids. Under the startable's monitor it returns if a route already exists. Otherwise it
     * starts the service unless another thread already did, then waits up to timeout milliseconds
     * for registerService to add the route, throwing TTransportException when time runs out.
     */
    public void startAndWait(final String sid, long timeout) throws InterruptedException,
            TTransportException {
        // Start and wait
        ServiceConfig startable = startableServices.get(sid);
        boolean isSystemService = systemServices.containsKey(sid);
        boolean isLocalWhisperLinkService = DeviceUtils.isWhisperLinkService(sid);

        if (startable == null) {
            if (!isSystemService && !isLocalWhisperLinkService) {
                WhisperLinkLogger.severe3(TAG, "Expected startAndWait to launch a service, service not found for: " + sid);
            }
            return;

        }

        // Reached only when a startable entry exists for a system or platform sid; such a sid is
        // not started.
        if (isSystemService || isLocalWhisperLinkService) {
            WhisperLinkLogger.severe3(TAG, "Bad SID found attempting to start system service: " + sid);
            return;
        }

        synchronized (startable) {
            // registerService adds the route before taking this monitor to notify, so a route
            // added after this check still wakes the wait below instead of being missed.
            if (routes.containsKey(sid)) {
                WhisperLinkLogger.fine3(TAG, sid + " is already running. Not starting it again.");
                return;
            }

            // Check if this is already being started - if so, don't call start again
            synchronized (pendingStarts) {
                // add returns false when another thread already has this sid pending; in that case
                // this thread only waits. start runs while both locks are held.
                if (pendingStarts.add(sid)) {
                    // If it hasn't been added, then start the service.
                    startable.start();
                } else {
                    WhisperLinkLogger.fine3(TAG, sid + " is already being started. Waiting for it to start.");
                }
            }

            WhisperLinkLogger.LogHandler.LogContext context = WhisperLinkLogger.getContext();
            try {
                long oldStamp = System.currentTimeMillis();
                WhisperLinkLogger.recordMetric(context, "SERVICE_LAUNCH_TIME_" + sid,
                        WhisperLinkLogger.LogHandler.MetricType.START_TIMER, 0);

                // After each wake-up the loop subtracts the elapsed wall time. The upper-bound
                // check ends the loop if the clock steps backward and the remainder grows past
                // timeout. Example: a timeout of 5000 and a wake-up after 2000 leave 3000 to wait.
                // A timeout of zero or less skips waiting and goes straight to the check below.
                long remainingTimeout = timeout;

                // registerService adds the route and notifies this monitor
                while (remainingTimeout > 0 && remainingTimeout <= timeout && !routes.containsKey(sid)) {
                    WhisperLinkLogger.fine3(TAG, "Waiting on service " + sid + " to launch");
                    // wait releases the startable monitor, which lets registerService acquire it
                    // to notify.
                    startable.wait(remainingTimeout);
                    long newStamp = System.currentTimeMillis();
                    long diff = newStamp - oldStamp;
                    remainingTimeout -= diff;
                    WhisperLinkLogger.fine3(TAG, "diff=" + diff + ", remaining timeout=" + remainingTimeout);
                    oldStamp = newStamp;
                }

                // On a timeout, the launch timer is dropped and a timeout counter is incremented
                // before the exception is thrown.
                if (!routes.containsKey(sid)) {
                    WhisperLinkLogger.recordMetric(context, "SERVICE_LAUNCH_TIME_" + sid,
                            WhisperLinkLogger.LogHandler.MetricType.REMOVE_TIMER, 0);
                    WhisperLinkLogger.recordMetric(context, "SERVICE_LAUNCH_TIMED_OUT_" + sid,
                            WhisperLinkLogger.LogHandler.MetricType.COUNTER, 1);

                    // This service was not started in the given timeout.
                    WhisperLinkLogger.severe3(TAG, sid + " timed out trying to launch.");
                    throw new TTransportException(sid + " timed out trying to launch.");
                }

                WhisperLinkLogger.recordMetric(context, "SERVICE_LAUNCH_TIME_" + sid,
                        WhisperLinkLogger.LogHandler.MetricType.STOP_TIMER, 0);
                WhisperLinkLogger.fine3(TAG, sid + " successfully launched, continuing");
            } finally {
                // Flushes the recorded metrics and clears the pending mark on success and on
                // timeout alike, so a later call can start the service again.
                WhisperLinkLogger.recordMetric(context, null, WhisperLinkLogger.LogHandler.MetricType.RECORD, 0);
                // In case we threw an exception, remove it.
                synchronized (pendingStarts) {
                    pendingStarts.remove(sid);
                }
            }
        }

        // Now that the service has started, continue with the connection
        WhisperLinkLogger.fine3(TAG, "Service " + sid + " has launched, continuing to process connection");
    }

    @Override
    public List<ServiceDescription> getServicesForDevice(Device2 device) {
        List<ServiceDescription> services =
                this.discoveryManager.getServicesForDevice(device.getUuid());
        if (!DeviceUtils.isLocalDevice(device)) {
            return DiscoveryManager.filterServices(services, device);
        }
        // when the device is the local one, add the registered services
        services.addAll(registeredServices.values());
        return services;
    }

    /**
     * Null entries are skipped, and a config whose id is already present replaces the earlier one.
     */
    public final void indexConfigs(List<? extends ServiceConfig> configs) {
        for (ServiceConfig config : configs) {
            if (config != null) {
                serviceConfigs.put(config.getId(), config);
            }
        }
    }

    /**
     * Unlike start, this does not set discoveryStarted, so announceDiscovery still does nothing if
     * start was never called.
     */
    public void startDiscovery() {
        WhisperLinkLogger.fine3(TAG, "start discovery");
        searchManager.start();
    }

    @Override
    public void onConsumerInit(String appId) {
        WhisperLinkLogger.fine3(TAG, "whisperlinkConsumerInit: " + appId);
        cleanupCallbacks(appId);
        removeAllCallbacks(appId);
    }

    /**
     * Indexes the configs, then queues the new or changed startable services. A reannounce is
     * scheduled only when the queue reports a change.
     */
    public void addServices(List<? extends StartableService> services,
                            List<? extends ServiceConfig> configs) {
        indexConfigs(configs);
        List<ServiceDescription> added = collectNewServices(services);
        WhisperLinkLogger.fine3(TAG, "services added for announcement=" +
                added.size());
        if (!added.isEmpty()) {
            if (announcementQueue.addAll(added)) {
                scheduleReannounce(false);

            }
        }
    }

    public void stopDiscovery() {
        WhisperLinkLogger.fine3(TAG, "stop discovery");
        searchManager.stop(false);
    }

    /**
     * Skips services that fail isServiceValid and services whose existing route already has a
     * deep-equal description. Every other service replaces its startable entry, is stored in the
     * discovery manager and is returned for announcement. A service with no route is added again
     * even if it is already startable.
     */
    public final List<ServiceDescription> collectNewServices(List<? extends StartableService> services) {
        List<ServiceDescription> added = new ArrayList<>();
        for (StartableService startable : services) {
            ServiceDescription ss = startable.getDescription();
            String sid = ss.getSid();
            if (!isServiceValid(startable)) {
                WhisperLinkLogger.warning3(TAG,
                        String.format("Ignoring invalid service %s from package %s",
                                sid, startable.getAppId()));
                continue;
            }

            RouteEntry route = routes.get(sid);
            if (route != null) {
                if (route.description.deepEquals(ss)) {
                    // don't remove, this service has the same description as before -- no change
                    WhisperLinkLogger.fine3(TAG, "Re-installing with no change, ignore, sid=" + sid);
                    continue;
                }
            }

            WhisperLinkLogger.info3(TAG,
                    String.format("Adding startable service %s from package %s",
                            sid, startable.getAppId()));
            startableServices.put(sid, startable);
            storeDescription(ss);
            added.add(ss);
        }
        return added;
    }

    /**
     * Changes the description passed in, so the caller's own object carries the qualified display
     * name afterward.
     */
    public final void qualifyServiceId(@NonNull ServiceDescription serviceDescription) {
        serviceDescription.displayName =
                DeviceUtils.qualify(serviceDescription.displayName, TAG);
    }

    @Override
    public void subscribe(DeviceCallback callback) throws TException {
        addListener(RegistrarCallback.class, callback);
    }

    public final void cleanupCallbacks(String appId) {
        // Callback sids are "wlink_cb_", a numeric id, then "_" plus the app id, with no suffix
        // for an empty app id (see createCallbackDescription). Removing
        // during iteration is allowed because the ConcurrentHashMap iterator is weakly consistent
        // and never throws ConcurrentModificationException.
        for (String entry : routes.keySet()) {
            // Pattern.quote makes regex characters in the app id literal, and matches requires the
            // whole sid to fit. Example: app id a.b matches wlink_cb_7_a.b but not wlink_cb_7_axb
            // or wlink_cb_7_a.b_x.
            if (entry.matches("wlink_cb_\\d+" + (TextHelper.isEmpty(appId) ? "" : "_" + Pattern.quote(appId)))) {
                WhisperLinkLogger.fine3(TAG, "Cleaning up callback with id :" + entry);
                removeRoute(entry);
            }
        }
    }


    /**
     * Adds and prunes as addServices and updateServices do together, but takes the service ids
     * from getId and schedules no reannounce, whatever the queue reports.
     */
    public void syncServices(List<? extends StartableService> services,
                             List<? extends ServiceConfig> configs) {
        indexConfigs(configs);

        List<ServiceDescription> added = collectNewServices(services);
        announcementQueue.addAll(added);

        List<String> serviceIds = new ArrayList<>();
        List<String> configIds = new LinkedList<>();

        for (StartableService startableService : services) {
            serviceIds.add(startableService.getId());
        }

        for (ServiceConfig config : configs) {
            configIds.add(config.getId());
        }

        removeStaleConfigs(configIds);

        List<String> removed = collectRemoved(serviceIds);
        announcementQueue.removeAll(removed);
    }

    /**
     * Drops the route and the local discovery record; unlike deregisterService, it notifies no
     * callbacks.
     */
    public void removeRoute(String serviceId) {
        this.routes.remove(serviceId);
        this.removeRecord(serviceId);
    }

    /**
     * Rejects null, system-service sids and callback names. Any security value other than NONE, or
     * any access level other than PUBLIC, DEFAULT or LOCAL, requires the ServiceAuthenticator
     * feature. Example: LOCAL with NONE passes without the feature; PUBLIC with a security value
     * other than NONE needs it.
     */
    public final void validateRegistration(@Nullable ServiceDescription serviceDescription) throws TException {
        // verify if the input is proper
        if (serviceDescription == null) {
            throw new TException("Cannot register null service description");
        }

        // verify if name doesn't match taken system service names
        if (isSystemService(serviceDescription)) {
            throw new TException("Cannot register taken system service names. " +
                    "Service name :" + serviceDescription.getSid());
        }

        // verify service name doesn't match callback protocol
        if (DeviceUtils.isCallback(serviceDescription)) {
            throw new TException("Cannot register service with callback name. " +
                    "Service name :" + serviceDescription.getSid());
        }

        // check for security policy: anything beyond the unsecured levels
        // needs security support
        boolean isSecPolPermitted = true;
        if ((serviceDescription.getSecurity() != Security.NONE.getValue()) ||
                ((serviceDescription.getAccessLevel() != AccessLevel.PUBLIC.getValue()) &&
                        (serviceDescription.getAccessLevel() != AccessLevel.DEFAULT.getValue()) &&
                        (serviceDescription.getAccessLevel() != AccessLevel.LOCAL.getValue()))) {
            isSecPolPermitted = ServiceLocator.getInstance().hasFeature(ServiceAuthenticator.class);
        }

        if (!isSecPolPermitted) {
            throw new TException("Security not supported, cannot register " +
                    "service requiring Security");
        }
    }

    public boolean shouldNotifyRefresh() {
        return false;
    }

    public void restartDiscovery() {
        startDiscovery();
    }

    /**
     * Clearing routes makes every service look not running to startAndWait, and cleared callbacks
     * receive nothing until they subscribe again. startableServices, configs and systemServices
     * are kept.
     */
    @Override
    public synchronized void stop() {
        WhisperLinkLogger.info3(TAG, "Stopping Register Service");
        discoveryStarted = false;
        this.routes.clear();
        this.announcementQueue.clear();

        // clear all the callbacks
        callbackRegistry.clear();
    }

    public void notifyDeviceFound(Explorer explorer, Device2 device) {
    }

    public void notifyDiscoveryComplete(final Explorer explorer) {
        notifyDiscoveryDone(explorer);
    }

    @Override
    public void startSearch(ServiceDescription serviceDescription, List<String> explorerIds) throws TException {
        for (String explorerId : explorerIds) {
            WhisperLinkLogger.logTimer(TAG, "End2EndDiscovery_" + explorerId, "Perf Logging",
                    WhisperLinkLogger.LogHandler.TimerEvent.START);
        }
        search(serviceDescription, explorerIds, true);
    }

    /**
     * A null local app id never matches.
     */
    public final boolean isOwnedByLocalApp(@NonNull StartableService startable) {
        String appId = getLocalAppId();
        return appId != null && appId.equals(startable.getAppId());
    }

    @Override
    public Device2 getDevice(String uuid) throws TException {
        Device2 device = discoveryManager.getDevice(uuid, true);
        if (device == null) {
            throw new TException("No device found with the input uuid=" + uuid);
        }
        return device;
    }

    public List<DeviceServices> getLocalDevices() {
        return this.discoveryManager.getLocalDevices();
    }

    /**
     * Returns the value before the increment, so ids run 0, 1, 2 and so on. Locking the shared
     * static factory makes the read and the increment one step across instances.
     */
    public final long nextId() {
        synchronized (ServiceRegistrar.callbackFactory) {
            long id = ServiceRegistrar.nextCallbackId;
            ServiceRegistrar.nextCallbackId++;
            return id;
        }
    }

    @Override
    public synchronized void initialize() {

    }

    public AnnouncementQueue getAnnouncementQueue() {
        return this.announcementQueue;
    }

    @Override
    public void flushSearch() throws TException {
        this.searchManager.flush();
    }

    @Override
    public Object getSelf() {
        return this;
    }

    /**
     * Example: app id tv with counter value 3 gives sid wlink_cb_3_tv, and an empty app id gives
     * wlink_cb_3. cleanupCallbacks relies on this shape.
     */
    public final ServiceDescription createCallbackDescription(@NonNull String appId,
                                                              int version,
                                                              short transportabilities,
                                                              int idType) {
        ServiceDescription cbSD =
                ServiceRegistrar.descriptionTemplate.deepCopy();
        cbSD.setSid("wlink_cb_" + nextId()
                + (TextHelper.isEmpty(appId) ? "" : ("_" +
                appId)));
        cbSD.setVersion(version);
        cbSD.setTransportabilities(transportabilities);
        cbSD.setIdType(idType);
        return cbSD;
    }

    /**
     * Inside a server request, the current transport's peer app id is used, so the result names
     * the calling app. Outside a request it falls back to the platform app id.
     */
    @Nullable
    public final String getLocalAppId() {
        TTransport serverTransport = ServerContext.getCurrentTransport();

        if (serverTransport != null) {
            return serverTransport.getPeerAppId();
        }

        return PlatformManager.getInstance().getAppId();
    }

    /**
     * Each call compares the current local device with the one seen before and bumps the change
     * count on a difference; the first call only records the device. Example: devices A, A, B on
     * three calls give counts 0, 0, 1. Level 1 resolves the remote device through getDevice and
     * level 2 through the search manager's device manager; both throw TException when the device
     * is unknown.
     */
    public final DeviceSnapshot getServiceInternal(String pairId,
                                                   TransportManager.ApiLevel
                                                           apiLevel)
            throws TException {

        DeviceSnapshot serviceData =
                new DeviceSnapshot();

        Device2 pairDevice = null;
        Device2 localDevice =
                DeviceUtils.getLocalDevice(true);

        // count changes of the local device against the last known one
        if (this.lastDevice != null && !this.lastDevice.deepEquals(localDevice)) {
            deviceChangeCount++;
        }
        this.lastDevice = localDevice;

        serviceData.setChangeCount(deviceChangeCount);
        serviceData.setLocalDevice(localDevice);


        switch (apiLevel) {
            case API_LEVEL1:
                pairDevice = this.getDevice(pairId);
                break;
            case API_LEVEL2:
                pairDevice = getSearchManager()
                        .getDeviceManager().getDevice(pairId);
                if (pairDevice == null) {
                    throw new TException("No device in DM2 with uuid=" +
                            pairId);
                }
                break;
        }
        serviceData.setRemoteDevice(pairDevice);

        // send devices
        serviceData.setDeviceServices(discoveryManager.getDeviceServices());

        return serviceData;
    }

    @Override
    public List<Device2> findDevices(ServiceQuery request) throws TException {
        if (request == null) {
            request = new ServiceQueries.AllDevices(null);
        }

        boolean cachedOnly = request.hasFilter() && request.isCachedOnly();
        return this.discoveryManager.findDevices(request.filter, !cachedOnly);
    }

    @NonNull
    public synchronized ServiceConfig getServiceConfig(@Nullable String serviceId) {
        if (TextHelper.isEmpty(serviceId)) {
            return null;
        }

        return serviceConfigs.get(serviceId);
    }

    @Override
    public List<DeviceServices> getDeviceCache() throws TException {
        return this.discoveryManager.getCachedDevices();
    }

    public SearchManager getSearchManager() {
        return searchManager;
    }

    @Override
    public void search(ServiceDescription serviceDescription, List<String> explorerIds, boolean server) throws TException {
        try {
            this.searchManager.search(serviceDescription, explorerIds, server);
        } catch (IllegalStateException e) {
            if (explorerIds != null) {
                throw new TException("Search for all devices on explorers failed", e);
            } else {
                WhisperLinkLogger.info3(TAG, "Full search on SearchAll that ran" +
                        " into a problem on an individual explorer: " + e.getMessage());
            }
        }
    }

    public DiscoveryManager getDiscoveryManager() {
        return discoveryManager;
    }

    public EndpointDiscoveryService getExplorerManager() {
        return explorerManager;
    }

    @NonNull
    public synchronized Map<String, String> getServiceConfigMap() {
        Map<String, String> idToAppId = new HashMap<>();
        for (Map.Entry<String, ServiceConfig> entry :
                serviceConfigs.entrySet()) {
            idToAppId.put(entry.getKey(), entry.getValue().getAppId());
        }
        return idToAppId;
    }

    @Override
    public void startReannounce(ServiceDescription serviceDescription, List<String> explorerIds) {
        AnnouncementScheduler.getInstance().add(serviceDescription, explorerIds);
    }

    /**
     * Returns null when the sid has no route. A local route first tries the channel registered
     * under this process's app id; otherwise the route's explorer ids are tried in order and the
     * first channel found is used. Async security opens asynchronously. A freshly opened transport
     * is wrapped in a secure transport when the level is secure and an authenticator exists, and
     * in a plain wrapper otherwise; a cached transport is returned as opened.
     */
    public TTransport openTransport(String sid, int transportability) throws TTransportException {
        RouteEntry entry = this.routes.get(sid);
        if (entry == null) { // no route entry found for this serviceName
            WhisperLinkLogger.severe3(TAG, "Service Id is not registered :" + sid);
            return null;
        }

        InternalChannel internalChannel = null;
        if (entry.local) {// local service
            String appId = ServiceLocator.getInstance().getAppId();
            InternalChannel lchannel = TransportManager.getInstance().getChannel(appId);
            if (lchannel != null) {
                internalChannel = lchannel;
            }
        }

        // otherwise look up the channel of the route's explorer ids
        if (internalChannel == null) {
            for (String explorerId : entry.explorerIds) {
                internalChannel = TransportManager.getInstance().getChannel(explorerId);
                if (internalChannel != null) {
                    break;
                }
            }
        }

        WhisperLinkLogger.fine3(TAG, "Obtained internal channel :" + internalChannel.getChannelName());

        TTransport client = null;
        if (DeviceUtils.isAsync(entry.description.getSecurity())) {
            client = internalChannel.openAsync(sid, 0);
        } else {
            client = internalChannel.open(sid, 0);
        }
        if (client != null) {
            // if it is not a cached transport, wrap it
            if (!(client instanceof ObjectCacheTransport)) {
                WhisperLinkLogger.fine3(TAG, "Wrapping internal transport for: " + entry.description);
                boolean securityLevelMatches = DeviceUtils.
                        isSecure(entry.description.getSecurity());
                boolean securitySupported = ServiceLocator.getInstance().hasFeature(ServiceAuthenticator.class);
                if (securityLevelMatches && securitySupported) {
                    ServiceAuthenticator serviceAuthenticator =
                            ServiceLocator.getInstance().getFeature(ServiceAuthenticator.class);
                    client = serviceAuthenticator.
                            createSecureTransport(client, null, null, null,
                                    null, null, null, null,
                                    0, null, null, null);
                } else {
                    client = new WhisperLinkTransport(client, null, null, true, null, null, null, null, true);
                }
            }
        }

        return client;
    }

    @Override
    public TProcessor getProcessor() {
        // Dispatches incoming Registrar calls to this instance.
        return new Registrar.Processor<>(this);
    }

    /**
     * A sid not stored for the local device yields a placeholder description with sid
     * SERVICE_UNKNOWN instead of null.
     */
    public ServiceDescription findService(String sid) throws TException {
        ServiceDescription sd = this.discoveryManager.getService(
                DeviceUtils.getLocalDeviceUuid(), sid);

        if (sd == null) {
            sd = new ServiceDescription();
            sd.sid = "SERVICE_UNKNOWN";
        }

        return sd;
    }

    @Override
    public void setDiscoverable(boolean discoverable, int discoverabilityAuthLevel, List<String> explorerIds) throws TException {
        String log = "set discoverable=" + discoverable;
        log += ", explorers=" + String.valueOf(new HashSet(explorerIds));
        WhisperLinkLogger.fine3(TAG, log);
        try {
            if (discoverable) {
                this.searchManager.setDiscoverable(discoverabilityAuthLevel, explorerIds);
            } else {
                this.searchManager.setUndiscoverable(explorerIds);
            }
        } catch (IllegalStateException e) {
            throw new TException("Fail to change discoverability of the explorers", e);
        }
    }

    /**
     * Runs announceDiscovery on the async executor, so the caller does not wait for the registrar
     * lock that announceDiscovery takes.
     */
    public final void scheduleReannounce(final boolean all) {
        final ServiceRegistrar registrar = this;
        AsyncExecutor.execute("RegistrarService_reAnnounce", new Runnable() {
            @Override
            public void run() {
                registrar.announceDiscovery(all);
            }
        });
    }

    @Override
    public void releaseCallback(DeviceCallback callback) throws TException {
        // Uses the callback's service sid, which is the sid createCallback routed and stored.
        removeRoute(callback.callbackService.sid);
    }

    /**
     * Works like invokeCallbacks, but each callback must pass isCallbackAllowed for the given
     * device id and service name; skipped callbacks are logged. Synchronized on the registrar, as
     * invokeCallbacks is.
     */
    public final synchronized<
            N,
            T extends TServiceClient>
    void notifyCallbacks(@NonNull Class<?> serviceClass,
                         @NonNull
                         final TServiceClientFactory<T> cbsFactory,
                         @NonNull
                         final ClientConnector.ConnectCallback<N> cbC,
                         String callbackId,
                         String serviceName) {
        {
            Set<DeviceCallback> callbacks =
                    callbackRegistry.getCallbacks(serviceClass);
            for (DeviceCallback cbt : callbacks) {
                if (!isCallbackAllowed(cbt, callbackId, serviceName)) {
                    WhisperLinkLogger.fine3(TAG, "Registrar callback skipped, callback=" +
                            DeviceUtils.describeCallback(cbt) + " for device :" +
                            callbackId);
                    continue;
                }

                callbackRegistry.invoke(cbt, cbC);

            }
        }
    }

    @Override
    public List<ServiceDescription> getServicesFor(ServiceQuery request)
            throws TException {
        Device2 device = request.getDevice();
        if (device == null) {
            throw new TException("Device cannot be null");
        }

        ArrayList<ServiceDescription> services =
                new ArrayList<>(1);
        String callbackId = device.getUuid();
        ServiceDescription serviceDescription =
                discoveryManager.getService(callbackId, request.getSid());
        if (serviceDescription != null) {
            services.add(serviceDescription);
        } else {
            WhisperLinkLogger.fine3(TAG, "service can't be found on device=" +
                    callbackId + ", sid=" + request.getSid());
        }

        return services;
    }

    /**
     * Returns after logging when the device or description is null; otherwise it sends
     * serviceAdded to every registrar callback with no allow check.
     */
    public final void invokeServiceAdded(final Device2 localDevice,
                                         final ServiceDescription description, final String explorerId) {
        if ((localDevice == null)
                || (description == null)) {
            StringBuffer sb = new StringBuffer();
            sb.append("Invalid service input for invokeServiceAddedCallback. ");
            sb.append("localDevice: " + (localDevice == null ? "nullDevice"
                    : localDevice.uuid));
            sb.append(", description : " + (description == null ? "nullDescription"
                    : description.sid));
            WhisperLinkLogger.severe3(TAG, sb.toString());
            return;
        }

        WhisperLinkLogger.logTimer(TAG, "RegistrarCallBack_ServiceAdded", "Perf Logging",
                WhisperLinkLogger.LogHandler.TimerEvent.START);

        invokeCallbacks(RegistrarCallback.class, callbackFactory,
                new ClientConnector.ConnectCallback<RegistrarCallback.Iface>() {
                    @Override
                    public void onConnectFailed(int ex) throws TException {
                        WhisperLinkLogger.severe3(TAG
                                , "Failed to connect to service added callback: " +
                                        ex);
                    }
                    @Override
                    public void onConnected(RegistrarCallback.Iface client) throws TException {
                        client.serviceAdded(localDevice, description, explorerId);
                    }
                });

    }

    /**
     * Checks the device and explorer id for null, then sends serviceRemoved through
     * notifyCallbacks, so callbacks for prefixed service ids face the trusted-transport check on
     * the device uuid.
     */
    public final void invokeServiceRemoved(final Device2 localDevice,
                                           final ServiceDescription description, final String explorerId) {
        if ((localDevice == null)
                || (explorerId == null)) {
            StringBuffer sb = new StringBuffer();
            sb.append("Invalid service input for invokeServiceRemovedCallback. ");
            sb.append("device: " + (localDevice == null ? "nullDevice"
                    : localDevice.uuid));
            sb.append(", description : " + (description == null ? "nullDescription"
                    : description.sid));
            WhisperLinkLogger.severe3(TAG, sb.toString());
            return;
        }
        WhisperLinkLogger.logTimer(TAG, "RegistrarCallBack_ServiceRemoved", "Perf Logging",
                WhisperLinkLogger.LogHandler.TimerEvent.START);
        Class<RegistrarCallback> serviceClass = RegistrarCallback.class;
        ClientConnector.ConnectCallback<RegistrarCallback.Iface> cbf =
                new ClientConnector.ConnectCallback<RegistrarCallback.Iface>() {

                    @Override
                    public void onConnectFailed(int ex) throws TException {
                        WhisperLinkLogger.severe3(TAG
                                , "Failed to connect to service removed callback: "
                                        + ex);
                    }

                    @Override
                    public void onConnected(RegistrarCallback.Iface cb) throws TException {
                        cb.serviceRemoved(localDevice, description,
                                explorerId);
                    }
                };

        notifyCallbacks(serviceClass,
                callbackFactory,
                cbf,
                localDevice.getUuid(),
                description.getSid());

    }

    public boolean isAmazonId(@NonNull String sid) {
        return sid.startsWith(AMAZON_PREFIX);
    }

    @Override
    public void cancelSearch(List<String> explorerIds) throws TException {
        try {
            this.searchManager.cancelSearch(explorerIds);
        } catch (IllegalStateException e) {
            throw new TException("Fail to cancel search on explorers", e);
        }
    }

    /**
     * Without the whitelist feature no app is allowed, so isServiceValid then drops every
     * local-only service.
     */
    public final boolean isAllowedApp(@NonNull String appId) {
        AppWhitelist whitelistService =
                PlatformManager.getInstance().getFeature(AppWhitelist.class);
        if (whitelistService != null) {
            return whitelistService.isAllowed(appId);
        }
        return false;
    }

    /**
     * Holds one route per sid: the description used for security and access checks, the explorer
     * ids whose channels openTransport tries in order, whether the local channel is tried first,
     * and the app id reported by getAppId.
     */
    public static class RouteEntry {
        public ServiceDescription description;
        public List<String> explorerIds;
        public boolean local;
        public String appId;

        public RouteEntry(
                ServiceDescription description,
                List<String> explorerIds,
                boolean local,
                String appId) {
            this.description = description;
            this.explorerIds = explorerIds;
            this.local = local;
            this.appId = appId;
        }

    }
}
