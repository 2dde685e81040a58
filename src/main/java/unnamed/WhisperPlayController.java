/*
 * Reference-counts lifecycle listeners around one platform connection and sends lifecycle events
 * out to them. Adding the first listener queues a StartTask that connects through
 * PlatformConnector. The connectionListener callbacks then queue ready or not-ready tasks, and
 * onServiceDiscoveryReady moves state to STARTED and sends onCreate and onReady. Removing the last
 * listener schedules a non-forced shutdown after tearDownDelay, which tears everything down only
 * if no listener has come back. Public entry points mostly just submit tasks to AsyncExecutor,
 * while state, refCount and createPending change under stateLock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class WhisperPlayController implements WhisperPlay {
    public static final String TAG = "WhisperPlayImpl";
    /**
     * Written only while holding stateLock, and volatile so that isStarted and PlatformReadyTask
     * can read it without the lock.
     */
    @gd2.a("stateLock")
    public volatile State state = State.STOPPED;
    public Object stateLock = new Object();
    public Context context;
    /**
     * Copy-on-write, so invokeListeners can iterate it on another thread while tasks add or remove
     * listeners.
     */
    public CopyOnWriteArrayList<LifecycleListener> listeners =
            new CopyOnWriteArrayList<LifecycleListener>();
    /**
     * Listeners that have received onReady, filled in by invokeListener. Removal and shutdown use
     * it to send onNotReady only to them.
     */
    public Set<LifecycleListener> readyListeners;
    public PlatformManager platform;
    public DiscoveryManager discovery;
    public PlatformCallbacksImpl platformListener;

    /**
     * 10 seconds converted to 10000 milliseconds: how long to wait after refCount reaches zero
     * before the non-forced shutdown.
     */
    public long tearDownDelay = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);

    public ExecutorService executor = AsyncExecutor.newExecutor("WPLifecycle");

    /**
     * No code here cancels a scheduled run when a listener returns; instead ShutDownTask with
     * force false returns early while any listener is registered.
     */
    public final Runnable delayedShutDown = new DelayedShutDownTask();

    /**
     * Number of registered listeners. Going from 0 to 1 triggers a start, going from 1 to 0
     * schedules a shutdown, and ShutDownTask resets it to 0.
     */
    @gd2.a("stateLock")
    public int refCount = 0;

    /**
     * Set when the first listener triggers a start, so that the next discovery-ready event sends
     * onCreate to all listeners once, before onReady.
     */
    @gd2.a("stateLock")
    public volatile boolean createPending = false;

    /**
     * Holder idiom: the JVM creates INSTANCE only when this class is first used, and class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final WhisperPlayController INSTANCE = new WhisperPlayController();

        public static WhisperPlayController getInstance () {
            return INSTANCE;
        }
    }

    public WhisperPlayController () {
        readyListeners = Collections.synchronizedSet(new HashSet<LifecycleListener>());
    }

    public static WhisperPlayController getInstance () {
        return InstanceHolder.getInstance();
    }

    public void checkStarted() throws NotStartedException {
        if (!isStarted()) {
            throw new NotStartedException();
        }
    }

    public DiscoveryHelper getDiscoveryHelper() {
        return discovery;
    }

    /**
     * Returns null when ServiceLocator has no entry for the class, so callers such as configure
     * must check the result.
     */
    public final <T extends PlatformService> T getService(@zs9 final Class<T> serviceClass) {

        if (ServiceLocator.getInstance().contains(serviceClass)) {
            return ServiceLocator.getInstance().get(serviceClass);
        } else {
            return null;
        }
    }

    public PlatformHelper getPlatformHelper() {
        return platform;
    }

    public enum LifecycleEvent {
        onCreate,
        onReady,
        onNotReady,
        onDestroy
    }

    public class AddListenerTask implements Runnable {
        public final LifecycleListener listener;

        public AddListenerTask(final LifecycleListener listener) {
            this.listener = listener;
        }

        /**
         * Only a newly added listener raises refCount. Example: the first listener takes refCount
         * from 0 to 1, which queues a StartTask and sets createPending; a second takes it from 1
         * to 2 and queues nothing.
         */
        @Override
        public void run() {
            if (listeners.addIfAbsent(listener)) {

                synchronized (stateLock) {
                    refCount++;
                    WhisperLinkLogger.fine3(TAG,"addListener, refCount:" + refCount);

                    if (refCount == 1) {
                        createPending = true;
                        AsyncExecutor.submit("WhisperPlayImpl_start",new StartTask());
                    }
                    // A listener joining an already started service gets its own onCreate and
                    // onReady. Otherwise it is already in listeners and is reached by the bulk
                    // dispatch in onServiceDiscoveryReady.
                    if (state == State.STARTED) {
                        postListener(listener, LifecycleEvent.onCreate, null);
                        postListener(listener, LifecycleEvent.onReady, null);
                    }
                }
            } else {
                WhisperLinkLogger.warning3(TAG,"Listener is already added.");
            }
        }
    }

    /**
     * Runs one callback on the current thread. Any Exception from the listener is logged and
     * swallowed, so one failing listener does not stop the loop in invokeListeners.
     */
    public final void invokeListener(final LifecycleListener listener,
                                final LifecycleEvent event, final Exception ex) {
        WhisperLinkLogger.fine3(TAG, String.format("invokeListener: callback function: %s, Listener: %s", event, listener));
        try {
            switch (event) {
                case onCreate:
                    listener.onCreate();
                    break;
                case onReady:
                    // Recorded before the call, so a later removal or shutdown knows that this
                    // listener needs onNotReady.
                    readyListeners.add(listener);
                    listener.onReady();
                    break;
                case onNotReady:
                    listener.onNotReady();
                    break;
                case onDestroy:
                    listener.onDestroy(ex);
                    break;
            }
        } catch (Exception e) {
            WhisperLinkLogger.severe2(TAG,"LifecycleListener error", e);
        }
    }

    public final void postListener(final LifecycleListener listener,
                                    final LifecycleEvent event, final Exception ex) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                invokeListener(listener, event, ex);
            }
        });
    }

    /**
     * The collection is iterated inside the submitted task, after this call returns. ShutDownTask
     * therefore passes copies of the sets it clears, while the live copy-on-write list is safe to
     * pass as is.
     */
    public final void invokeListeners(final Collection<LifecycleListener> listeners,
                                 final LifecycleEvent event, final Exception ex) {
        AsyncExecutor.submit("WhisperPlayImpl_invkLsn",new Runnable() {
            @Override
            public void run() {
                WhisperLinkLogger.fine3(TAG, String.format(
                        "invokeListeners: callback function: %s, Listeners: %s", event, listeners));
                for (LifecycleListener listener : listeners) {
                    invokeListener(listener, event, ex);
                }
            }
        });
    }

    /**
     * Indicates if WhisperPlay is started.
     *
     * @return true, if WhisperPlay is started, false otherwise.
     */
    public boolean isStarted() {
        // STARTING and UNRECOVERABLE_ERROR both count as not started.
        if (state == State.STARTED) {
            return true;
        }
        return false;
    }

    public class PlatformReadyTask implements Runnable {
        @Override
        public void run() {
            if (state == State.STOPPED) {
                WhisperLinkLogger.warning3(TAG,
                        "Platform ready after WP shut down. Ignoring...");
                return;
            }
            ConnectionManager.getInstance().register();
            if (null != discovery)  {
                WhisperLinkLogger.fine3(TAG, "invoking Discovery onPlatformReady");
                discovery.onPlatformReady();
            }
        }
    }

    public class PlatformNotReadyTask implements Runnable {
        @Override
        public void run() {
            // Losing the platform drops back to STARTING, so isStarted is false until discovery is
            // ready again. After a shutdown the state stays STOPPED.
            synchronized (stateLock) {
                if (state == State.STOPPED) {
                    WhisperLinkLogger.warning3(TAG, "Platform not ready after WP shut down. Ignoring...");
                    return;
                }
                state = State.STARTING;
            }
            if (null != discovery)  {
                discovery.onPlatformNotReady();
            }
            if (null != platform) {
                platform.onPlatformNotReady();
            }
            // Every current listener gets onNotReady, not only the ready ones, and readyListeners
            // is left unchanged.
            invokeListeners(listeners, LifecycleEvent.onNotReady, null);
        }
    }

    public final void onPlatformNotReady() {
        WhisperLinkLogger.fine3(TAG,"onPlatformNotReady");
        AsyncExecutor.submit("WhisperPlayImpl_notRdy",new PlatformNotReadyTask());
    }

    /**
     * Called when the platform connection is ready.
     */

    public final void onPlatformReady()  {
        WhisperLinkLogger.fine3(TAG,"onPlatformReady");
        AsyncExecutor.submit("WhisperPlayImpl_rdy", new PlatformReadyTask());
    }

    /**
     * Runs on the caller's thread while holding stateLock, but only queues the listener callbacks.
     * Example: after a PlatformNotReadyTask (STARTING), the next call sets STARTED again and sends
     * only onReady, because createPending was already cleared. Any state other than STOPPED,
     * including UNRECOVERABLE_ERROR, becomes STARTED here.
     */
    public void onServiceDiscoveryReady() {
        WhisperLinkLogger.fine3(TAG, "onServiceDiscoveryReady");
        synchronized (stateLock) {
            if (state != State.STOPPED) {
                state = State.STARTED;
                if (createPending) {
                    invokeListeners(listeners, LifecycleEvent.onCreate, null);
                    createPending = false;
                }
                invokeListeners(listeners, LifecycleEvent.onReady, null);
            } else {
                WhisperLinkLogger.warning3(TAG, "Platform ready after WP shut down. Ignoring...");
            }
        }
    }

    public void configure(@zs9 final Map<String, String> properties) {
        if (properties == null) {
            throw new IllegalArgumentException("Properties map cannot be null");
        }

        // Both keys go into one Options object, so a missing key leaves its field null. Nothing is
        // applied if no DeviceIdentityService is registered.
        if (properties.containsKey("ACCOUNT") || properties.containsKey("DEVICE_NAME")) {
            DeviceIdentityService impl = getService(DeviceIdentityService.class);
            if (null != impl) {
                DeviceIdentityService.Options options = new DeviceIdentityService.Options();
                options.account = properties.get("ACCOUNT");
                options.deviceName = properties.get("DEVICE_NAME");
                impl.setOptions(options);
            }
        }

        if (properties.containsKey("ENABLE_DEBUG_LOGS")) {
            // Compares the lower-cased value with "true". Any other value, such as "yes" or "1",
            // turns debug logs off.
            if (properties.get("ENABLE_DEBUG_LOGS").toLowerCase().equals(String.valueOf(Boolean.TRUE))) {
                WhisperLinkLogger.enableDebugLogs();
            } else {
                WhisperLinkLogger.disableDebugLogs();
            }
        }
    }

    public class StartTask implements Runnable {
        @Override
        public void run() {
            synchronized (stateLock) {
                if (state == State.STARTED || state == State.STARTING) {
                    WhisperLinkLogger.fine3(TAG,"WhisperPlay already started");
                    return;
                }
                if (state == State.STOPPED) {
                    // Managers are created lazily and kept across restarts, except discovery:
                    // ShutDownTask nulls it, so a new DiscoveryManager is built on the next start.
                    if (discovery == null) {
                        discovery = new DiscoveryManager(WhisperPlayController.this);
                    }
                    if (platform == null) {
                        platform = new PlatformManager();
                    }
                    if (platformListener == null) {
                        platformListener = new PlatformCallbacksImpl(WhisperPlayController.this);
                    }
                    WhisperLinkLogger.fine3(TAG,"start with platformListener:" + connectionListener + ";" + this);

                    // On success, state becomes STARTING, and further progress comes through the
                    // connectionListener callbacks.
                    if (PlatformConnector.connect(context, connectionListener)) {
                        state = State.STARTING;
                    } else {
                        state = State.UNRECOVERABLE_ERROR;
                        // Listeners get onDestroy with the failure but stay registered, and
                        // refCount is unchanged.
                        invokeListeners(listeners, LifecycleEvent.onDestroy,
                                new StartFailedException("Cannot start WhisperPlay"));
                    }
                } else {
                    WhisperLinkLogger.warning3(TAG,"WhisperPlay is not stopped. Cannot start WhisperPlay.");
                }
            }
        }
    }

    @Override
    public void start() {
        AsyncExecutor.submit("WhisperPlayImpl_start", new StartTask());
    }

    public class ShutDownTask implements  Runnable {
        public final boolean force;
        public final Exception cause;

        public ShutDownTask(final boolean force, final Exception cause) {
            this.force = force;
            this.cause = cause;
        }

        @Override
        public void run() {

            synchronized (stateLock) {
                if (state == State.STOPPED) {
                    WhisperLinkLogger.fine3(TAG,"WhisperPlay already stopped");
                    return;
                }

                if (!force) {
                    if (!listeners.isEmpty()) {
                        WhisperLinkLogger.fine3(TAG,"There is LifecycleListener, skip shut down");
                        return;
                    }
                }

                WhisperLinkLogger.fine3(TAG,"shutDown");
                refCount = 0;
                Set<LifecycleListener> ready;
                // A synchronizedSet must be locked by hand while iterating, and the HashSet copy
                // constructor iterates it.
                synchronized (readyListeners) {
                    ready = new HashSet<LifecycleListener>(readyListeners);
                }
                // The copies are passed because both sets are cleared right after, while the
                // dispatch runs later.
                invokeListeners(ready, LifecycleEvent.onNotReady, null);
                readyListeners.clear();
                invokeListeners(new ArrayList<LifecycleListener>(listeners), LifecycleEvent.onDestroy, cause);
                listeners.clear();
                if (discovery != null) {
                    discovery.shutDown();
                    discovery = null;
                }
                if (platform != null) {
                    // Shut down but kept for reuse by the next StartTask, unlike discovery.
                    platform.shutDown();
                }
                ConnectionManager.getInstance().shutdown();

                WhisperLinkLogger.fine3(TAG,"shutDown with platformListener:" + connectionListener + ";" + this);
                // Disconnects the same listener instance that StartTask passed to connect.
                PlatformConnector.disconnect(connectionListener);

                state = State.STOPPED;
            }
        }
    }

    /**
     * Shuts down the Whisperplay service, and releases any resources claimed by the service
     */
    public void shutDown(final boolean force, final Exception cause) {
        AsyncExecutor.submit("WhisperPlayImpl_shutDn",new ShutDownTask(force, cause));
    }

    public final void scheduleShutDown(long delay) {
        // delay is passed on unchanged; tearDownDelay holds milliseconds.
        AsyncExecutor.schedule("WhisperPlayImpldelayShutDn",delayedShutDown, delay);
        WhisperLinkLogger.fine3(TAG, String.format("scheduled shut down with delay %d",delay));
    }

    public class DelayedShutDownTask implements  Runnable {
        @Override
        public void run() {
            WhisperLinkLogger.fine3(TAG, "running delayed shut down...");
            // Submits a new non-forced ShutDownTask, so a listener added before it runs keeps the
            // service up.
            shutDown(false, null);
        }
    }

    @Override
    public void setTearDownDelay(long delay) {
        // Zero is accepted and means no wait. A new value affects only shutdowns scheduled after
        // this call.
        if (delay < 0) {
            throw new IllegalArgumentException("Tear down delay value should be 0 or larger");
        }
        tearDownDelay = delay;
        WhisperLinkLogger.fine3(TAG, String.format("new tear down delay set to %d", delay));
    }

    @Override
    public void setMobileConnectionAllowed(@zs9 final Context context, final boolean isAllowed) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // Only sends a broadcast limited to the caller's own package; it does not touch state and
        // works whether or not the service is started.
        WhisperLinkLogger.info3(TAG, "isMobileConnectionAllowed set to " + isAllowed + " " + context.getPackageName());
        Intent intent = new Intent("com.amazon.whisperplay.intent.mobile");
        intent.putExtra("com.amazon.whisperplay.intent.mobile.extra", isAllowed);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);     
    }

    @Override
    public void addListener(@zs9 final Context context, @zs9 final LifecycleListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("LifecycleListener cannot be null");
        }
        // Overwritten by each call, so StartTask uses whichever context was stored last before it
        // runs.
        this.context = context;
        AsyncExecutor.submit("WhisperPlayImpl_addLsn", new AddListenerTask(listener));
    }

    @Override
    public void removeListener(@zs9 final LifecycleListener listener) {
        // Unlike addListener there is no null check; a null listener just fails to be removed, and
        // a warning is logged.
        AsyncExecutor.submit("WhisperPlayImpl_remLsn",new RemoveListenerTask(listener));
    }

    public class RemoveListenerTask implements Runnable {
        public final LifecycleListener listener;

        public RemoveListenerTask(final LifecycleListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Sends onNotReady only if the listener had received onReady, then onDestroy. Example:
            // two listeners removed in turn take refCount from 2 to 1 to 0, and only the second
            // removal schedules the shutdown.
            if (listeners.remove(listener)) {
                if (readyListeners.remove(listener)) {
                    postListener(listener, LifecycleEvent.onNotReady, null);
                }
                postListener(listener, LifecycleEvent.onDestroy, null);

                synchronized (stateLock) {
                    refCount--;
                    WhisperLinkLogger.fine3(TAG, String.format("removeListener, refCount:%d", refCount));
                    if (refCount == 0) {
                        scheduleShutDown(tearDownDelay);
                    }
                }

            } else {
                WhisperLinkLogger.warning3(TAG, "Listener has never been added.");
            }
        }
    }

    public PlatformCallbacks getPlatformCallbacks() {
        // Null until the first StartTask has run.
        return platformListener;
    }

    /**
     * Connect and disconnect events go through the asynchronous ready and not-ready tasks. Only a
     * failed connect forces a shutdown, and a failed disconnect is handled like a disconnect.
     */
    public final ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onConnected() {
            WhisperLinkLogger.info3(TAG, "onConnected");
            onPlatformReady();
        }

        @Override
        public void onDisconnected() {
            WhisperLinkLogger.info3(TAG, "onDisconnected");
            onPlatformNotReady();
        }

        @Override
        public void onConnectFailed(final int status) {
            WhisperLinkLogger.info3(TAG, "onConnectFailed");
            shutDown(true, new StartFailedException("Cannot start WhisperPlay"));
        }

        @Override
        public void onDisconnectFailed(int status) {
            WhisperLinkLogger.info3(TAG, "onDisconnectFailed");
            onPlatformNotReady();
        }
    };

    public enum State {
        STOPPED("STOPPED"),
        STARTING("STARTING"),
        STARTED("STARTED"),
        UNRECOVERABLE_ERROR("UNRECOVERABLE_ERROR");

        /**
         * Each label equals its constant's name, so toString prints the same text as Enum.name.
         */
        public final String label;

        private State(final String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }

    }
}
