/*
 * Runs a blocking accept loop on a Thrift server transport and hands each accepted connection to a
 * ServiceConnectionTask on AsyncExecutor. That task resolves and checks the requested service in
 * the ServiceRegistrar, opens a transport to it and submits TransportBridge runnables to the
 * BridgeExecutor, which copy bytes between the two sides. The stopped flag is shared by serve(),
 * stop() and setServerTransport(): stop() interrupts the transport so accept() returns, and a
 * restart goes stop(), setServerTransport(), clearStopped(), then serve(). Failures set an
 * HTTP-style status code on the client transport before it is closed, and all timers and counters
 * for one serve() call go into one LogContext.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import unnamed.WhisperLinkLogger.LogHandler.LogContext;
import unnamed.WhisperLinkLogger.LogHandler.MetricType;

public class ThreadPoolServiceRouter {

    /**
     * Upper bound on passes through the connect loop in ServiceConnectionTask.run(). A regular
     * service whose transport turns out NOT_OPEN is deregistered and gets one more lookup, while a
     * callback leaves after its first pass.
     */
    public static final int MAX_ATTEMPTS = 2;
    //grace period handed to the bridge executor on shutdown, in milliseconds
    public static final long GRACE_PERIOD_MS = 2000;
    //forced shutdown timeout handed to the bridge executor, in milliseconds
    public static final long FORCE_TIMEOUT_MS = 5000;

    public final ServiceRegistrar serviceRegistry;
    public TServerTransport serverTransport;
    /**
     * Receives the TransportBridge runnables, and when restartPending is set it is waited on after
     * serve() ends.
     */
    public BridgeExecutor bridgeExecutor;
    /**
     * Read only after serve()'s accept loop finishes; the constructor starts it false.
     */
    public boolean restartPending;
    /**
     * Set by stop() and cleared by clearStopped(), both by compare-and-set. serve() checks it
     * before listening, at each loop test and after every accept().
     */
    public final AtomicBoolean stopped = new AtomicBoolean();
    /**
     * 30 seconds, that is 30000 ms, which lookupService() passes to startAndWait(). It is static,
     * so a change applies to every router.
     */
    public static long defaultTimeoutMillis = TimeUnit.SECONDS.toMillis(30L);
    public String logTag = "TThreadPoolServiceRouter";
    public final String channelName;
    public final boolean secure;


    public ThreadPoolServiceRouter(TServerTransport transport, ServiceRegistrar serviceRegistry, boolean isSecure, BridgeExecutor executor, String channelName) {
        // The field initializer runs before this line, so the tag becomes the base tag plus the
        // upper-cased channel. For example channel "inet" gives "TThreadPoolServiceRouter: INET:
        // ", and a null channel gives "TThreadPoolServiceRouter: null: ".
        this.logTag = String.format("%s: %s: ", logTag, channelName == null? "null": channelName.toUpperCase());
        secure = isSecure;
        restartPending = false;
        this.bridgeExecutor = executor;
        this.serviceRegistry = serviceRegistry;
        this.serverTransport = transport;
        this.channelName = channelName;

    }

    public String getChannelName(){
        return this.channelName;
    }

    /**
     * True only for a ServerSocketTransport or a subclass of it; a null transport gives false.
     */
    public boolean isServerSocket(){
        return serverTransport instanceof ServerSocketTransport;
    }

    public boolean isSecure(){
        return secure;
    }

    public boolean isStopped(){
        return stopped.get();
    }

    //blocking serve
    public void serve() throws TTransportException {
        // interrupt the server transport and fail if already stopped or no transport is set
        if( stopped.get() || serverTransport == null){
            // Interrupting here releases a transport that was set but cannot be served because
            // stop() already ran; with a null transport it only logs. The IllegalStateException is
            // unchecked and sits outside the declared TTransportException.
            stopServerTransport();
            throw new IllegalStateException("Fail to serve the thread pool, stopped="+stopped.get()+", serverTransport="+this.serverTransport);
        }
        //start listening on the serverTransport;
        try {
            WhisperLinkLogger.info3(logTag, "Starting to listen on :" + channelName + ": isSecure :" + this.secure);
            // listen() must succeed before the accept loop starts. On failure the transport is
            // interrupted and the error is rethrown wrapped, so no metrics context is fetched and
            // there is no restart wait.
            serverTransport.listen();
        }catch (TTransportException tte){
            stopServerTransport();
            throw new TTransportException("Error occurred during listening", tte);
        }



        // Fetched once on the serving thread and handed to every ServiceConnectionTask through
        // setMetrics(), so every connection accepted by this serve() call records into the same
        // context.
        final LogContext logContext = WhisperLinkLogger.getContext();
        try {
            //Start accept loop
            while (!stopped.get()) {
                TTransport client ;
                try {

                    // Blocks until a client arrives or stop() interrupts the transport; the
                    // stopped flag is checked again after it returns.
                    client = serverTransport.accept();
                    WhisperLinkLogger.info3(logTag, "Accepted connection on :" + channelName + ": isSecure :" + this.secure+": client :"+client);

                }catch (ConnectionFailure e){
                    // The counter name joins prefix, error type and channel. For example type 699
                    // on channel "inet" gives "ROUTER_WPTE_ERROR_CODE_699_inet". Every code caught
                    // here continues the loop.
                    WhisperLinkLogger.recordMetric(logContext, String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_", e.getType(), channelName), MetricType.COUNTER, 1.0);
                    WhisperLinkLogger.info3(this.logTag, "Incoming connection exception. Code: "+ e.getType()+ " in "+channelName+ ": is secure? "+this.secure);
                    if(e.getType() == 699){
                        //code 699: the remote side closed the connection prematurely
                        WhisperLinkLogger.fine3(logTag, "Remote side closed prematurely. Ignoring exception.");
                    }else{
                        WhisperLinkLogger.warning2(logTag, "Incoming connection failed: ", e);
                    }
                    continue;

                }catch (TTransportException e){
                    // Same counter scheme with the TTE prefix. Every type except 6 continues the
                    // loop; type 6 leaves serve() through the outer catch.
                    WhisperLinkLogger.recordMetric(logContext, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", e.getType(), channelName), MetricType.COUNTER, 1.0);
                    WhisperLinkLogger.info2(logTag, "Incoming connection failed during accept :"+e.getType(), e);
                    if (e.getType() == 6){
                        //server socket failure, leave the accept loop
                        WhisperLinkLogger.info3(logTag, "Server Socket exception. Exiting accept()");
                        throw e;
                    }
                    continue;
                }

                // A client accepted after stop() is closed rather than routed. Returning here
                // still runs the finally flush below, but skips the restartPending wait at the
                // end.
                if (stopped.get()) {
                    if (client != null && client.isOpen()) {
                        client.close();
                    }

                    return;
                }

                //start timer
                String metricName = null;
                try {
                    // The setup timer starts under the same label that ServiceConnectionTask.run()
                    // later stops on success or removes on failure, because transportLabel()
                    // delegates to this builder. For a client that is not a WhisperLinkTransport,
                    // the label is just its class simple name.
                    metricName = buildTransportLabel(client, "SERVER_CONNECTION_SETUP_TIME_");
                    WhisperLinkLogger.recordMetric(logContext, metricName, MetricType.START_TIMER, 0);

                    WhisperLinkLogger.recordMetric(logContext, buildTransportLabel(client, "ROUTER_ACCEPT_"), MetricType.COUNTER, 1);
                    ServiceConnectionTask svcTask = new ServiceConnectionTask(client);
                    svcTask.setMetrics(logContext);
                    // The task runs off the accept thread, under the log tag plus "_ConnId=<id>",
                    // so a slow service start does not hold up accept().
                    AsyncExecutor.execute(logTag + connectionIdTag(client), svcTask);
                } catch (RejectedExecutionException ex) {
                    // Removes the timer started above and flushes, then answers a
                    // WhisperLinkTransport client with 504 before closing it. The loop then keeps
                    // accepting.
                    WhisperLinkLogger.recordMetric(logContext, metricName, MetricType.REMOVE_TIMER, 0);
                    WhisperLinkLogger.recordMetric(logContext, null, MetricType.RECORD, 0);
                    WhisperLinkLogger.severe2(this.logTag, "Execution Rejected, this should not be possible if shutdowns are called correctly", ex);
                    if (client instanceof WhisperLinkTransport) {
                        WhisperLinkTransport t = (WhisperLinkTransport) client;
                        t.setStatusCode(HttpURLConnection.HTTP_GATEWAY_TIMEOUT);
                    }
                    if (client != null && client.isOpen()) {
                        client.close();
                    }
                }
            }
        } catch (Exception ex) {
            // Logs and rethrows. Java's precise rethrow lets this compile against the declared
            // TTransportException, since that is the only checked type the try body throws.
            WhisperLinkLogger.warning2(this.logTag, "Exception while Serving...", ex);
            throw ex;

        } finally {
            //record any remaining metrics that we have not yet committed, before this thread exits.
            try {
                WhisperLinkLogger.recordMetric(logContext, null, MetricType.RECORD, 0);
            } catch (Exception ex) {
                WhisperLinkLogger.severe2(this.logTag, "Metrics bug", ex);
            }

        }

        // Reached only when the loop test sees stopped set. If a restart is pending, it then waits
        // on the bridge executor with the 2000 ms grace and 5000 ms force timeouts.
        if (restartPending) {
            //allow some grace period for the connections to shut down
            bridgeExecutor.awaitShutdown(GRACE_PERIOD_MS, FORCE_TIMEOUT_MS);
        }
    }

    public static String transportLabel(TTransport client, String prefix) {
        return buildTransportLabel(client, prefix);
    }

    /**
     * A null client gives null, and any other non-WhisperLinkTransport gives its class simple name
     * with the prefix dropped. A WhisperLinkTransport gives prefix, then the device tag of its
     * service name, "_", and its channel.
     */
    public static String buildTransportLabel(TTransport client, String prefix) {
        if (client == null) {
            return null;
        }

        if (! (client instanceof WhisperLinkTransport)) {
            return client.getClass().getSimpleName();
        }


        WhisperLinkTransport c = (WhisperLinkTransport) client;

        return String.format("%s%s_%s", prefix, DeviceUtils.deviceTag(c.getServiceName()), c.getChannel());
    }

    /**
     * Used in task names. A client that is not a WhisperLinkTransport, including null, gives
     * "_ConnId=?".
     */
    public static String connectionIdTag(TTransport client) {
        String connId;
        if (client instanceof WhisperLinkTransport) {
            WhisperLinkTransport c = (WhisperLinkTransport) client;
            connId = c.getConnectionId();
        } else {
            connId = "?";
        }

        return "_ConnId=" + connId;
    }


    /**
     * Replacement is allowed only when no transport is set or the router is stopped, so a live
     * transport must be stopped first. clearStopped() must come after this before serve() will run
     * again.
     */
    public void setServerTransport(TServerTransport newTransport){
        if(serverTransport!= null && !stopped.get()){
            throw new IllegalStateException("Cannot reset an active server transport for channel :"+channelName+". is secure? :"+this.secure);
        }
        this.serverTransport = newTransport;
    }

    public void clearStopped(){
        // Compare-and-set leaves the flag false if it already was, so on a running router this has
        // no effect.
        stopped.compareAndSet(true, false);
    }

    public void stop() {
        // Only the caller that flips false to true interrupts the transport, so repeated stop()
        // calls interrupt once.
        if (stopped.compareAndSet(false, true)) {
            WhisperLinkLogger.fine3(this.logTag, "stop(), secure=" + this.secure);
            stopServerTransport();
        } else {
            WhisperLinkLogger.fine3(this.logTag, "stop(), server socket already closed, secure="+this.secure);
        }
    }

    public final void stopServerTransport(){
        if(serverTransport != null){
            WhisperLinkLogger.fine3(this.logTag, "Server socket stopping :"+this.channelName+": is secure? :"+this.secure);
            // interrupt() is what unblocks accept() in serve(). The reference is kept, which is
            // why setServerTransport() checks the stopped flag.
            serverTransport.interrupt();
        }else {
            WhisperLinkLogger.fine3(this.logTag, "Server socket null when stopping :"+this.channelName+": is secure? :"+this.secure);
        }

    }

    /**
     * Copies bytes one way, from in to out, until the source ends or fails, then closes both ends.
     * openBridges() pairs two of these over the same two transports, so the end of either
     * direction closes the transports the other direction uses.
     */
    public static class TransportBridge implements Runnable {
        public static final String TAG = "TThreadPoolServiceRouter.TransportBridge";

        public final TTransport in;
        public final TTransport out;
        public final String label;
        public final String timerTag;
        public final LogContext metrics;

        public TransportBridge(TTransport in, TTransport out, String label) {
            this.in = in;
            this.out = out;
            this.label = label;
            // Timer name for each forwarded chunk. The metrics context is captured here, on the
            // thread that builds the bridge, not on the executor thread that runs it.
            this.timerTag = transportLabel(in, "SERVER_METHOD_CALL_PROCESSING_TIME_");
            this.metrics = WhisperLinkLogger.getContext();
        }

        @Override public void run() {
            WhisperLinkLogger.fine3(TAG, "Starting bridge " + label + ", in=" + in + ", out_=" + out);

            // Returns before the try, so with a missing side nothing is closed and no metrics are
            // recorded.
            if (in == null || out == null) {
                return;
            }

            byte[] buffer = new byte[4096];

            try {
                int n;
                // Reads up to 4096 bytes per pass, and a read of 0 or less ends the loop normally.
                // Each chunk is written and flushed before the next read, with a timer around the
                // write.
                while ((n = in.read(buffer, 0, buffer.length)) > 0) {
                    WhisperLinkLogger.recordMetric(this.metrics, this.timerTag, MetricType.START_TIMER,0);
                    out.write(buffer, 0, n);
                    out.flush();
                    WhisperLinkLogger.recordMetric(this.metrics, this.timerTag, MetricType.STOP_TIMER, 0);

                }
            } catch (TTransportException e) {
                // The chunk timer may still be running when a read or write throws, so it is
                // removed rather than stopped. EOF and NOT_OPEN are logged as a normal close, and
                // any other type is logged as severe.
                WhisperLinkLogger.recordMetric(this.metrics, this.timerTag, MetricType.REMOVE_TIMER, 0);
                if (e.getType() == TTransportException.END_OF_FILE) {
                    WhisperLinkLogger.fine3(TAG, label + " closed connection. EOF Reached. Message : " + e.getMessage());
                }
                else if (e.getType() == TTransportException.NOT_OPEN) {
                    WhisperLinkLogger.fine3(TAG, label + " closed connection. Socket Not Open. Message : " + e.getMessage());
                }
                else {
                    WhisperLinkLogger.severe2(TAG, "Transport error on " + label, e);
                }
            }
            catch (Exception e) {
                WhisperLinkLogger.recordMetric(this.metrics, this.timerTag, MetricType.REMOVE_TIMER, 0);
                WhisperLinkLogger.severe2(TAG, "Error occurred during processing of message in " + label + " message:" + e.getMessage(), e);
            }
            finally {
                // Runs on every exit from the try, closing out before in, and then flushes this
                // bridge's metrics.
                out.close();
                in.close();
                //record on both success/failure paths.
                WhisperLinkLogger.recordMetric(this.metrics, null, MetricType.RECORD, 0);
            }
        }
    }

    /**
     * An inner class, so it reaches the router's registry, executor, log tag and secure flag.
     * run() resolves and checks the service, opens a transport to it and starts the bridges,
     * making at most MAX_ATTEMPTS passes.
     */
    public class ServiceConnectionTask implements Runnable {
        public final TTransport client;
        public LogContext metrics = null;

        public ServiceConnectionTask(TTransport client) {
            this.client = client;
        }

        /**
         * The steps run in this order: a WhisperLinkTransport service side is bound to the client
         * before open() and attached to it after, and the bridges are submitted only once the
         * service transport is open.
         */
        public final void openBridges(WhisperLinkTransport whisperLinkTransport, TTransport serviceTransport, TTransport assocServiceTransport) throws TException {
            if ( serviceTransport instanceof WhisperLinkTransport ) {
                WhisperLinkTransport t = (WhisperLinkTransport) serviceTransport;
                t.bindTo(whisperLinkTransport);
            }

            serviceTransport.open();

            if ( serviceTransport instanceof WhisperLinkTransport ) {
                whisperLinkTransport.attachTo( (WhisperLinkTransport) serviceTransport );
            }

            try {
                getBridgeExecutor().submit("Ext-Svc:" + whisperLinkTransport.getConnectionId(), new TransportBridge(whisperLinkTransport, serviceTransport, "External->Service Connection Id: " + whisperLinkTransport.getConnectionId()));
                getBridgeExecutor().submit("Svc-Ext:" + whisperLinkTransport.getConnectionId(), new TransportBridge(serviceTransport, whisperLinkTransport, "Service->External Connection Id: " + whisperLinkTransport.getConnectionId()));
                // The associated bridge runs one way only, external to service. It starts only
                // when an associated service transport was opened and the client reports an
                // associated transport.
                if(assocServiceTransport != null && whisperLinkTransport.hasAssociatedTransport()){
                    //bridge the associated external transport to the associated service transport
                    assocServiceTransport.open();
                    getBridgeExecutor().submit("Assoc-Svc:"+whisperLinkTransport.getConnectionId(),
                            new TransportBridge(whisperLinkTransport.getAssociatedTransport(), assocServiceTransport, "External(Associated)->Service"));
                }
            } catch (RejectedExecutionException e) {
                WhisperLinkLogger.severe3(logTag, "Transport bridge thread pool full. Connection Id: " + whisperLinkTransport.getConnectionId() + " Cannot execute connection :" + e.getMessage());
                // A rejected submit becomes ConnectionFailure 1001. run() answers it with 500,
                // because only 1002 maps to 503.
                throw new ConnectionFailure(1001);
            }
        }

        /**
         * Callbacks are opened without starting anything. A null transport removes the service's
         * route and answers 404 before throwing.
         */
        public final TTransport lookupCallback(WhisperLinkTransport client, String serviceName, int port) throws TTransportException {
            TTransport serviceTransport = serviceRegistry.openTransport(serviceName, port);

            if (serviceTransport == null) {
                //callback is no longer running, remove its route
                serviceRegistry.removeRoute(serviceName);
                client.setStatusCode(HttpURLConnection.HTTP_NOT_FOUND);

                throw new TTransportException("No running callback found for connection, sid=" + serviceName);
            }

            return serviceTransport;
        }

        public final TTransport lookupService(WhisperLinkTransport client, String serviceName, int port) throws TTransportException, InterruptedException {

            // Blocks up to defaultTimeoutMillis for the service to start, then opens a transport.
            // An InterruptedException ends up in run()'s catch. A null transport answers 404 and,
            // unlike lookupCallback(), leaves the registration in place.
            serviceRegistry.startAndWait(serviceName, getDefaultTimeoutMillis());
            TTransport serviceTransport = serviceRegistry.openTransport(serviceName, port);

            if (serviceTransport == null) {
                WhisperLinkLogger.warning3(logTag, "Service is null: " + serviceName);
                client.setStatusCode(HttpURLConnection.HTTP_NOT_FOUND);

                throw new TTransportException("No running service found for connection, sid=" + serviceName );
            }

            return serviceTransport;
        }

        public void setMetrics(LogContext metrics) {
            this.metrics = metrics;
        }

        /**
         * The checks run in order, and the first that fails sets the status and throws: unknown
         * service 404, symmetric discovery from an unknown device 505, local-only service 404,
         * secure mismatch 404, and a direct app connection the config forbids 506. The secure
         * check compares for inequality, so a service that does not require security is also
         * refused on a secure router.
         */
        public final ServiceDescription resolveService(String serviceName, WhisperLinkTransport client) throws TException {

            ServiceDescription service = serviceRegistry.findService(serviceName);

            if (service == null) {
                client.setStatusCode(HttpURLConnection.HTTP_NOT_FOUND);

                throw new TTransportException("No runnable service found for sid=" + serviceName);
            }

            ServiceTraits svcTraits = new ServiceTraits(service);
            String deviceName = client.getDeviceName();
            boolean symDiscovery = svcTraits.requiresSymmetricDiscovery();
            WhisperLinkLogger.fine3(logTag, "Service: " + svcTraits.getName() + " requires symmetric discovery=" + symDiscovery);

            if (symDiscovery && DeviceUtils.findDevice(deviceName) == null) {
                client.setStatusCode(HttpURLConnection.HTTP_VERSION);
                throw new TTransportException("Incoming connection is from unknown device=" + deviceName);
            }

            if (svcTraits.isLocalOnly()) {
                client.setStatusCode(HttpURLConnection.HTTP_NOT_FOUND);
                throw new TTransportException("Local service " + serviceName + " can't be executed from remote device!");
            }

            if (svcTraits.requiresSecure() != isSecure()) {
                client.setStatusCode(HttpURLConnection.HTTP_NOT_FOUND);
                throw new TTransportException("This service requires a secure connection.");
            }

            if (client.isDirectAppConnection() && !DeviceUtils.allowsDirectConnection(service.config)) {
                client.setStatusCode(506);
                throw new TTransportException("Service does not allow direct application connection");
            }

            return service;
        }

        @Override
        public void run() {
            // The same label serve() started the setup timer under, so this task can stop it on
            // success or remove it on failure.
            String metricName = transportLabel(this.client, "SERVER_CONNECTION_SETUP_TIME_");
            TTransport serviceTransport = null;
            TTransport associatedServiceTransport = null;
            try {
                WhisperLinkTransport client = null;
                // The registry is told of the client's device and app before the service is
                // resolved. Any other transport type goes straight to the catch, which closes it.
                if( this.client instanceof WhisperLinkTransport){
                    client = (WhisperLinkTransport) this.client;
                    ServiceRegistrar sr = getServiceRegistry();
                    sr.notifyDeviceChange(client.getDevice(), client.getAppId());
                } else{
                    throw new TTransportException("Wrong TTransport returned from server.  Does not implement TWhisperLinkTransport.");
                }

                String serviceName = client.getServiceName();
                WhisperLinkLogger.info3(getLogTag(), String.format("Forwarding connection to Service: %s from Device: %s Connection Id: %s Channel: %s Threads: %d", serviceName, client.getDeviceName(), client.getConnectionId(), client.getChannel(), getBridgeExecutor().getThreadCount()));

                ServiceDescription service = resolveService(serviceName, client);

                int numOfAttempts = MAX_ATTEMPTS;
                boolean isCallback = false;
                // Example with MAX_ATTEMPTS at 2: a regular service whose bridges fail with
                // NOT_OPEN is deregistered and looked up once more, and a second NOT_OPEN leaves
                // the loop and ends in 500. A callback sets isCallback, so the loop never makes a
                // second pass for it.
                while (numOfAttempts > 0 && !isCallback) {
                    numOfAttempts--;
                    // Find a running service and proxy it
                    int port = service.getPort();

                    if (DeviceUtils.isCallbackService(service)) {
                        // callbacks are not retried
                        serviceTransport = lookupCallback(client, serviceName, port);
                        isCallback = true;

                    } else {
                        serviceTransport = lookupService(client, serviceName, port);
                        if(client.hasAssociatedTransport()){
                            // A second transport to the same service and port, for the client's
                            // associated transport; callbacks never get one.
                            associatedServiceTransport = serviceRegistry.openTransport(serviceName, port);
                        }
                    }

                    try {
                        // On success the bridges are started, the client is told it is connected,
                        // the setup timer is stopped, and the task returns with the transports
                        // left open for the bridges.
                        openBridges(client, serviceTransport, associatedServiceTransport);
                        client.onConnected();
                        WhisperLinkLogger.recordMetric(this.metrics, metricName, MetricType.STOP_TIMER, 0.0);
                        return;
                    } catch (ConnectionFailure ce) {
                        WhisperLinkLogger.recordMetric(this.metrics, String.format("%s%s_%s","ROUTER_WPTE_ERROR_CODE_",ce.getType(),ThreadPoolServiceRouter.this.getChannelName()), MetricType.COUNTER, 1.0);
                        WhisperLinkLogger.recordMetric(this.metrics, metricName, MetricType.REMOVE_TIMER, 0.0);

                        // Code 1002 answers 503 and every other ConnectionFailure 500. Either way
                        // it is rethrown without another pass.
                        if (ce.getType() != 1002) {
                            client.setStatusCode(HttpURLConnection.HTTP_INTERNAL_ERROR);
                        } else {
                            client.setStatusCode(HttpURLConnection.HTTP_UNAVAILABLE);
                        }

                        throw ce;
                    } catch (TTransportException e) {
                        // a transport that is not open means the service is gone and gets removed
                        WhisperLinkLogger.recordMetric(this.metrics, metricName, MetricType.REMOVE_TIMER, 0.0);
                        if (e.getType() == TTransportException.NOT_OPEN) {
                            WhisperLinkLogger.info3(getLogTag(), "Unable to connect to service, deregistering: " + service);
                            // Callbacks lose only their route, while regular services are
                            // deregistered. Both then go back to the loop test, which ends a
                            // callback's run.
                            if (DeviceUtils.isCallbackService(service)) {
                                WhisperLinkLogger.recordMetric(this.metrics, String.format("%s%s_%s","ROUTER_TTE_ERROR_CODE_","CALLBACK_NOT_PRESENT",ThreadPoolServiceRouter.this.getChannelName()), MetricType.COUNTER, 1.0);
                                serviceRegistry.removeRoute(service.getName());
                            } else {
                                WhisperLinkLogger.recordMetric(this.metrics, String.format("%s%s_%s","ROUTER_TTE_ERROR_CODE_","SERVICE_NOT_PRESENT",ThreadPoolServiceRouter.this.getChannelName()), MetricType.COUNTER, 1.0);
                                serviceRegistry.deregisterService(service);
                            }
                        } else {
                            // Any other transport error is final: it is counted by its type,
                            // answered with 500 and rethrown.
                            WhisperLinkLogger.recordMetric(this.metrics, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", e.getType(), ThreadPoolServiceRouter.this.getChannelName()), MetricType.COUNTER, 1.0);
                            client.setStatusCode(HttpURLConnection.HTTP_INTERNAL_ERROR);
                            throw e;
                        }
                    }
                }
                // Reached when the loop ends without success, that is when every pass hit
                // NOT_OPEN.
                client.setStatusCode(HttpURLConnection.HTTP_INTERNAL_ERROR);
                throw new TTransportException("Can't connect to the service after retry, sid=" + serviceName );
            } catch (Exception e) {
                // Inside this catch, client is the task's field rather than the
                // WhisperLinkTransport local from the try, so a client of another transport type
                // is closed too.
                WhisperLinkLogger.info2(getLogTag(), "Connection received but execution failed", e);

                if (serviceTransport != null) {
                    serviceTransport.close();
                }

                if (associatedServiceTransport != null) {
                    associatedServiceTransport.close();
                }

                if (client != null) {
                    client.close();
                }
            } finally {
                // Flushes this task's metrics on every path, including the successful return.
                WhisperLinkLogger.recordMetric(this.metrics, null, MetricType.RECORD, 0);
            }

        }

    }

    private String getLogTag() {
        return logTag;
    }

    private ServiceRegistrar getServiceRegistry() {
        return this.serviceRegistry;
    }

    private BridgeExecutor getBridgeExecutor() {
        return bridgeExecutor;
    }

    /**
     * Read by lookupService() on each connection, so a change to the static field affects later
     * connections.
     */
    public static long getDefaultTimeoutMillis() {
        return defaultTimeoutMillis;
    }


}
