/*
 * Opens and keeps one client connection to a remote service on a device, turning a transport
 * obtained from the shared TransportManager into a Thrift client of type T. The public connect
 * variants all lead to connectInternal, which records metrics around connectWithRetries; that loop
 * calls doConnectOnce, sorts failures into typed ConnectionFailure codes, retries the same channel
 * up to MAX_ATTEMPTS on retryable server responses, and fails over by excluding a channel when no
 * channel was requested. The transport, client, chosen channel and protocol are shared state
 * guarded by the instance lock. The connection registers with ConnectionManager on success and
 * unregisters in closeConnection, and setInUse, markUsed and checkAndAutoClose let an unused
 * connection be closed after its idle timeout.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * This class represents a connection to a device service (server). This is the facade
 * for the client library. It is responsible for:
 * <ul>
 * <li>Calling the transport manager for connection </li>
 * <li>The underlying transport </li>
 * <li>The generic Thrift client built from that transport</li>
 * </ul>
 *
 * @param <T> The type of service client to create
 */
public class DeviceConnection<T> {

    /**
     * Number of attempts allowed on one channel before the last retryable failure becomes a
     * terminal ConnectionFailure; with 2, a channel is tried at most twice, because the counter is
     * checked before each retry.
     */
    public static final int MAX_ATTEMPTS = 2;
    public static final String TAG = "ConnectionV2";
    public static final String SOCKET_TIMEOUT_MESSAGE = "SocketTimeoutException";
    public static final String CONNECTION_REFUSED_MESSAGE = "Connection refused";
    /**
     * Sentinel value from ConnectOptions.getIdleTimeout that means no idle timeout; hasIdleTimeout
     * compares against it, so checkAndAutoClose never closes such a connection.
     */
    public static final int UNSET_IDLE_TIMEOUT = Integer.parseInt("-1");
    /**
     * Matched as substrings of an exception message in isNetworkError; any hit classifies the
     * failure as type 2, which isRetryable accepts as grounds for failover.
     */
    public final static String[] NETWORK_ERROR_CODES = {"ETIMEDOUT", "EHOSTUNREACH",
            "ECONNREFUSED"};

    /**
     * Current transport, replaced on each attempt by doConnectOnce or redirectToDirectConnection
     * and set to null by closeConnection, so null means no live transport.
     */
    @ThreadAnnotations.GuardedBy("this")
    public TTransport transport;
    /**
     * Client handed to callers; it is returned directly while the transport stays open, and on
     * reconnect an existing instance is rebound to the new protocol instead of being replaced.
     */
    @ThreadAnnotations.GuardedBy("this")
    public T client;
    public Class<T> clientInterface;
    @ThreadAnnotations.GuardedBy("this")
    public T protocolClient; // client built on the transport's own protocol
    @ThreadAnnotations.GuardedBy("this")
    public TServiceClientFactory<? extends TServiceClient> clientFactory;
    @ThreadAnnotations.GuardedBy("this")

    public ServiceDescription serviceDescription;
    /**
     * Null when the device given to initialize was null or unknown, so later checks for an unknown
     * device test for null as well as DeviceUtils.isUnknown.
     */
    @ThreadAnnotations.GuardedBy("this")
    public Device2 device;
    /**
     * Channel the transport manager actually chose, written by connectTransport; it can differ
     * from the requested channel, and it is what failover adds to the excluded set and what metric
     * names carry.
     */
    @ThreadAnnotations.GuardedBy("this")
    public String channel;
    /**
     * Protocol for the next attempt; shouldRetryAfterError may replace it with an alternative the
     * server offers, and the retry then uses it.
     */
    @ThreadAnnotations.GuardedBy("this")
    public String protocol;
    /**
     * Private copy of the caller's list, or null when that list was null or empty;
     * connect(ConnectOptions, int) may reorder it in place.
     */
    public List<String> fallbackChannels;
    public ConnectionListener listener;
    public boolean metricsEnabled;
    public String serviceName;
    public WhisperLinkLogger.LogHandler.LogContext logContext;

    /**
     * Whether the connection is in use. When it changes from true to false,
     * lastUsedTime is updated so that idle connections can be closed later.
     */
    public volatile boolean inUse = false;
    /**
     * Flags and options of the most recent connect call, kept so that reconnect can repeat it with
     * the same arguments.
     */
    public int connectFlags;
    public ConnectOptions connectOptions;
    /**
     * Set from the service's CLOSE_ON_AUTH_LOST flag; onEvent closes the connection on
     * AUTHENTICATION_LOST only when this is true.
     */
    public boolean closeOnAuthLost = false;
    /**
     * -1 means no server channel id was configured; any other value taken from ConnectOptions is
     * pushed to a WhisperLinkTransport once it is obtained.
     */
    public int serverChannelId = -1;
    public int requestFlags;
    /**
     * Updated by setInUse and markUsed; checkAndAutoClose closes once the current time exceeds
     * lastUsedTime plus idleTimeout. idleTimeout holds whatever the last non-null options set, and
     * 0 if no options ever did.
     */
    public volatile long lastUsedTime;
    public int idleTimeout;

    /**
     * Convenience constructor that turns metrics on.
     */
    public DeviceConnection(@NonNull Device2 device,
                            @NonNull ServiceDescription serviceDescription,
                            @NonNull Class<T> clientInterface,
                            List<String> fallbackChannels,
                            ConnectionListener listener) {
        this(device, serviceDescription, clientInterface, fallbackChannels, listener, true);
    }

    public DeviceConnection(@NonNull Device2 device,
                            @NonNull ServiceDescription serviceDescription,
                            @NonNull Class<T> clientInterface,
                            List<String> fallbackChannels,
                            ConnectionListener listener,
                            boolean metricsEnabled) {
        // Arguments are checked here, before initialize, because initialize reads the service
        // flags and builds a client factory from clientInterface.
        if (device == null) throw new IllegalArgumentException("Input Device is null");
        if (serviceDescription == null) throw new IllegalArgumentException("Input Description is null");
        if (clientInterface == null) throw new IllegalArgumentException("Input client interface is null");
        initialize(device, serviceDescription, clientInterface, fallbackChannels, listener, metricsEnabled);
    }

    /**
     * Immutable bundle of device, service, channel and options handed to TransportManager.connect;
     * a null channel leaves the choice to the manager.
     */
    public static final class ConnectionTarget {
        public final Device2 device;
        public final ServiceDescription serviceDescription;
        public final String channel;
        public final ConnectOptions options;

        public ConnectionTarget(@Nullable Device2 device,
                @NonNull ServiceDescription serviceDescription,
                @Nullable String channel,
                @Nullable ConnectOptions options) {
            this.device = device;
            this.serviceDescription = serviceDescription;
            this.channel = channel;
            this.options = options;
        }

        public String getChannel() {
            return channel;
        }

        public Device2 getDevice() {
            return device;
        }

        public ConnectOptions getOptions() {
            return options;
        }

        public ServiceDescription getServiceDescription() {
            return serviceDescription;
        }
    }

    /**
     * Receives the outcome of connectAndNotify: onConnected with the client, onError with the
     * ConnectionFailure type, or onError with -1 from connectAsync for any other
     * ConnectionException.
     */
    public interface ConnectionCallback<T> {
        void onConnected(T client) throws ConnectionException;

        void onError(int errorCode) throws ConnectionException;
    }

    public enum ConnectionEvent {
        AUTHENTICATION_LOST
    }

    /**
     * Connect to a Device with no preferred channel, protocol or options.
     *
     * @return an associated {@link T}
     * @throws ConnectionException if the connection fails for some reason
     */
    public synchronized T connect() throws ConnectionException {
        // A null channel with failover allowed lets the transport manager pick a channel and lets
        // connectWithRetries exclude channels that fail.
        return connectInternal(null, true, null, 0, null);
    }

    /**
     * Connect to a Device by using given connection flags.
     *
     * @param flags the connection flags to use.
     * @throws ConnectionException if the connection fails for some reason
     */
    public synchronized T connect(int flags) throws ConnectionException {
        return connectInternal(null, true, null, flags, null);
    }

    /**
     * Connect to a Device by Transport.
     *
     * @param options connection options
     * @return {@link T} Thrift client
     */
    public synchronized T connect(ConnectOptions options) throws ConnectionException {
        return connect(options, 0);
    }

    /**
     * Connect to a Device by Transport.
     *
     * @param options  connection options
     * @param tFlags   connection flags.
     * @return {@link T} Thrift client
     */
    public synchronized T connect(ConnectOptions options, int tFlags) throws ConnectionException {
        // Three paths: FILTERED_CHANNELS tries each fallback channel in turn, LOCAL_NETWORK and
        // cloud each pin one channel, and anything else, null options included, lets the transport
        // manager choose. Pinning a channel turns off the exclusion failover in
        // connectWithRetries, since a channel is then given.
        if (options != null && "FILTERED_CHANNELS".equals(options.getChannelFilter())
                && fallbackChannels != null && !fallbackChannels.isEmpty()) {
            //use the other transports than FILTERED_CHANNEL.
            int indexInet = fallbackChannels.indexOf("inet");
            // indexOf returns -1 when inet is absent and 0 when it already leads, so only a later
            // position is swapped. Example: [cloud, bt, inet] becomes [inet, bt, cloud]. The swap
            // changes this instance's copy and lasts for later calls.
            if (indexInet > 0) {
                //always try Inet first, if Inet is available.
                Collections.swap(fallbackChannels, indexInet, 0);
            }

            // Each channel is passed explicitly, so this loop supplies the failover; the first
            // success returns at once, and after every channel fails the last error is rethrown.
            ConnectionException e = null;
            for (String ch : fallbackChannels) {
                try {
                    return connectInternal(ch, true, null, tFlags, options);
                } catch (ConnectionException ce) {
                    WhisperLinkLogger.warning3(TAG, String.format("Connection with %s fails", ch));
                    WhisperLinkLogger.fine2(TAG, "Error:", ce);
                    e = ce;
                }
            }
            if (e != null) {
                throw e;
            }
            throw new ConnectionException("Cannot make connection");

        } else if (options != null && ("LOCAL_NETWORK".equals(options.getChannelFilter())
                || "cloud".equals(options.getChannelFilter()))) {
            try {
                // LOCAL_NETWORK maps to the inet channel and cloud to the cloud channel.
                return connectInternal(
                        "LOCAL_NETWORK".equals(options.getChannelFilter()) ?
                                "inet" : "cloud"
                        , true, null, tFlags, options);
            } catch (ConnectionException e) {
                throw e;
            }
        }
        return connectInternal(null, true, null, tFlags, options);
    }

    /**
     * Connects on the named channel with no protocol and no flags; because a channel is given, a
     * failure on it is not followed by failover to other channels.
     */
    public synchronized T connect(String channel) throws ConnectionException {
        return connect(channel, null, 0);
    }

    /**
     * Performs a connection attempt using a specified channel.
     *
     * @param preferredChannel  the string name of the channel to be used for connection.
     * @param preferredProtocol protocol to use for connection.
     * @param flags             the connection flags to use.
     * @return an associated {@link T}
     * @throws IllegalArgumentException if the preferredChannel is not valid
     * @throws ConnectionException      if the connection fails for some reason
     */
    public synchronized T connect(String preferredChannel,
                                  String preferredProtocol,
                                  int flags)
            throws ConnectionException {
        return connectInternal(preferredChannel, true, preferredProtocol, flags, null);
    }

    /**
     * Connects to a {@link Device2} and reports the result to the specified callback
     *
     * @param callback the callback to be invoked on completion
     */
    public synchronized void connect(ConnectionCallback<T> callback) throws ConnectionException {
        // Runs on the calling thread under the instance lock; failure types reach the callback
        // instead of being thrown.
        connectAndNotify(callback, null, true, null, 0);
    }

    /**
     * Connects to a {@link Device2} on the given channel and reports the result to
     * the specified callback
     *
     * @param callback the callback to be invoked on completion
     * @param channel  the channel on which to connect
     */
    @Deprecated
    public synchronized void connect(ConnectionCallback<T> callback, String channel)
            throws ConnectionException {
        connectAndNotify(callback, channel, true, null, 0);
    }

    /**
     * Asynchronously connects to a {@link Device2} using the specified callback
     *
     * @param callback the callback to be invoked on completion
     */
    public void connectAsync(final ConnectionCallback<T> callback) {
        connectAsync(callback, null);
    }

    /**
     * Asynchronously connects to a {@link Device2} using the specified callback and channel
     *
     * @param callback the callback to be invoked on completion
     * @param channel  the channel on which to connect
     */
    public void connectAsync(final ConnectionCallback<T> callback, final String channel) {
        // The connection runs as an AsyncExecutor task, so this method returns at once without
        // holding the lock; connectAndNotify takes it on the worker thread.
        AsyncExecutor.execute("ConnectionV2_Connect", new Runnable() {
            @Override
            public void run() {
                try {
                    connectAndNotify(callback, channel, true, null, 0);
                } catch (ConnectionException ce) {
                    WhisperLinkLogger.warning3(TAG, "Async connection failed: " + ce.getMessage());
                    try {
                        // Any ConnectionException escaping connectAndNotify, including one thrown
                        // by the callback itself, is reported as -1; a failure inside this onError
                        // call is only logged, so the task never throws a ConnectionException.
                        callback.onError(-1);
                    } catch (ConnectionException e) {
                        WhisperLinkLogger.warning3(TAG, "Connection callback failed: " + e.getMessage());
                    }
                }
            }
        });
    }

    public synchronized Device2 getDeviceCopy() {
        return this.device.copy();
    }

    public synchronized String getChannel() {
        return this.channel;
    }

    /**
     * Clears client and transport, then derives the state every connect reads: the client factory
     * for clientInterface, the device (null if unknown), closeOnAuthLost from the service flags, a
     * copy of the fallback list, and the name used in metric keys. The log context captured here
     * is reused for every metric this connection records.
     */
    public final void initialize(@Nullable Device2 device,
                                 @NonNull ServiceDescription serviceDescription,
                                 @NonNull Class<T> clientInterface,
                                 List<String> fallbackChannels,
                                 ConnectionListener listener,
                                 boolean metricsEnabled) {
        this.client = null;
        this.transport = null;
        this.clientInterface = clientInterface;
        this.clientFactory = ClientFactories.createFactory(clientInterface);
        this.device = device == null || DeviceUtils.isUnknown(device)
                ? null
                : device;
        this.serviceDescription = serviceDescription;
        // Bitwise test: any service flags value with the CLOSE_ON_AUTH_LOST bit set makes this
        // true.
        this.closeOnAuthLost =
                (serviceDescription.getFlags() & ServiceFlags.CLOSE_ON_AUTH_LOST.getValue()) != 0;
        this.fallbackChannels = fallbackChannels == null || fallbackChannels.isEmpty()
                ? null
                : new ArrayList<String>(fallbackChannels);
        // For a local service the local device id takes the place of the service name in metric
        // keys.
        this.serviceName = DeviceUtils.isLocalService(serviceDescription)
                ? ServiceLocator.getInstance().getLocalDeviceId()
                : serviceDescription.getServiceName();
        this.listener = listener;
        this.logContext = WhisperLinkLogger.getContext();
        this.metricsEnabled = metricsEnabled;
    }

    /**
     * Gets the ConnectionListener.
     */
    public ConnectionListener getListener() {
        return listener;
    }

    /**
     * Gets the TServiceClientFactory
     */
    public synchronized TServiceClientFactory<? extends TServiceClient> getClientFactory() {
        return this.clientFactory;
    }

    /**
     * Get transport.
     */
    public synchronized WhisperLinkTransport getWhisperLinkTransport() {
        // Throws IllegalArgumentException for any other transport type, including when no
        // transport is set.
        if (this.transport instanceof WhisperLinkTransport) {
            return (WhisperLinkTransport) this.transport;
        } else {
            throw new IllegalArgumentException("Invalid tranport class in getWhisperLinkTransport");
        }
    }

    public final synchronized void connectAndNotify(ConnectionCallback<T> handler,
                                                    String preferredChannel,
                                                    boolean allowFailover,
                                                    String preferredProtocol,
                                                    int flags)
            throws ConnectionException {

        // Checked before connecting, so no connection is made when there is nobody to report the
        // result to.
        if (handler == null) {
            throw new IllegalArgumentException("Handler can't be null.");
        }

        // connectInternal also synchronizes on this; the lock is reentrant, so calling it while
        // already holding the lock does not block.
        try {
            // Use "this" as synchronized lock is a reentrant lock
            connectInternal(preferredChannel, allowFailover, preferredProtocol, flags, null);
        } catch (ConnectionFailure ex) {
            // Only ConnectionFailure becomes an error callback; other ConnectionException types
            // propagate to the caller.
            handler.onError(ex.getType());
            return;
        }
        // this.client is the same object connectInternal returned, since connectWithRetries stores
        // every client it returns in that field.
        handler.onConnected(this.client);
    }

    /**
     * Does the actual connection work.
     */
    public final synchronized T connectInternal(String preferredChannel,
                                                boolean allowFailover,
                                                String preferredProtocol,
                                                int flags,
                                                ConnectOptions options)
            throws ConnectionException {

        // Filled by connectWithRetries with each channel it fails over from, and read afterwards
        // for per-channel failure metrics.
        Set<String> excludeTransports = new HashSet<String>();

        try {
            // Metric keys embed serviceName and, on success, the channel actually used; for
            // service svc on inet the success key is CONNECTION_SUCCESS_svc_inet.
            if (metricsEnabled) {
                WhisperLinkLogger.recordMetric(logContext,
                        "CONNECTION_ATTEMPTS_" + serviceName,
                        WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                        1);
            }
            T connectedClient = connectWithRetries(preferredChannel, allowFailover,
                    preferredProtocol, flags, options, excludeTransports);
            if (metricsEnabled) {
                WhisperLinkLogger.recordMetric(logContext,
                        String.format("%s%s_%s",
                                "CONNECTION_SUCCESS_", serviceName, this.channel),
                        WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                        1);
            }
            return connectedClient;
        } catch (ConnectionException e) {
            // One failure is counted for each channel excluded during failover, plus one for the
            // channel of the final attempt.
            if (metricsEnabled) {
                if (!excludeTransports.isEmpty()) {
                    for (String channel : excludeTransports) {
                        WhisperLinkLogger.recordMetric(logContext,
                                String.format("%s%s_%s",
                                        "CONNECTION_FAILURE_", serviceName, channel),
                                WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                                1);
                    }
                }

                WhisperLinkLogger.recordMetric(logContext,
                        String.format("%s%s_%s",
                                "CONNECTION_FAILURE_", serviceName, this.channel),
                        WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                        1);
            }

            throw e;
        } finally {
            // Runs on success and on failure alike, recording an unnamed RECORD-type metric with
            // value 0 after every attempt.
            if (metricsEnabled) {
                WhisperLinkLogger.recordMetric(logContext,
                        null,
                        WhisperLinkLogger.LogHandler.MetricType.RECORD,
                        0);
            }
        }
    }

    /**
     * This method tries to connect multiple times on failure. Retries with
     * same transport first, and fails over to another transport on a
     * retryable failure when no channel was given.
     */
    public synchronized T connectWithRetries(String channel,
                                             boolean allowFailover,
                                             String protocol,
                                             int flags,
                                             ConnectOptions options,
                                             Set<String> excludeTransports)
            throws ConnectionException {

        // Flags and options are saved before the early return, so reconnect repeats the latest
        // call even when the existing client is reused.
        this.connectFlags = flags;
        //reset the connectOption to use the one from caller of connect() via this version of connect() method.
        this.connectOptions = options;
        // A live client is reused without asking the transport manager; isTransportClosed is false
        // when the transport is null, so a client with no transport is also returned here.
        if (this.client != null && !isTransportClosed()) {
            return this.client;
        }

        // Set before the loop because shouldRetryAfterError may change it between attempts, and
        // doConnectOnce reads it on each one.
        this.protocol = protocol;

        RetryableConnectionException lastException = null;
        int attemptsPerChannel = 0;
        boolean connectionDone = false;
        while (true) {
            WhisperLinkLogger.fine3(TAG,
                    "Connection Attempt #:" + attemptsPerChannel + ": Excluded transports :"
                            + excludeTransports);

            try {
                // The first attempt on a channel skips this check. After a retryable failure,
                // checkRetryAllowed throws a type -1 ConnectionFailure once failover is disallowed
                // or MAX_ATTEMPTS is reached; that failure lands in the ConnectionFailure handler
                // below and, not being retryable, is rethrown.
                if (attemptsPerChannel > 0 && lastException != null) {
                    checkRetryAllowed(allowFailover, attemptsPerChannel, lastException);
                }

                // A refused direct-connection request throws type 1013, which is not retryable, so
                // the loop ends.
                checkDirectConnection(options);

                client = doConnectOnce(channel, this.protocol, flags, options, excludeTransports);
                // Set before registering so the finally block does not close a connection that has
                // just succeeded.
                connectionDone = true;
                ConnectionManager.getInstance().addConnection(this);

                return client;
            } catch (RetryableConnectionException rte) {
                // Retryable exceptions come from handleTransportError when the server's response
                // code allows another try, such as 401 with a known device or 501 with another
                // protocol on offer.
                lastException = rte;

                if (rte.getFailure() instanceof ConnectionFailure && metricsEnabled) {
                    ConnectionFailure reFailure = (ConnectionFailure) rte.getFailure();
                    WhisperLinkLogger.recordMetric(logContext,
                            String.format("%s%d_%s_%s",
                                    "CLIENT_WPTE_ERROR_CODE_",
                                    reFailure.getType(),
                                    serviceName,
                                    this.channel),
                            WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                            1);
                }

                // Counts attempts on the current channel. With MAX_ATTEMPTS 2, the first failure
                // makes it 1 and the retry is allowed; the second makes it 2 and the next check
                // throws.
                attemptsPerChannel++;
            } catch (ConnectionFailure ex) {
                if (metricsEnabled) {
                    // Socket timeouts are counted under code 1007 instead of the failure's own
                    // type.
                    if (isSocketTimeout(ex)) {
                        WhisperLinkLogger.recordMetric(logContext,
                                String.format("%s%d_%s_%s",
                                        "CLIENT_WPTE_ERROR_CODE_",
                                        Integer.valueOf(1007),
                                        serviceName,
                                        this.channel),
                                WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                                1);
                    } else {
                        WhisperLinkLogger.recordMetric(logContext,
                                String.format("%s%d_%s_%s",
                                        "CLIENT_WPTE_ERROR_CODE_",
                                        ex.getType(),
                                        serviceName,
                                        this.channel),
                                WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                                1);
                    }
                }

                WhisperLinkLogger.warning3(TAG,
                        "Exception in connection. Exception code :" + ex.getType() + " :"
                                + ex.getClass().toString() + " :" + ex.getMessage());
                /*
                 * If the channel was not passed, we are free to try
                 * another channel in case of retryable failure
                 */
                if ((!hasText(channel))
                        && (isRetryable(ex))
                        && (this.channel != null)) {
                    // Reached only when the caller named no channel, the type is 2 or 1012, and a
                    // channel was actually chosen. The channel is excluded so the transport
                    // manager picks another, and the attempt counter restarts for it; every other
                    // failure ends the loop with the original exception.
                    WhisperLinkLogger.info3(TAG, "Excluded transport :" + this.channel);
                    if (metricsEnabled) {
                        WhisperLinkLogger.recordMetric(logContext,
                                String.format("%s%s_%s",
                                        "CONNECTION_FAIL_OVER_", serviceName, this.channel),
                                WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                                1
                        );
                    }

                    excludeTransports.add(this.channel);
                    attemptsPerChannel = 0;
                } else {
                    throw ex;
                }
            } finally {
                // Each failed attempt drops its transport and client and unregisters this
                // connection, so the next iteration starts from a clean state; after a success
                // nothing is closed.
                if (!connectionDone) {
                    // connection not succeeded: close the transport and unregister
                    closeConnection();
                }
            }
        }
    }

    /**
     * Makes a single connection attempt and returns the connected client.
     */
    public synchronized T doConnectOnce(String preferredChannel,
                                        String protocol,
                                        int flags,
                                        ConnectOptions options,
                                        Set<String> excludeTransports)
            throws ConnectionException, RetryableConnectionException {
        // Single attempt: obtain a transport, try a cached client, open the transport, redirect to
        // a direct connection if asked, then create or rebind the client. Any exception is
        // classified and rethrown as a ConnectionFailure or a RetryableConnectionException.
        WhisperLinkLogger.fine3(TAG, "doConnectOnce, device="
                + DeviceUtils.deviceIdentifier(device)
                + ", service=" + serviceDescription
                + ", protocol=" + protocol
                + ", channel=" + preferredChannel
                + "; excluded=" + excludeTransports);
        try {
            // Option values overwrite the fields only when options are given; with null options
            // the values from an earlier call remain.
            if (options != null) {
                requestFlags = options.getRequestFlags();
                idleTimeout = options.getIdleTimeout();
                serverChannelId = options.getServerChannelId();
            }

            ConnectionTarget target = createTarget(preferredChannel, options);

            this.transport = connectTransport(target, protocol, flags, excludeTransports);
            // A null transport raises type 1, which the catch below passes to classifyFailure;
            // isNoRouteError then rethrows it as a no-route failure wrapping the original.
            if (this.transport == null) {
                throw new ConnectionFailure(1);
            }

            // options configured the server channel ID, make sure to set on the wrapper transport
            if (serverChannelId != -1 && this.transport instanceof WhisperLinkTransport) {
                ((WhisperLinkTransport) this.transport).setServerChannelId(serverChannelId);
            }

            // For an ObjectCacheTransport, a client found in the cache is returned at once,
            // without opening the transport or timing the setup.
            if (this.client == null) {
                this.client = getCachedClient();
                if (this.client != null) {
                    return this.client;
                }
            }

            // Setup is timed from here; the timer is stopped on success and removed in the catch,
            // so a failed attempt is not recorded as a duration.
            if (metricsEnabled) {
                WhisperLinkLogger.recordMetric(logContext,
                        String.format("%s%s_%s",
                                "CONNECTION_SETUP_TIME_", serviceName, this.channel),
                        WhisperLinkLogger.LogHandler.MetricType.START_TIMER,
                        0
                );
            }

            // Most transport exceptions arise from open; they go to the catch and are classified
            // there.
            this.transport.open();

            // Build the client on the transport's input protocol, or rebind an existing one.
            if (this.transport instanceof WhisperLinkTransport) {
                // A direct connection replaces this transport: redirectToDirectConnection closes
                // it, connects to the route the server sent and returns the opened transport,
                // which must also be a WhisperLinkTransport for the cast to hold.
                WhisperLinkTransport thTransport = (WhisperLinkTransport) this.transport;
                if (options == null || !options.isDirectConnection()) {
                    // Create client after making necessary connection
                } else {
                    thTransport = (WhisperLinkTransport) redirectToDirectConnection(
                            thTransport,
                            target,
                            protocol,
                            flags,
                            excludeTransports);
                }
                // The factory builds a new client on the first connect; on reconnect the existing
                // client object is rebound through ClientFactories.ClientBinder, with the input
                // protocol passed for both protocol arguments.
                if (this.client == null) {
                    this.client =
                            (T) getClientFactory().getClient(thTransport.getInputProtocol());
                } else {
                    ((ClientFactories.ClientBinder) this.client).bind(this.clientInterface, thTransport.getInputProtocol(), thTransport.getInputProtocol());
                }
                // Built after the main client, so it also follows a redirected transport.
                this.protocolClient = createProtocolClient(thTransport);
            } else {
                // Other transport types get their protocol from DeviceUtils.toProtocol and no
                // protocol client.
                if (this.client == null) {
                    this.client = (T) getClientFactory().getClient(DeviceUtils
                            .toProtocol(this.transport));
                } else {
                    ((ClientFactories.ClientBinder) this.client).bind(this.clientInterface, DeviceUtils.toProtocol(transport), DeviceUtils
                            .toProtocol(this.transport));
                }
            }
            if (metricsEnabled) {
                WhisperLinkLogger.recordMetric(logContext,
                        String.format("%s%s_%s",
                                "CONNECTION_SETUP_TIME_", serviceName, this.channel),
                        WhisperLinkLogger.LogHandler.MetricType.STOP_TIMER,
                        0
                );
            }
        } catch (Exception ex) {
            WhisperLinkLogger.fine2(TAG, "Exception in connection: " + ex.getMessage(), ex);
            if (metricsEnabled) {
                WhisperLinkLogger.recordMetric(logContext,
                        String.format("%s%s_%s",
                                "CONNECTION_SETUP_TIME_", serviceName, this.channel),
                        WhisperLinkLogger.LogHandler.MetricType.REMOVE_TIMER,
                        0
                );
            }

            // Order matters: classifyFailure throws for the failure kinds it recognizes, and only
            // the others reach handleTransportError, which reads the server response code from a
            // WhisperLinkTransport. The generic type -1 failure is thrown only when neither of
            // them threw.
            classifyFailure(ex);
            handleTransportError(this.transport, protocol, ex);
            throw new ConnectionFailure(-1,
                    "Unknown error: " + ex.getClass().toString() + ":" + ex.getMessage());
        }

        // Raised when the client factory produced no client.
        if (this.client == null) {
            throw new ConnectionFailure(-1,
                    "Connection client is null");
        }

        return this.client;
    }

    /**
     * Looks the client up by the transport's key and stores the result, possibly null, in
     * this.client; for other transport types the field is returned unchanged.
     */
    public final T getCachedClient() {
        if (this.transport instanceof ObjectCacheTransport) {
            this.client = (T) ObjectCacheTransport.lookup(((ObjectCacheTransport) this.transport).getKey());

            if (this.client == null) {
                WhisperLinkLogger.warning3(TAG, "Unable to get client for TWpObjectCacheTransport: " + ((ObjectCacheTransport) this.transport).getKey());

                if (metricsEnabled) {
                    WhisperLinkLogger.recordMetric(logContext,
                            String.format("%s%s_%s",
                                    WhisperLinkLogger.CLIENT_TWPOCTRANSPORT_ERROR_PREFIX, serviceName, channel),
                            WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                            1);
                }
            }
        }

        return this.client;
    }

    /**
     * Returns null when the transport exposes no protocol, which leaves protocolClient null.
     */
    public final T createProtocolClient(WhisperLinkTransport tTransport) {
        T protocolClient = null;
        TProtocol protocol = tTransport.getProtocol();
        if (protocol != null) {
            protocolClient = (T) getClientFactory().getClient(protocol);
        }
        return protocolClient;
    }

    public synchronized T getProtocolClient() {
        return protocolClient;
    }

    /**
     * Check if transport is closed on this connection.
     */
    public synchronized boolean isTransportClosed() {
        // A null transport is reported as not closed; only an existing transport that is not open
        // counts as closed.
        return this.transport != null && !this.transport.isOpen();
    }

    /**
     * Captures the current device and service together with the given channel and options.
     */
    public synchronized ConnectionTarget createTarget(String preferredChannel, ConnectOptions connectOptions) {
        return new ConnectionTarget(this.device, this.serviceDescription, preferredChannel, connectOptions);
    }

    public final TTransport connectTransport(ConnectionTarget target,
                                             String protocol,
                                             int flags,
                                             Set<String> excludeTransports)
            throws TTransportException {

        // Uses API level 2 and passes the excluded channels so the manager skips them; the channel
        // name from the result is stored before the transport is returned, so this.channel
        // describes the attempt even when the transport is null.
        TransportManager wm = getTransportManager();
        TransportManager.ConnectResult connectResult =
                wm.connect(target.getDevice(),
                        target.getServiceDescription(),
                        target.getChannel(),
                        protocol,
                        flags,
                        target.getOptions(),
                        excludeTransports,
                        TransportManager.ApiLevel.API_LEVEL2);
        this.channel = connectResult.channelName;

        return connectResult.transport;
    }

    /**
     * connectOptions must be non-null, since its request flags are read; the current transport and
     * channel are handed back to the transport manager.
     */
    public void releaseWithOptions(ConnectOptions connectOptions) {
        TransportRequest transportRequest =
                new TransportRequest.TransportRequestBuilder().withFlags(connectOptions.getRequestFlags()).build();
        getTransportManager().release(this.transport, this.channel, transportRequest);
    }

    /**
     * Every transport request and release in this class goes through this method.
     */
    public TransportManager getTransportManager() {
        return TransportManager.getInstance();
    }

    public synchronized void onEvent(ConnectionEvent event) {
        // Other events are ignored; closing clears the client, so the next connect builds a fresh
        // one.
        if (event == ConnectionEvent.AUTHENTICATION_LOST) {
            WhisperLinkLogger.fine3(TAG, "onEvent AUTHENTICATION_LOST.");
            if (this.closeOnAuthLost) {
                closeConnection();
            }
        }
    }

    /**
     * Requires an earlier successful connection: both a transport and a client must be present,
     * otherwise it throws.
     */
    public synchronized void reconnect() throws ConnectionException {
        if (this.transport == null) {
            throw new ConnectionException("reconnect without a valid transport");
        }

        if (this.client == null) {
            throw new ConnectionFailure(-1,
                    "Connection client is null");
        }

        // Reconnect with saved connection arguments.
        connect(connectOptions, connectFlags);
        // Reconnecting with the saved options and flags reuses the client if the transport is
        // still open, and rebinds it to a fresh transport otherwise; this explicit registration
        // covers the path where connectWithRetries returned the existing client without
        // registering.
        ConnectionManager.getInstance().addConnection(this);
    }

    public void refreshAuthToken(Device2 device) throws TTransportException {
        // Does nothing when no AuthTokenService is registered; otherwise the token for this
        // device's UUID is invalidated.
        if (ServiceLocator.getInstance().isRegistered(AuthTokenService.class)) {
            ServiceLocator.getInstance().get(AuthTokenService.class).invalidateToken(device.getUuid());
        }
    }

    /**
     * Checks whether a direct application connection is allowed to the target service.
     * If direct application connection is not allowed, a {@link ConnectionFailure}
     * is thrown.
     */
    public final void checkDirectConnection(ConnectOptions connectOptions) throws ConnectionFailure {
        // If direct application connection is requested, check that it is allowed.
        if (connectOptions != null && connectOptions.isDirectConnection()) {
            // The service's access flags decide; a refusal is type 1013.
            if (!DeviceUtils.allowsDirectConnection(serviceDescription.getAccessFlags())) {
                throw new ConnectionFailure(1013,
                        "Service does not allow direct connection: "
                                + serviceDescription.getServiceName());
            }

            WhisperLinkLogger.fine3(TAG, "Direct application connection requested and allowed");
        }
    }

    /**
     * Types 2 (network error codes) and 1012 (route failure to a known device) come from
     * classifyFailure and permit failover to another channel; every other type ends the retry
     * loop.
     */
    public boolean isRetryable(ConnectionFailure ex) {
        return ex.getType() == 2
                || ex.getType() == 1012;
    }

    public void classifyFailure(Exception ex) throws ConnectionFailure {
        // Checked in order, and the first match wins. Example: a TTransportException whose message
        // contains ECONNREFUSED becomes type 2 even for an unknown device, because the network
        // check runs first. If nothing matches, the method returns normally and the caller carries
        // on.
        if (isNoRouteError(ex)) {
            throw new ConnectionFailure(1, ex);
        } else if (isNetworkError(ex)) {
            throw new ConnectionFailure(2, ex);
        } else if (isDeviceUnknownFailure(ex)) {
            // For an unknown device, a refused local service becomes 1006 and any other transport
            // exception becomes 1011.
            if (isConnectionRefused(ex)) {
                throw new ConnectionFailure(1006, ex);
            } else {
                throw new ConnectionFailure(1011, ex);
            }
        } else if (isKnownDeviceRouteFailure(ex)) {
            // For a known device, NOT_OPEN or TIMED_OUT transport exceptions become 1012, which is
            // retryable.
            throw new ConnectionFailure(1012, ex);
        }
    }

    /**
     * Recognizes the type 1 failure raised when the transport manager returned no transport.
     */
    public final boolean isNoRouteError(Exception ex) throws ConnectionFailure {
        if (ex instanceof ConnectionFailure
                && ((ConnectionFailure) ex).getType() == 1) {
            WhisperLinkLogger.warning3(TAG,
                    "No route to service :" + serviceDescription + ": on device :" + DeviceUtils.describe(
                            device));
            return true;
        }

        return false;
    }

    public final boolean isNetworkError(Exception ex) throws ConnectionFailure {
        String msg = ex.getMessage();
        if (msg != null) {
            // The first matching code wins; it is logged and, with metrics on, counted under a key
            // that carries the code name.
            for (String errorposix : NETWORK_ERROR_CODES) {
                if (msg.contains(errorposix)) {
                    WhisperLinkLogger.warning3(TAG, "Could not reach service." + serviceDescription
                            + "On device :" + DeviceUtils.describe(device)
                            + ". Error code :" + errorposix);
                    WhisperLinkLogger.fine3(TAG, "Message :" + msg);
                    if (metricsEnabled) {
                        WhisperLinkLogger.recordMetric(logContext,
                                String.format("%s%s_%s_%s",
                                        "CLIENT_WPTE_ERROR_CODE_",
                                        errorposix,
                                        serviceName,
                                        channel),
                                WhisperLinkLogger.LogHandler.MetricType.COUNTER,
                                1);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isDeviceUnknownFailure(Exception ex) {
        // initialize stores an unknown device as null, but setDevice stores whatever it is given,
        // so both tests apply.
        return (device == null || DeviceUtils.isUnknown(device))
                && (ex instanceof TTransportException);
    }

    public boolean isConnectionRefused(Exception ex) {
        if (ex instanceof TTransportException) {
            String msg = ex.getMessage();
            // All three must hold: a local service, no known device, and a message containing the
            // connection-refused text.
            return DeviceUtils.isLocalService(serviceDescription)
                    && (device == null || DeviceUtils.isUnknown(device))
                    && msg != null && msg.contains(CONNECTION_REFUSED_MESSAGE);
        }
        return false;
    }

    public boolean isKnownDeviceRouteFailure(Exception ex) {
        // NOT_OPEN and TIMED_OUT are the two transport exception types treated as route failures
        // for a known device.
        return device != null
                && !DeviceUtils.isUnknown(device)
                && ex instanceof TTransportException
                && (((TTransportException) ex).getType() == TTransportException.NOT_OPEN
                || ((TTransportException) ex).getType() == TTransportException.TIMED_OUT);
    }

    public boolean isSocketTimeout(Exception ex) {
        String msg = ex.getMessage();
        // A null or empty message is never treated as a timeout.
        return !StringUtils.isNullOrEmpty(msg) && msg.contains(SOCKET_TIMEOUT_MESSAGE);
    }

    public boolean isValidProtocol(String protocol) {
        return DeviceUtils.isValidChannelName(protocol);
    }

    public final boolean hasText(String value) {
        return !StringUtils.isNullOrEmpty(value);
    }

    /**
     * Returns the first trimmed entry of a comma-separated list that is a valid channel name and
     * differs from the current protocol field. Example: "p1, p2" with protocol p1 yields p2 if it
     * is valid; the result is null when the input is empty or no entry qualifies.
     */
    public final String pickSupportedProtocol(String supportedProtocols) {
        if (StringUtils.isNullOrEmpty(supportedProtocols)) {
            return null;
        }
        String[] prtcls = supportedProtocols.split(",");
        for (String prtcl : prtcls) {
            prtcl = prtcl.trim();
            if (isValidProtocol(prtcl) && !prtcl.equals(protocol)) {
                return prtcl;
            }
        }
        return null;
    }

    public synchronized boolean shouldRetryAfterError(WhisperLinkTransport tTransport, String preferredProtocol, int errorCode)
            throws TTransportException {
        boolean performRetry = false;
        // Decides whether the server's response code justifies another attempt; the result is true
        // only when one of the cases below sets it.
        switch (errorCode) {
            case 505:
                // 505 is retried only for a known device that SymmetricDiscovery can discover on
                // the current channel.
                if (this.device != null) {
                    WhisperLinkLogger.info3(TAG,
                            "Service requires symmetric discovery but the local device is unknown on destination device");
                    // Retry only if the local device can be discovered on this channel
                    performRetry = SymmetricDiscovery.canDiscover(this.device, getChannel());
                }
                WhisperLinkLogger.fine3(TAG, "Error code is not recognized, code=" + errorCode);
                break;
            case 401:
                WhisperLinkLogger.info3(TAG,
                        "Unable to authenticate with other device, clearing tokens and retrying (once).");
                // 401 clears the token for the device and retries; with no known device there is
                // no token to clear and no retry.
                Device2 deviceTemp = device;
                if (deviceTemp != null) {
                    refreshAuthToken(deviceTemp);
                    performRetry = true;
                }
                break;
            case 501:
                // 501 reads the protocols the server advertises in a header; when one is picked it
                // replaces the protocol field, which connectWithRetries passes to the next
                // doConnectOnce.
                String supportedProtocols = tTransport.getHeader("x-amzn-avail-prots");
                WhisperLinkLogger.info3(TAG, "supported headers :" + supportedProtocols);
                String result = pickSupportedProtocol(supportedProtocols);
                if (!StringUtils.isNullOrEmpty(result)) {
                    WhisperLinkLogger.info3(TAG, "Specified protocol " + preferredProtocol
                            + " is not supported, attempting connection again with new protocol: "
                            + result);
                    protocol = result;
                    performRetry = true;
                }
                break;
            default:
                WhisperLinkLogger.fine3(TAG, "Error code is not recognized, code=" + errorCode);
                break;
        }
        return performRetry;
    }

    public void rethrowAsConnectionFailure(Exception ex) throws ConnectionFailure {
        // A ConnectionFailure with a non-zero type keeps its type; anything else, type 0 included,
        // is wrapped as type -1.
        if (ex instanceof ConnectionFailure && ((ConnectionFailure) ex).getType() != 0) {
            throw (ConnectionFailure) ex;
        }
        throw new ConnectionFailure(-1, ex);
    }

    public void handleTransportError(TTransport transport,
                                     String protocol,
                                     Exception ex)
            throws RetryableConnectionException, TTransportException {

        // Only a WhisperLinkTransport carries a server response; for other transports, or a null
        // one, this returns and the caller throws its generic failure.
        if (transport instanceof WhisperLinkTransport) {
            WhisperLinkTransport wpTransport = (WhisperLinkTransport) transport;
            int errorCode = getResponseCode(wpTransport);
            // Without a response code there is nothing to map, so the original exception is
            // rethrown as a ConnectionFailure.
            if (errorCode == -1) {
                rethrowAsConnectionFailure(ex);
            }

            // The code is mapped before the retry decision, so a retryable exception carries the
            // failure it would otherwise have thrown; checkRetryAllowed uses that failure when
            // retries run out.
            ConnectionFailure connectionFailure = WhisperLinkTransport.fromErrorCode(errorCode);
            boolean performRetry = shouldRetryAfterError(wpTransport, protocol, errorCode);
            WhisperLinkLogger.fine3(TAG,
                    "Error code obtained from response=" + errorCode
                            + ", performRetry=" + performRetry);
            if (performRetry) {
                throw new RetryableConnectionException("Connection retry is possible", connectionFailure);
            } else {
                throw connectionFailure;
            }
        }
    }

    /**
     * Returns -1 when the transport cannot supply a code, logging the reason at fine level and the
     * missing code at severe level.
     */
    public int getResponseCode(WhisperLinkTransport tTransport) {
        int errorCode = -1;
        try {
            errorCode = tTransport.getErrorCode();
            WhisperLinkLogger.fine3(TAG, "Error code obtained from response :" + errorCode);
        } catch (TTransportException e1) {
            WhisperLinkLogger.fine3(TAG, "ErrorType: " + e1.getType() + " " + e1);
        }

        if (errorCode == -1) {
            WhisperLinkLogger.severe3(TAG,
                    "Could not get response code for connection failure to :" + serviceDescription + ": on device :" + DeviceUtils.describe(
                            device));
        }

        return errorCode;
    }

    public synchronized T getClient() {
        return this.client;
    }

    /**
     * A device set here is stored as given, even if unknown, unlike in initialize.
     */
    public synchronized void setDevice(Device2 device) {
        this.device = device;
    }

    /**
     * Built-in flag for "in-use".
     */
    public synchronized void setInUse(boolean inUse) {
        // Only a change from true to false stamps lastUsedTime, so the idle period starts when the
        // last user releases the connection.
        final boolean currInUse = this.inUse;
        this.inUse = inUse;
        if (currInUse && !inUse) {
            lastUsedTime = System.currentTimeMillis();
        }
    }

    public synchronized void setTransport(TTransport transport) {
        this.transport = transport;
    }

    /**
     * Can be called more than once: a null transport is skipped, while the clients are cleared and
     * the connection is unregistered on every call.
     */
    public synchronized void closeConnection() {
        if (transport != null) {
            transport.close();
            transport = null;
        }

        client = null;
        protocolClient = null;
        ConnectionManager.getInstance().removeConnection(this);
    }

    public synchronized void checkAndAutoClose() {
        WhisperLinkLogger.fine3(TAG, "checkAndAutoClose checking connection, current time:"
                + System.currentTimeMillis() + "; lastUsedTime:" + lastUsedTime
                + "; idleTimeout:" + idleTimeout);

        // Example: lastUsedTime 10000 and idleTimeout 5000 close an unused connection on the first
        // check after time 15000; a connection in use, or one with the unset timeout, is left
        // open.
        if (hasIdleTimeout() && !inUse
                && System.currentTimeMillis() > lastUsedTime + idleTimeout) {
            closeConnection();
        }
    }

    public synchronized boolean hasIdleTimeout() {
        // Null options count as having a timeout, so the idleTimeout field decides.
        return this.connectOptions == null
                || this.connectOptions.getIdleTimeout() != UNSET_IDLE_TIMEOUT;
    }

    public synchronized void markUsed() {
        lastUsedTime = System.currentTimeMillis();
    }

    public final void checkRetryAllowed(boolean allowFailover,
                                        int attemptsPerChannel,
                                        RetryableConnectionException lastException)
            throws ConnectionFailure {
        WhisperLinkLogger.info3(TAG, "Attempts per channel :" + attemptsPerChannel
                + ": channel :" + channel + ": should Retry :" + allowFailover
        );
        // With MAX_ATTEMPTS 2, attemptsPerChannel 1 passes and 2 throws; with allowFailover false
        // the first retry is already refused. The thrown type -1 failure wraps the one carried by
        // the last retryable exception.
        if (!allowFailover || attemptsPerChannel >= MAX_ATTEMPTS) {
            throw new ConnectionFailure(-1,
                    lastException.getFailure());
        }
    }

    public final boolean isInet(String channel) {
        return "inet".equals(channel);
    }

    /**
     * target must carry non-null options; this holds because doConnectOnce calls this only when
     * the options ask for a direct connection.
     */
    public final TTransport redirectToDirectConnection(TTransport tTransport,
                                                       ConnectionTarget target,
                                                       String protocol,
                                                       int flags,
                                                       Set<String> excludeTransports)
            throws TTransportException {
        // Direct connections are only supported on the inet channel.
        if (!isInet(channel)) {
            // Checks this.channel, the channel of the transport just opened, not the channel that
            // was requested.
            throw new ConnectionFailure(1013,
                    "Direct application for connection for channel: " + channel + " not supported");
        }

        // Close the dynamic route transport, then read the direct connection
        // information it received from the server side.
        tTransport.close();

        // The information is read after close, so the transport must keep what it received from
        // the server.
        String directConnectInformation = ((WhisperLinkTransport) tTransport).getDirectConnectionInfo();
        if (directConnectInformation == null) {
            throw new ConnectionFailure(1013,
                    "Failed to get direct connection information from server, check server logs");
        }

        WhisperLinkLogger.info3(TAG, "Direct application connection info: "
                + directConnectInformation);

        // The URI scheme names the channel whose factory parses the route; a malformed string
        // makes URI.create throw IllegalArgumentException, which reaches the generic failure path
        // in doConnectOnce.
        URI uri = URI.create(directConnectInformation);
        String channelName = uri.getScheme();
        ChannelFactory channelFactory = ServiceLocator.getInstance().getChannelFactory(channelName);
        if (channelFactory == null) {
            throw new ConnectionFailure(1013,
                    "Failed to obtain communication channel factory for: " + uri.getScheme());
        }

        // Parse the direct connection information, and obtain the direct connection route.
        ConnectionRoute connectionRoute;
        try {
            WhisperLinkLogger.fine3(TAG,
                    "Parsing direct connection information for channel: " + channel);
            connectionRoute = channelFactory.createRoute(directConnectInformation);
            WhisperLinkLogger.fine3(TAG, "Direct application connection route: "
                    + connectionRoute.toString());
        } catch (TTransportException e) {
            throw new ConnectionFailure(1013,
                    "Failed to parse direct connection info");
        }

        ConnectOptions connectOptions = target.getOptions();

        // Create a new ConnectOptions for the obtained connection route.
        ConnectOptions.ConnectOptionsBuilder connectOptionsBuilder =
                new ConnectOptions.ConnectOptionsBuilder();
        // The copy keeps the user context, channel filter, request flags and idle timeout, sets
        // the parsed route, and turns direct connection off for the follow-up connect.
        connectOptionsBuilder.setUserContext(connectOptions.getUserContext());
        connectOptionsBuilder.setDirectConnection(false);
        connectOptionsBuilder.setChannelFilter(connectOptions.getChannelFilter());
        connectOptionsBuilder.setRequestFlags(connectOptions.getRequestFlags());
        connectOptionsBuilder.setIdleTimeout(connectOptions.getIdleTimeout());
        connectOptionsBuilder.setRoute(connectionRoute);

        // Re-attempt connection with the direct connection info as an explicit route.
        ConnectionTarget directTarget =
                createTarget(channelName, connectOptionsBuilder.build());
        // connectTransport also replaces this.channel with the newly chosen channel, and the
        // excluded channels still apply.
        this.transport = connectTransport(directTarget, protocol, flags, excludeTransports);
        if (this.transport == null) {
            throw new ConnectionFailure(1,
                    "No route for direct application connection");
        }

        // Opened here so doConnectOnce can bind the client to it straight away.
        this.transport.open();
        return this.transport;
    }

}
