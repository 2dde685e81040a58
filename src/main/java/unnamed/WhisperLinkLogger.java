/*
 * Static logging facade. Each log, metric and timer call reads the volatile handler once and
 * forwards to it, or drops the call when the handler is null. The default handler writes to the
 * java.util.logging logger named WhisperLink, formatting each record as tag, separator and message
 * plus any stack trace, and it discards metrics and timers. setHandler can swap the handler at any
 * time and returns the previous one. perfLogsDisabled gates recordTimer, while debugLogsEnabled is
 * switched by the enable and disable methods but not read in this class.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WhisperLinkLogger {
    public static final String LOG_TAG = "WPLOG";

    /**
     * Volatile, so a handler set by setHandler on one thread is seen by logging threads; setting
     * it to null silences all output.
     */
    public static volatile LogHandler handler = new LogHandler() {
        @Override
        public void severe(String clazz, String msg, Throwable e) {
            java.util.logging.Logger.getLogger("WhisperLink").severe(this.formatMessage(clazz, msg, e));
        }

        // Timers and metrics are discarded by the default handler, so enablePerfLogs alone
        // produces no timer output until another handler is installed.
        @Override
        public void recordTimer(String clazz, String taskDescription, String id, TimerEvent taskStartedEvent) {

        }

        @Override
        public void info(String clazz, String msg, Throwable e) {
            java.util.logging.Logger.getLogger("WhisperLink").info(this.formatMessage(clazz, msg, e));
        }

        @Override
        public void warning(String clazz, String msg, Throwable e) {
            java.util.logging.Logger.getLogger("WhisperLink").warning(this.formatMessage(clazz, msg, e));
        }

        @Override
        public void fine(String clazz, String msg, Throwable e) {
            // Under the default java.util.logging configuration the root level is INFO, so these
            // fine records are dropped unless the level is lowered.
            java.util.logging.Logger.getLogger("WhisperLink").fine(this.formatMessage(clazz, msg, e));
        }

        @Override
        public LogContext getContext() {
            // With this handler, just as with no handler, WhisperLinkLogger.getContext returns
            // null.
            return null;
        }

        @Override
        public void recordMetric(LogContext context, String line, MetricType group, double value) {
            return;
        }

        // Joins tag and message, appending the stack trace when a throwable is given.
        public final String formatMessage(String clazz, String msg, Throwable e) {
            String str;
            // With a throwable the result is "Net - lost", a newline, then the full stack trace;
            // without one it is just "Net - lost".
            if (e != null) {
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                // The header goes straight into the StringWriter before the stack trace, which is
                // printed through the PrintWriter wrapping the same buffer, so the header comes
                // first.
                stringWriter.write(clazz);
                stringWriter.write(" - ");
                stringWriter.write(msg);
                stringWriter.write("\n");
                e.printStackTrace(printWriter);
                // Flushing before reading the buffer makes sure any text still held in the
                // PrintWriter is included in the string.
                printWriter.flush();
                str = stringWriter.toString();
            } else {
                str = clazz + " - " + msg;
            }
            return str;
        }
    };

    /**
     * Event and metric names. The ones ending in an underscore are prefixes that take a suffix, as
     * in the KEY_FORMAT patterns below.
     */
    public static final String CORE_START_FAILURE = "CORE_START_FAILURE";
    public static final String CORE_STOP_SELF_CHECKED = "CORE_STOP_SELF_CHECKED";
    public static final String CORE_STOP_SELF_KILLED = "CORE_STOP_SELF_KILLED";
    public static final String PLATFORM_START_FAILURE_PREFIX = "PLATFORM_START_FAILURE_";
    public static final String JMDNS_START_FAILURE = "JMDNS_START_FAILURE";
    public static final String JMDNS_STOP_FAILURE = "JMDNS_STOP_FAILURE";
    public static final String MALFORMED_ANNOUNCEMENT_FORMAT = "MALFORMED_ANNOUNCEMENT_FORMAT";
    public static final String MALFORMED_DEVICE_SERVICES = "MALFORMED_DEVICE_SERVICES";
    public static final String REGISTRATION_FAILURE = "REGISTRATION_FAILURE";
    public static final String CLOUD_ANNOUNCEMENT_FAILURE = "CLOUD_ANNOUNCEMENT_FAILURE";
    public static final String DEVICE_OUTPUT_NULL = "DEVICE_OUTPUT_NULL";

    public static final String DPDISCOVERY_COMMUNICATION_FAILURE = "DPDISCOVERY_COMMUNICATION_FAILURE";
    public static final String DPDISCOVERY_UPDATE_ATTEMPT = "DPDISCOVERY_UPDATE_ATTEMPT";
    public static final String DPDISCOVERY_UPDATE_SUCCESS = "DPDISCOVERY_UPDATE_SUCCESS";
    public static final String DPDISCOVERY_UPDATE_FAILURE = "DPDISCOVERY_UPDATE_FAILURE";
    public static final String DPDISCOVERY_REGISTRATION_ATTEMPT = "DPDISCOVERY_REGISTRATION_ATTEMPT";
    public static final String DPDISCOVERY_REGISTRATION_SUCCESS = "DPDISCOVERY_REGISTRATION_SUCCESS";
    public static final String DPDISCOVERY_REGISTRATION_FAILURE = "DPDISCOVERY_REGISTRATION_FAILURE";
    public static final String DPDISCOVERY_GETDEVICES_ATTEMPT = "DPDISCOVERY_GETDEVICES_ATTEMPT";
    public static final String DPDISCOVERY_GETDEVICES_SUCCESS = "DPDISCOVERY_GETDEVICES_SUCCESS";
    public static final String DPDISCOVERY_GETDEVICES_FAILURE = "DPDISCOVERY_GETDEVICES_FAILURE";

    public static final String RSM_REQUEST_TIMED_OUT = "RSM_REQUEST_TIMED_OUT";
    public static final String RSM_SETTINGS_CACHE_BUSY = "RSM_SETTINGS_CACHE_BUSY";
    public static final String RSM_SETTINGS_CACHE_EXCEPTION = "RSM_SETTINGS_CACHE_EXCEPTION";

    public static final String DEVICE_FROM_CONNECTION_NULL = "DEVICE_FROM_CONNECTION_NULL";
    public static final String DEVICE_FROM_CONNECTION_NO_UUID = "DEVICE_FROM_CONNECTION_NO_UUID";

    public static final String DEVICE_FROM_CONNECTION_NO_ROUTES = "DEVICE_FROM_CONNECTION_NO_ROUTES";
    public static final String DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES = "DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES";

    /**
     * Declared as Object rather than String, so it cannot go where a String is required without a
     * cast, although %s formatting and string concatenation still work.
     */
    public static final Object CLIENT_TWPOCTRANSPORT_ERROR_PREFIX = "CLIENT_TWPOCTRANSPORT_ERROR_";

    public static final String ROUTER_WPTE_ERROR_CODE_PREFIX = "ROUTER_WPTE_ERROR_CODE_";

    public static final String ROUTER_TTE_ERROR_CODE_PREFIX = "ROUTER_TTE_ERROR_CODE_";

    public static final String CLIENT_WPTE_ERROR_CODE_PREFIX = "CLIENT_WPTE_ERROR_CODE_";

    public static final String PERF_LOGGING_TAG = "Perf Logging";
    /**
     * Starts true, so recordTimer drops every event until enablePerfLogs is called.
     */
    public static volatile boolean perfLogsDisabled = true;
    public static final String CONNECTION_SETUP_TIME_PREFIX = "CONNECTION_SETUP_TIME_";

    public static final String DPDISCOVERY_UPDATE_STATUS_TIME = "DPDISCOVERY_UPDATE_STATUS_TIME";

    /**
     * Defaults to false and is written only by enableDebugLogs and disableDebugLogs here.
     */
    public static volatile boolean debugLogsEnabled;

    public static final String SERVER_CONNECTION_SETUP_TIME_PREFIX = "SERVER_CONNECTION_SETUP_TIME_";
    public static final String ACTIVITY_VIEW_PLAY_PREFIX = "ACTIVITY_VIEW_PLAY_";
    public static final String SERVER_METHOD_CALL_PROCESSING_TIME_PREFIX = "SERVER_METHOD_CALL_PROCESSING_TIME_";
    public static final String ACTIVITY_VIEW_PAUSE_PREFIX = "ACTIVITY_VIEW_PAUSE_";

    public static final String CORE_START_TIME = "CORE_START_TIME";
    public static final String ACTIVITY_VIEW_PREVIOUS_PREFIX = "ACTIVITY_VIEW_PREVIOUS_";
    public static final String PLATFORM_START_TIME_PREFIX = "PLATFORM_START_TIME_";
    public static final String ACTIVITY_VIEW_NEXT_PREFIX = "ACTIVITY_VIEW_NEXT_";
    public static final String SERVICE_LAUNCH_TIME_PREFIX = "SERVICE_LAUNCH_TIME_";
    public static final String ACTIVITY_VIEW_SECOND_SCREEN_PREFIX = "ACTIVITY_VIEW_SECOND_SCREEN_";
    public static final String WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_PREFIX = "WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_";

    @Deprecated
    public static final String ACTIVITY_VIEW_ACTIVITIES_PREFIX = "ACTIVITY_VIEW_ACTIVITIES_";

    public static final String WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN_PREFIX = "WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN_";
    public static final String CONNECTION_ATTEMPTS_PREFIX = "CONNECTION_ATTEMPTS_";

    public static final String INET_DISCOVERY_PREFIX = "INET_DISCOVERY_";
    public static final String CONNECTION_SUCCESS_PREFIX = "CONNECTION_SUCCESS_";
    public static final String INET_EXPLORERS_PREFIX = "INET_EXPLORERS_";
    public static final String CONNECTION_FAILURE_PREFIX = "CONNECTION_FAILURE_";
    public static final String AUTH2_DEVICE_CACHE_MISS_COUNT = "AUTH2_DEVICE_CACHE_MISS_COUNT";
    public static final String CONNECTION_FAIL_OVER_PREFIX = "CONNECTION_FAIL_OVER_";
    public static final String AUTH2_DEVICE_CACHE_HIT_COUNT = "AUTH2_DEVICE_CACHE_HIT_COUNT";
    public static final String AUTH2_FORCED_UPDATE_COUNT = "AUTH2_FORCED_UPDATE_COUNT";
    public static final String AUTH2_AUTH_FAIL_COUNT = "AUTH2_AUTH_FAIL_COUNT";
    public static final String AUTH2_CACHED_ITEM_TIMEOUT = "AUTH2_CACHED_ITEM_TIMEOUT";
    public static final String SERVICE_LAUNCH_TIMED_OUT_PREFIX = "SERVICE_LAUNCH_TIMED_OUT_";
    public static final String DIAL_LAUNCH_APP_COUNT_PREFIX = "DIAL_LAUNCH_APP_COUNT_";
    public static final String DIAL_STOP_APP_COUNT_PREFIX = "DIAL_STOP_APP_COUNT_";
    public static final String SERVICE_NOT_PRESENT = "SERVICE_NOT_PRESENT";
    public static final String CALLBACK_NOT_PRESENT = "CALLBACK_NOT_PRESENT";

    public static final String ONE_PER_REMOTE_DEVICE_PREFIX = "ONE_PER_REMOTE_DEVICE_";
    public static final String TOKEN_VALIDATION_RESULT_PREFIX = "TOKEN_VALIDATION_RESULT_";
    public static final String SERVER_START_FAILURE_PREFIX = "SERVER_START_FAILURE_";
    public static final String ROUTER_ACCEPT_PREFIX = "ROUTER_ACCEPT_";

    /**
     * Format strings for metric keys.
     */
    public static final String TIMING_KEY_FORMAT = "%s%d_%s_%s";
    /**
     * KEY_FORMAT with ("CONNECTION_SUCCESS_", "x", "y") gives "CONNECTION_SUCCESS_x_y".
     * TIMING_KEY_FORMAT puts an integer after the prefix, so ("P_", 3, "a", "b") gives "P_3_a_b".
     */
    public static final String KEY_FORMAT = "%s%s_%s";
    public static final String KEY_FORMAT_STRING_ARGS = "%s%s_%s_%s";

    /**
     * Returns the context of the current handler, or null when no handler is set.
     */
    public static LogHandler.LogContext getContext() {
        // Reading the field once into a local keeps the null check and the call on the same
        // handler even if setHandler runs in between; every forwarding method below follows this
        // pattern.
        LogHandler current = handler;
        if (current != null) {
            return current.getContext();
        } else {
            return null;
        }
    }

    public static void fine(final String clazz, final String msg) {
        // The two-argument forms pass a null throwable, so the default handler prints only "clazz
        // - msg".
        fineWithCause(clazz, msg, null);
    }

    public static void fineWithCause(final String clazz, final String msg, final Throwable e) {
        LogHandler current = handler;
        if (current != null) {
            current.fine(clazz, msg, e);
        }
    }

    public static void severe(final String clazz, final String msg) {
        severeWithCause(clazz, msg, null);
    }

    public static void severeWithCause(final String clazz, final String msg, final Throwable e) {
        LogHandler current = handler;
        if (current != null) {
            current.severe(clazz, msg, e);
        }
    }

    public static void info(final String clazz, final String msg) {
        infoWithCause(clazz, msg, null);
    }

    public static void infoWithCause(final String clazz, final String msg, final Throwable e) {
        LogHandler current = handler;
        if (current != null) {
            current.info(clazz, msg, e);
        }
    }

    public static void warning(final String clazz, final String msg) {
        warningWithCause(clazz, msg, null);
    }

    public static void warningWithCause(final String clazz, final String msg, final Throwable e) {
        LogHandler current = handler;
        if (current != null) {
            current.warning(clazz, msg, e);
        }
    }

    /**
     * Passes a metric to the handler; empty names and names containing "amzn.reg" are skipped.
     */
    public static void recordMetric(final LogHandler.LogContext ctx, final String line, final LogHandler.MetricType mt, final double val) {
        LogHandler current = handler;
        // Example: a null or empty line is dropped, and so is "svc.amzn.reg.count";
        // "CONNECTION_SUCCESS_x" is forwarded whenever a handler is set.
        if (line != null && line.length() != 0 && !line.contains("amzn.reg") && current != null) {
            current.recordMetric(ctx, line, mt, val);
        }
    }

    /**
     * Passes a timer event to the handler unless perf logs are disabled.
     */
    public static void recordTimer(final String clazz, final String taskDescription, final String id, LogHandler.TimerEvent taskStartedEvent) {
        // Checked before the handler is read, so while perf logs are disabled no handler method
        // runs at all.
        if (perfLogsDisabled) {
            return;
        }
        LogHandler current = handler;
        if (current != null) {
            current.recordTimer(clazz, taskDescription, id, taskStartedEvent);
        }
    }

    public static LogHandler setHandler(WhisperLinkLogger.LogHandler handler) {
        LogHandler oldHandler = WhisperLinkLogger.handler;
        WhisperLinkLogger.handler = handler;
        // The announcement goes to the new handler because it is already stored; if the new
        // handler is null, the message is dropped.
        info(LOG_TAG, "New log handler set is :" + handler);
        return oldHandler;
    }

    /**
     * Synchronized on the class, so the log line and the flag write of one toggle are not
     * interleaved with another toggle; readers still see the volatile flags without locking.
     */
    public static synchronized void disableDebugLogs() {
        info(LOG_TAG, "Turning off debug logs");
        debugLogsEnabled = false;
    }

    public static synchronized void disablePerfLogs() {
        // Unlike the other three toggles, this one logs nothing.
        perfLogsDisabled = true;
    }

    public static synchronized void enableDebugLogs() {
        info(LOG_TAG, "Turning on debug logs");
        debugLogsEnabled = true;
    }

    public static synchronized void enablePerfLogs() {
        // The message is logged before the flag flips, and info is never gated by
        // perfLogsDisabled, so it is written whenever a handler is set.
        info(LOG_TAG, "Turning on the perf logs.");
        perfLogsDisabled = false;
    }

    /**
     * Receives the log records, metrics and timer events.
     */
    public interface LogHandler {
        /**
         * Every level method receives the tag, the message and a throwable that is null when the
         * two-argument facade methods are used.
         */
        public LogHandler.LogContext getContext();

        public void fine(String clazz, String msg, Throwable e);

        public void severe(String clazz, String msg, Throwable e);

        public void info(String clazz, String msg, Throwable e);

        public void warning(String clazz, String msg, Throwable e);

        /**
         * When called through WhisperLinkLogger.recordMetric, implementations only see non-empty
         * lines that do not contain "amzn.reg".
         */
        public void recordMetric(LogContext ctx, String line, MetricType mt, double val);

        public void recordTimer(String clazz, String taskDescription, String id, TimerEvent taskStartedEvent);

        public interface LogContext {
        }

        /**
         * toString returns the description, which equals the constant's name, so START prints as
         * "START".
         */
        public enum TimerEvent {
            START("START"),

            END("END");

            public final String description;

            TimerEvent(String description) {
                this.description = description;
            }

            @Override
            public String toString() {
                return this.description;
            }
        }

        public enum MetricType {
            COUNTER,

            START_TIMER,

            STOP_TIMER,

            REMOVE_TIMER,

            ADD_TIMER,

            RECORD
        }
    }
}
