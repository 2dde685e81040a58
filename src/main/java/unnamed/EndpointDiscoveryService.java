/*
 * Keeps search filters paired with remote callbacks and pushes the discovered services that match
 * each filter to those callbacks. subscribe and refresh turn the request map into a SearchFilter
 * and record the pair in filterCallbacks. They then start registrar searches on AsyncExecutor and
 * send the cached matches straight away through notifyServiceUpdate. A timed search adds its
 * transports to refreshingExplorerIds, queues a PendingRefresh and arms the timer;
 * onSearchComplete removes ids and sends REFRESH_COMPLETE once a refresh has none left.
 * updateFilterCallbacks merges explorer updates into each filter's last-sent list. The
 * filterCallbacks monitor guards the filter/callback data and registrar, and the
 * refreshingExplorerIds monitor guards that list together with pendingRefreshes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

public class EndpointDiscoveryService extends BaseService implements EndpointDiscovery.Iface {
    public static final String TAG = "EndpointDiscoveryService";
    /**
     * Same value that searchTimeoutMs starts with and that setSearchTimeout falls back to, though
     * both of those places write the literal instead of this constant.
     */
    public static final int DEFAULT_SEARCH_TIMEOUT_MS = 60000;
    public static ServiceDescription endpointFieldDescriptor = new ServiceDescription("amzn.endpoint", null, 3, 0, 0, (short) 1);
    /**
     * Static, so setSearchTimeout on any instance changes the delay used by every instance's next
     * scheduleSearchComplete.
     */
    public static int searchTimeoutMs = 60000;
    /**
     * Factory handed to otherCallbackRegistry.register for each newly registered callback.
     */
    public static EndpointCallbacks.Client.Factory serviceListener = new EndpointCallbacks.Client.Factory();

    /**
     * Device passed to SearchFilter.matches or matchesAnyAccount in buildFilterResult;
     * setRegistrar writes it under the filterCallbacks monitor.
     */
    public Device2 registrar;

    /**
     * Explorer ids with a timed search in flight; turnOnTimedSearch adds an id only if absent, so
     * the list holds no duplicates. Its monitor also guards pendingRefreshes.
     */
    @gd2.a("refreshExplorerIds")
    public List<String> refreshingExplorerIds = new ArrayList();

    @gd2.a("refreshExplorerIds")
    public List<PendingRefresh> pendingRefreshes = new ArrayList<>();

    /**
     * At most one timer is live, because scheduleSearchComplete cancels the previous one before
     * replacing it; access goes through that synchronized method.
     */
    public Timer searchTimer = null;

    public final ServiceRegistrar serviceRegistrar;

    public final CallbackRegistry otherCallbackRegistry;

    /**
     * Its monitor serialises filter/callback changes, registrar updates and the per-filter diffing
     * in updateFilterCallbacks.
     */
    public FilterCallbacks filterCallbacks;

    /**
     * Object that stores the info of a pending refresh.
     */
    public static class PendingRefresh {
        /**
         * The filter and callback that receive REFRESH_COMPLETE, and the explorer ids that must
         * finish first.
         */
        public SearchFilter filter;
        public SearchCallback callback;
        public List<String> activeExplorerIds;

        public PendingRefresh(final SearchFilter filter, final SearchCallback callback, List<String> activeExplorerIds) {
            this.filter = filter;
            this.callback = callback;
            // A private copy, so onSearchComplete can remove ids without touching the caller's
            // list or another refresh's list.
            this.activeExplorerIds = new ArrayList<>();
            this.activeExplorerIds.addAll(activeExplorerIds);
        }
    }

    /**
     * Fires searchTimeoutMs after the last scheduleSearchComplete. If ids remain and cancelSearch
     * succeeds, complete stays false and this task leaves the pending refreshes in place. If none
     * remain, it completes every pending refresh through onSearchComplete(null).
     */
    public class SearchCompleteTask extends TimerTask {
        public SearchCompleteTask() {
        }

        @Override
        public void run() {
            boolean complete;
            synchronized (EndpointDiscoveryService.this.refreshingExplorerIds) {
                try {
                    Logger2.fine3(EndpointDiscoveryService.TAG, String.format("Complete search for: %s", new Object[]{EndpointDiscoveryService.this.refreshingExplorerIds}));
                    complete = EndpointDiscoveryService.this.refreshingExplorerIds.isEmpty();
                    if (!complete) {
                        // The registrar gets a snapshot copy, so later edits to
                        // refreshingExplorerIds do not change what it receives.
                        EndpointDiscoveryService.this.serviceRegistrar.cancelSearch(new ArrayList(EndpointDiscoveryService.this.refreshingExplorerIds));
                    }
                } catch (TException e) {
                    // If cancelling fails, the refresh state is reset and all pending refreshes
                    // complete, so none waits on searches that were not cancelled.
                    // onSearchComplete is called after this lock is released.
                    Logger2.severe2(EndpointDiscoveryService.TAG, "Exception in canceling searches", e);
                    EndpointDiscoveryService.this.refreshingExplorerIds.clear();
                    complete = true;
                }
            }
            if (complete) {
                EndpointDiscoveryService.this.onSearchComplete(null);
            }
        }
    }

    public EndpointDiscoveryService(ServiceRegistrar r, CallbackRegistry otherCallbackRegistry) {
        this.serviceRegistrar = r;
        this.otherCallbackRegistry = otherCallbackRegistry;
        this.filterCallbacks = new FilterCallbacks();
    }

    public void setRegistrar(Device2 r) {
        synchronized (this.filterCallbacks) {
            this.registrar = r;
        }
    }

    /**
     * True when any registered filter asks for any-account search, as judged by FilterCallbacks.
     */
    public final boolean isAnyAccountSearchEnabled() {
        return this.filterCallbacks.hasAnyAccountSearch();
    }

    /**
     * Passive all-account filters are ignored. Otherwise a registrar search runs on the executor
     * only when some registered filter already has any-account search. Because anyAccount is true
     * inside that branch, the third argument passed is always false.
     */
    public final void turnOnAnyAccountSearch(final SearchFilter filter) {
        if (filter.isPassiveAllAccount()) {
            Logger2.fine3(TAG, String.format("skip passive all account search: %s", new Object[]{filter}));
            return;
        }
        final boolean anyAccount = isAnyAccountSearchEnabled();
        Logger2.fine3(TAG, String.format("turnOnAnyAccountSearch, any account: %b", new Object[]{Boolean.valueOf(anyAccount)}));
        if (anyAccount) {
            AsyncExecutor.execute("EndpointDiscoveryService_acctOn", new Runnable() {
                @Override
                public void run() {
                    try {
                        EndpointDiscoveryService.this.serviceRegistrar.search(null, null, !anyAccount);
                    } catch (TException e) {
                        Logger2.severe2(EndpointDiscoveryService.TAG, "Exception in making specific searches", e);
                    }
                }
            });
        }
    }

    /**
     * Runs only for timed filters or filters with active transports. Each transport joins
     * refreshingExplorerIds once; for example, with ["b"] already present, transports ["a","b"]
     * give ["b","a"]. The executor then searches those transports, queues the PendingRefresh and
     * restarts the timer. If search throws, no refresh is queued and the timer is not armed. A
     * timed filter with no transports queues a refresh with an empty id list, which finishes at
     * the next accepted onSearchComplete call.
     */
    public final void turnOnTimedSearch(final SearchFilter filter, final SearchCallback callback) {
        Object[] args = new Object[3];
        args[0] = filter;
        args[1] = Boolean.valueOf(filter.isTimedSearch());
        args[2] = filter.getActiveTransports();
        Logger2.fine3(TAG, String.format("turn on timed search, filter: %s, isTimedSearch %b, activeTransports %s", args));
        if (filter.isTimedSearch() || !filter.getActiveTransports().isEmpty()) {
            // A fresh ArrayList shared by the tracked ids, the background search and the
            // PendingRefresh, independent of the filter's own list.
            final ArrayList<String> activeTransports = new ArrayList<>(CollectionUtils.copyOf(filter.getActiveTransports()));
            synchronized (this.refreshingExplorerIds) {
                for (String id : activeTransports) {
                    if (!this.refreshingExplorerIds.contains(id)) {
                        this.refreshingExplorerIds.add(id);
                    }
                }
            }
            AsyncExecutor.execute("EndpointDiscoveryService_tmdOn", new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!activeTransports.isEmpty()) {
                            Logger2.fine3(EndpointDiscoveryService.TAG, String.format("turn on timed active transport searches, same account: %b, explorers: %s", new Object[]{Boolean.valueOf(filter.isSameAccount()), activeTransports}));
                            EndpointDiscoveryService.this.serviceRegistrar.search(null, activeTransports, filter.isSameAccount());
                        }
                        EndpointDiscoveryService.this.addPendingRefresh(filter, callback, activeTransports);
                        EndpointDiscoveryService.this.scheduleSearchComplete();
                    } catch (TException e) {
                        Logger2.severe2(EndpointDiscoveryService.TAG, "Exception in making specific searches", e);
                    }
                }
            });
        }
    }

    /**
     * A rejected registration is only logged, so subscribe still adds the filter/callback pair
     * afterwards.
     */
    public final void registerListener(@tu9 SearchCallback callback) {
        try {
            this.otherCallbackRegistry.register(callback, serviceListener, EndpointCallbacks.class);
        } catch (IllegalArgumentException nee) {
            Logger2.warning3(TAG, "Illegal add listener argument: " + DeviceUtils.describe(callback) + " Reason:" + nee.getMessage());
        }
    }

    public final void unregisterListener(@tu9 SearchCallback callback) {
        try {
            this.otherCallbackRegistry.unregister(callback);
        } catch (IllegalArgumentException nee) {
            Logger2.warning3(TAG, "Illegal remove listener argument: " + DeviceUtils.describe(callback) + " Reason:" + nee.getMessage());
        }
    }

    /**
     * A null callback throws, which applies to unsubscribe too. The registry listener is dropped
     * only when no other filter still uses the callback. Any queued refresh for the same pair is
     * discarded so it never receives REFRESH_COMPLETE. The two monitors are taken one after the
     * other, never nested.
     */
    public final void removeFilterCallback(SearchFilter filter, SearchCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        synchronized (this.filterCallbacks) {
            this.filterCallbacks.remove(filter, callback);
            if (!this.filterCallbacks.isCallbackUsed(callback)) {
                unregisterListener(callback);
            }
        }
        synchronized (this.refreshingExplorerIds) {
            Iterator<PendingRefresh> iter = this.pendingRefreshes.iterator();
            while (iter.hasNext()) {
                PendingRefresh pendingRefresh = iter.next();
                if (pendingRefresh.filter.equals(filter) && callback.equals(pendingRefresh.callback)) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Removes and returns only the first service whose device has this uuid, or null when none
     * does; uuid must be non-null because equals is called on it.
     */
    public static DiscoveredService removeMatchingDevice(List<DiscoveredService> services, String uuid) {
        int count = services.size();
        for (int i = 0; i < count; i++) {
            if (uuid.equals(services.get(i).getDevice().getUuid())) {
                return services.remove(i);
            }
        }
        return null;
    }

    public final void addPendingRefresh(SearchFilter filter, SearchCallback callback, List<String> activeExplorerIds) {
        synchronized (this.refreshingExplorerIds) {
            this.pendingRefreshes.add(new PendingRefresh(filter, callback, activeExplorerIds));
        }
    }

    public final void updateFilterServices(SearchFilter filter, List<DiscoveredService> list) {
        this.filterCallbacks.setServices(filter, list);
    }

    /**
     * Example: filter transports ["a","b","c"] and device routes {b,c} give descriptor keys
     * ["b","c"], and the filter's list is reordered in place to ["b","a","c"] and returned as
     * channels. With no filter transports, every route key of the device counts and channels is
     * that empty list. When checkMissing is set, excluded keys are the descriptor keys absent from
     * txtUpdatedSelector, so with ["c"] there the result is ["b"]; otherwise excludedKeys stays
     * null.
     */
    public final FilterResult buildFilterResult(SearchFilter filter, Device2 device, List<String> txtUpdatedSelector, boolean checkMissing) {
        List<String> foundWildcards;
        FilterResult result = new FilterResult();
        boolean match = filter.isAnyAccount() ? filter.matchesAnyAccount(device, this.registrar) : filter.matches(device, this.registrar);
        if (!match) {
            return result;
        }
        List<String> foundTransports = filter.getTransports();
        if (foundTransports.isEmpty()) {
            foundWildcards = new ArrayList<>(device.getRoutes().keySet());
        } else {
            foundWildcards = new ArrayList<>(foundTransports);
            // Walks backwards so each removal does not shift indices still to be visited.
            for (int i = foundWildcards.size() - 1; i >= 0; i--) {
                if (!device.getRoutes().containsKey(foundWildcards.get(i))) {
                    foundWildcards.remove(i);
                }
            }
            // Moves the first transport the device supports to the front.
            if (foundTransports.size() > 1 && !foundWildcards.isEmpty()) {
                foundTransports.remove(foundWildcards.get(0));
                foundTransports.add(0, foundWildcards.get(0));
            }
        }
        FilterResult.setPassed(result, true);
        FilterResult.setChannels(result, foundTransports);
        FilterResult.setDescriptorKeys(result, foundWildcards);
        if (checkMissing) {
            FilterResult.setExcludedKeys(result, new ArrayList<>(foundWildcards));
            for (int i2 = FilterResult.getExcludedKeys(result).size() - 1; i2 >= 0; i2--) {
                if (txtUpdatedSelector.contains(FilterResult.getExcludedKeys(result).get(i2))) {
                    FilterResult.getExcludedKeys(result).remove(i2);
                }
            }
        }
        return result;
    }

    /**
     * Stores the list first, so the next updateFilterCallbacks diffs against exactly what the
     * callbacks were last sent.
     */
    public final void notifyServiceUpdate(SearchFilter filter, List<DiscoveredService> services) {
        updateFilterServices(filter, services);
        notifyListeners(filter, CallbackEvent.SERVICE_UPDATE, services);
    }

    /**
     * Every call restarts the full timeout. With 60000 ms and calls at 0 and 30000, the task fires
     * at 90000, so a later timed search also delays completion of earlier ones.
     */
    public final synchronized void scheduleSearchComplete() {
        if (this.searchTimer != null) {
            this.searchTimer.cancel();
        }
        this.searchTimer = new Timer("ServiceDiscoveryTimer");
        this.searchTimer.schedule(new SearchCompleteTask(), searchTimeoutMs);
        Logger2.fine3(TAG, String.format("scheduled search complete, %d", new Object[]{Integer.valueOf(searchTimeoutMs)}));
    }

    /**
     * Sends the event to every callback currently registered for this filter; a filter with none
     * only logs a warning.
     */
    public final void notifyListeners(SearchFilter filter, CallbackEvent event, List<DiscoveredService> services) {
        List<SearchCallback> callbacks = this.filterCallbacks.getCallbacks(filter);
        if (callbacks.isEmpty()) {
            Logger2.warning3(TAG, String.format("There is no callback for filter:%s", new Object[]{filter}));
            return;
        }
        Logger2.fine3(TAG, String.format("Listener count for %s is %d", new Object[]{filter, Integer.valueOf(callbacks.size())}));
        for (SearchCallback tdf : callbacks) {
            invokeCallback(tdf, filter, event, services);
        }
    }

    /**
     * The wrapped callback is unwrapped and must be non-null. SERVICE_UPDATE reads
     * services.size(), so it needs a non-null list, while REFRESH_COMPLETE ignores the list. An
     * onError code of 1006, or a NO_CALLBACK_DATA result, drops this filter/callback pair. A
     * rejected execution is only logged and the pair is kept.
     */
    public final void invokeCallback(final SearchCallback tdf, final SearchFilter filter, final CallbackEvent event, final List<DiscoveredService> services) {
        SearchCallback search = tdf.unwrap();
        DeviceUtils.ensureNotNull(search);
        CallbackRegistry.InvokeResult result = this.otherCallbackRegistry.invoke(search, new CallbackInvoker.Invocation<EndpointCallbacks.Callback>() {
            @Override
            public boolean invoke(EndpointCallbacks.Callback service) throws TException {
                switch (event) {
                    case SERVICE_UPDATE:
                        Logger2.info3(EndpointDiscoveryService.TAG, String.format("servicesUpdate: cb=%s filter=%s count=%d", new Object[]{DeviceUtils.describe(search), filter, Integer.valueOf(services.size())}));
                        return service.servicesUpdate(filter.getFilterId(), services);
                    case REFRESH_COMPLETE:
                        Logger2.info3(EndpointDiscoveryService.TAG, String.format("refreshComplete cb:%s, filter:%s", new Object[]{DeviceUtils.describe(search), filter}));
                        return service.refreshComplete(filter.getFilterId());
                    default:
                        throw new TException("Method is not found: " + event);
                }
            }

            @Override
            public void onError(int code) throws TException {
                Logger2.severe3(EndpointDiscoveryService.TAG, "Failed to connect to service updated callback: " + code);
                if (code == 1006) {
                    EndpointDiscoveryService.this.removeFilterCallback(filter, tdf);
                }
            }
        });
        if (result == CallbackRegistry.InvokeResult.NO_CALLBACK_DATA) {
            removeFilterCallback(filter, tdf);
        } else if (result == CallbackRegistry.InvokeResult.REJECTED_EXCEPTION) {
            Logger2.warning3(TAG, "RejectedExecutionException when invokeCachedCallbackForDevice for " + DeviceUtils.describe(tdf));
        }
    }

    /**
     * The cache lock is taken before filterCallbacks, the same order refresh uses. A repeated
     * subscribe for an equal filter and callback skips registration but still restarts the
     * searches and resends the current matches.
     */
    @Override
    public void subscribe(Map<String, String> map, SearchCallback callback) {
        if (map == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        } else if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        } else {
            synchronized (this.serviceRegistrar.getSearchManager().getCache().getLock()) {
                synchronized (this.filterCallbacks) {
                    SearchFilter filter = new SearchFilter(map);
                    if (!this.filterCallbacks.getCallbacks(filter).contains(callback)) {
                        registerListener(callback);
                        this.filterCallbacks.add(filter, callback);
                    }
                    turnOnAnyAccountSearch(filter);
                    turnOnTimedSearch(filter, callback);
                    notifyServiceUpdate(filter, findServicesForFilter(filter));
                }
            }
        }
    }

    @Override
    public boolean refresh(Map<String, String> map, SearchCallback callback) {
        Logger2.info3(TAG, String.format("refresh: %s", new Object[]{map}));
        if (map == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        } else if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        } else {
            SearchFilter filter = new SearchFilter(map);
            if (!filter.isTimedSearch()) {
                Logger2.fine3(TAG, "Skip refresh. Not a timed search");
                return false;
            }
            synchronized (this.serviceRegistrar.getSearchManager().getCache().getLock()) {
                synchronized (this.filterCallbacks) {
                    if (!this.filterCallbacks.getCallbacks(filter).contains(callback)) {
                        Logger2.fine3(TAG, "Skip refresh. Do not know the filter/callback");
                        return false;
                    }
                    this.filterCallbacks.touch(filter);
                    turnOnTimedSearch(filter, callback);
                    notifyServiceUpdate(filter, findServicesForFilter(filter));
                    return true;
                }
            }
        }
    }

    @Override
    public void unsubscribe(@zs9 Map<String, String> map, @zs9 SearchCallback callback) {
        if (map == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }
        removeFilterCallback(new SearchFilter(map), callback);
    }

    /**
     * A null id clears every pending refresh's id list but leaves refreshingExplorerIds unchanged.
     * A non-null id counts only if it was still tracked, so repeated or unknown completions do
     * nothing. Example: A waits on ["x","y"] and B on ["y"]; after "y" completes, A waits on ["x"]
     * and B gets REFRESH_COMPLETE. The callbacks run after the lock is released.
     */
    public void onSearchComplete(String explorerId) {
        List<PendingRefresh> readyRefreshes = new ArrayList<>();
        synchronized (this.refreshingExplorerIds) {
            if (explorerId == null || this.refreshingExplorerIds.remove(explorerId)) {
                Logger2.fine3(TAG, String.format("searchComplete with %s, refreshingExplorerIds is now: %s", new Object[]{explorerId, this.refreshingExplorerIds}));
                Iterator<PendingRefresh> iter = this.pendingRefreshes.iterator();
                while (iter.hasNext()) {
                    PendingRefresh pendingRefresh = iter.next();
                    if (explorerId == null) {
                        pendingRefresh.activeExplorerIds.clear();
                    } else {
                        pendingRefresh.activeExplorerIds.remove(explorerId);
                    }
                    Logger2.fine3(TAG, String.format("updated activeExplorerIds to %s for filter %s", new Object[]{pendingRefresh.activeExplorerIds, pendingRefresh.filter}));
                    if (pendingRefresh.activeExplorerIds.isEmpty()) {
                        readyRefreshes.add(pendingRefresh);
                        iter.remove();
                    }
                }
            }
        }
        for (PendingRefresh readyRefresh : readyRefreshes) {
            invokeCallback(readyRefresh.callback, readyRefresh.filter, CallbackEvent.REFRESH_COMPLETE, null);
        }
    }

    /**
     * Zero or negative values restore 60000 ms; the value is static and applies to every instance.
     */
    public void setSearchTimeout(int timeoutMs) {
        if (timeoutMs > 0) {
            searchTimeoutMs = timeoutMs;
        } else {
            searchTimeoutMs = 60000;
        }
    }

    /**
     * A service name that StringUtils.isEmpty rejects yields an immutable empty list without
     * touching the cache.
     */
    public final List<DiscoveredService> findServicesForFilter(SearchFilter filter) {
        String serviceName = filter.getServiceName();
        if (StringUtils.isEmpty(serviceName)) {
            return Collections.emptyList();
        }
        return collectServicesForFilter(filter, this.serviceRegistrar.getSearchManager().getCache().getServices(serviceName));
    }

    /**
     * Failures are logged and swallowed, so collectServicesForFilter still returns its list.
     */
    private void verifyConnectivity(List<Device2> devices) {
        try {
            this.serviceRegistrar.verifyConnectivity(devices);
        } catch (TException e) {
            Logger2.severe2(TAG, "Exception in verifying connectivity with registrar", e);
        }
    }

    /**
     * Uses equals with a linear scan, which keeps each device once per verification batch.
     */
    public final void addDeviceIfAbsent(List<Device2> devices, Device2 device) {
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    /**
     * Only the first descriptor of each record is used, so a record without descriptors throws.
     * The filter is checked with no selector and no missing-key check. Each passing device is
     * verified once, even when several records share it.
     */
    public final List<DiscoveredService> collectServicesForFilter(SearchFilter filter, List<ServiceRecord> records) {
        List<DiscoveredService> services = new ArrayList<>();
        ArrayList<Device2> devices = new ArrayList<>();
        for (ServiceRecord record : records) {
            Device2 device = record.getDevice();
            ServiceDescription service = (ServiceDescription) record.getDescriptors().get(0);
            FilterResult result = buildFilterResult(filter, device, Collections.emptyList(), false);
            if (FilterResult.checkPassed(result)) {
                Logger2.fine3(TAG, String.format("getServicesForFilter: adding: Device: %s, Description: %s, channel: %s", new Object[]{DeviceUtils.describeDevice(device), service, FilterResult.getChannels(result)}));
                services.add(new DiscoveredService(device, service, FilterResult.getChannels(result)));
                addDeviceIfAbsent(devices, device);
            } else {
                Logger2.fine3(TAG, "getServicesForFilter: did not pass filter, uuid=" + device.getUuid());
            }
        }
        verifyConnectivity(devices);
        return services;
    }

    /**
     * For each filter, the last-sent services are copied and edited per entry. If an entry's
     * explorers name the filter's service, that device is removed. If an entry's services name it,
     * a passing service is appended. A passive entry, or one with exclusions or targets for the
     * service, has its device's old service replaced by a rebuilt one. Only filters that changed
     * are notified.
     */
    public void updateFilterCallbacks(List<ExplorerUpdates.ExplorerEntry> entries) {
        synchronized (this.filterCallbacks) {
            for (SearchFilter filter : this.filterCallbacks.getFilters()) {
                List<DiscoveredService> current = new ArrayList<>();
                // Copied so the edits below do not alter the stored list until notifyServiceUpdate
                // replaces it.
                List services = this.filterCallbacks.getFoundServices(filter);
                current.addAll(services);
                List<DiscoveredService> newServices = new ArrayList<>();
                boolean hasActive = false;
                for (ExplorerUpdates.ExplorerEntry entry : entries) {
                    if (entry.getExplorers().containsKey(filter.getServiceName())) {
                        DiscoveredService removed = removeMatchingDevice(current, entry.getRecord().getDevice().getUuid());
                        // hasActive is sticky: once any entry changes this filter's list, it stays
                        // true for the rest of the entries.
                        boolean matched = hasActive || removed != null;
                        hasActive = matched;
                    } else {
                        ServiceDescription desc = (ServiceDescription) entry.getServices().get(filter.getServiceName());
                        if (desc == null) {
                            if (entry.isPassive() || !entry.getExcluded().isEmpty() || entry.getTargets().containsKey(filter.getServiceName())) {
                                Iterator it = entry.getRecord().getDescriptors().iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        ServiceDescription serviceDescription = (ServiceDescription) it.next();
                                        if (serviceDescription.getName().equals(filter.getServiceName())) {
                                            desc = serviceDescription;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                if (desc != null) {
                                    DiscoveredService recordToRemove = removeMatchingDevice(current, entry.getRecord().getDevice().getUuid());
                                    boolean exactRefresh = hasActive || recordToRemove != null;
                                    hasActive = exactRefresh;
                                    // Missing-key checking applies only when the device was
                                    // already listed, so excludedKeys is non-null exactly when
                                    // recordToRemove is.
                                    FilterResult result = buildFilterResult(filter, entry.getRecord().getDevice(), entry.getExcluded(), recordToRemove != null);
                                    if (FilterResult.checkPassed(result)) {
                                        DiscoveredService discoveredService = new DiscoveredService(entry.getRecord().getDevice(), desc, FilterResult.getChannels(result));
                                        // A new device goes straight into current. So does a known
                                        // device that still has a route key not in
                                        // entry.getExcluded(), when the entry does not target this
                                        // service. Every other rebuilt service is held back in
                                        // newServices.
                                        if (recordToRemove == null || (!FilterResult.getExcludedKeys(result).isEmpty() && !entry.getTargets().containsKey(filter.getServiceName()))) {
                                            current.add(discoveredService);
                                        } else {
                                            newServices.add(discoveredService);
                                        }
                                        hasActive = true;
                                    }
                                }
                            }
                        } else {
                            FilterResult result2 = buildFilterResult(filter, entry.getRecord().getDevice(), entry.getExcluded(), false);
                            if (FilterResult.checkPassed(result2)) {
                                DiscoveredService discoveredService2 = new DiscoveredService(entry.getRecord().getDevice(), desc, FilterResult.getChannels(result2));
                                current.add(discoveredService2);
                                hasActive = true;
                            }
                        }
                    }
                }
                if (hasActive) {
                    // Example: current [A] and newServices [B] send [A] first and then [A,B], so
                    // callbacks see the held-back devices drop out before they reappear.
                    if (!newServices.isEmpty()) {
                        List<DiscoveredService> refresh = new ArrayList<>();
                        refresh.addAll(current);
                        notifyServiceUpdate(filter, refresh);
                        current.addAll(newServices);
                    }
                    notifyServiceUpdate(filter, current);
                }
            }
        }
    }

    @Override
    public Class<?>[] getServiceClasses() {
        return new Class[]{EndpointCallbacks.class};
    }

    @Override
    public ServiceDescription getServiceDescriptor() {
        return endpointFieldDescriptor;
    }

    /**
     * Serves Thrift calls with this object as the handler; each call builds a new Processor.
     */
    @Override
    public TProcessor getProcessor() {
        return new EndpointDiscovery.Processor<>(this);
    }

    @Override
    public Object getHandler() {
        return this;
    }

    /**
     * All three lists start null: excludedKeys is filled only when checkMissing is set, and the
     * other two only after a filter match.
     */
    public static class FilterResult {
        public List<String> channels;
        public List<String> descriptorKeys;
        public List<String> excludedKeys;
        public boolean passed = false;

        public FilterResult() {
        }

        public static List<String> setDescriptorKeys(FilterResult result, List<String> descriptorKeys) {
            result.descriptorKeys = descriptorKeys;
            return descriptorKeys;
        }

        public static boolean checkPassed(FilterResult result) {
            return result.passes();
        }

        public static List<String> getChannels(FilterResult result) {
            return result.channels;
        }

        public static List<String> setChannels(FilterResult result, List<String> channels) {
            result.channels = channels;
            return channels;
        }

        public static List<String> getExcludedKeys(FilterResult result) {
            return result.excludedKeys;
        }

        public static List<String> setExcludedKeys(FilterResult result, List<String> excludedKeys) {
            result.excludedKeys = excludedKeys;
            return excludedKeys;
        }

        public static boolean setPassed(FilterResult result, boolean passed) {
            result.passed = passed;
            return passed;
        }

        /**
         * A failed match returns with passed false, so descriptorKeys is never read while null. A
         * match whose transports hit none of the device's routes fails here.
         */
        public final boolean passes() {
            return passed && !descriptorKeys.isEmpty();
        }
    }

    public enum CallbackEvent {
        SERVICE_UPDATE,
        REFRESH_COMPLETE
    }
}
