/*
 * Tracks open device connections in one process-wide instance and closes them on timers and
 * events. Callers add and remove connections. Adding one that uses an idle timeout starts a shared
 * Timer that, every period milliseconds, asks a snapshot of all connections to close if idle, and
 * removing the last connection cancels that timer. Registered with ServiceLocator as a listener,
 * the manager passes system time changes to every connection and closes all of them with
 * AUTHENTICATION_LOST when the account changes. shutdown unregisters, stops the timer, and closes
 * and forgets every connection.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectionManager implements SystemTimeChangeListener, AccountChangeListener {
    public static final String TAG = "ConnectionManager";
    /**
     * A synchronized set: single calls lock internally, but iteration must hold its monitor, which
     * is why every loop here either locks it or copies it first.
     */
    public final Set<DeviceConnection> connections = Collections.synchronizedSet(new HashSet<>());
    public final Object timerLock = new Object();
    /**
     * Created by startTimer and nulled by cancelTimer. Every access holds timerLock, so two
     * callers cannot create two timers.
     */
    @ThreadAnnotations.GuardedBy("timerLock")
    public Timer timer;
    public static final int DEFAULT_PERIOD_MS = 120000;
    /**
     * Defaults to 120000 ms, which is two minutes. It is read only when a timer is created, so a
     * changed value applies from the next timer.
     */
    public int period = DEFAULT_PERIOD_MS;

    public static ConnectionManager getInstance() {
        // The holder class is loaded on the first call, which creates the single instance lazily
        // and thread-safely through class initialisation.
        return ConnectionManager.InstanceHolder.get();
    }

    @Override
    public void onSystemTimeChanged() {
        WhisperLinkLogger.performance("ConnectionManager", "Sytem time changed");
        synchronized(this.connections) {
            // Iterating the live set while holding its lock blocks adds and removes until each
            // connection has handled the change.
            for (DeviceConnection deviceConnection : this.connections) {
                deviceConnection.handleSystemTimeChange();
            }

        }
    }

    @Override
    public void onAccountChanged() {
        WhisperLinkLogger.performance("ConnectionManager", "accountChanged() closeAuthenticatedConnections");
        this.closeAuthenticatedConnections();
    }

    public final void cancelTimer() {
        synchronized(this.timerLock) {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
                WhisperLinkLogger.performance("ConnectionManager", "canceled timer");
            }

        }
    }

    public final void closeConnections(Set<DeviceConnection> set) {
        // Locks the set given; shutdown passes a private copy. A failing close is logged and the
        // loop continues with the rest.
        synchronized(set) {
            for (DeviceConnection deviceConnection : set) {
                try {
                    deviceConnection.close();
                } catch (Exception e) {
                    WhisperLinkLogger.warning2("ConnectionManager", "Error closing all connections", e);
                }
            }

        }
    }

    public final void closeAuthenticatedConnections() {
        Set<DeviceConnection> snapshot;
        synchronized(this.connections) {
            // Closing runs over a copy, so the lock isn't held across the closes and the live set
            // may change meanwhile.
            snapshot = new HashSet<>(this.connections);
        }
        for (DeviceConnection deviceConnection : snapshot) {
            try {
                deviceConnection.closeWithReason(DeviceConnection.ConnectionEvent.AUTHENTICATION_LOST);
            } catch (Exception e) {
                WhisperLinkLogger.severe2("ConnectionManager", "Error closing all authenticated connections.", e);
            }
        }
    }

    public final void startTimer() {
        synchronized(this.timerLock) {
            if (this.timer == null) {
                this.timer = new Timer();
                // The first run comes one full period after start, then one every period. With
                // 120000, the first idle sweep happens at two minutes.
                this.timer.scheduleAtFixedRate(new CloseConnectionTask(), (long)this.period, (long)this.period);
                WhisperLinkLogger.performance("ConnectionManager", "scheduled timer to run every " + this.period);
            }

        }
    }

    public void shutdown() {
        // Stops listening, stops the timer, then closes a copy of the connections and clears the
        // live set.
        ServiceLocator.getInstance().removeListener(this);
        this.cancelTimer();
        Set<DeviceConnection> snapshot;
        synchronized(this.connections) {
            snapshot = new HashSet<>(this.connections);
        }
        this.closeConnections(snapshot);
        this.connections.clear();
    }

    public void register() {
        ServiceLocator.getInstance().addListener(this);
    }

    public void addConnection(@zs9 DeviceConnection connection) {
        this.connections.add(connection);
        // Only connections using an idle timeout need the sweep. startTimer does nothing if a
        // timer already exists.
        if (connection.usesIdleTimeout()) {
            this.startTimer();
        }

    }

    public void removeConnection(@zs9 DeviceConnection connection) {
        this.connections.remove(connection);
        // Cancels the timer once no connection remains, whether or not the removed one used an
        // idle timeout.
        if (this.connections.isEmpty()) {
            this.cancelTimer();
        }

    }

    public static class InstanceHolder {
        public static final ConnectionManager instance = new ConnectionManager();

        public static ConnectionManager get() {
            return instance;
        }
    }

    public class CloseConnectionTask extends TimerTask {
        public CloseConnectionTask() {
        }

        /**
         * Each tick copies the set, asks every connection to close if idle, then logs the live
         * set's contents.
         */
        @Override
        public void run() {
            Set<DeviceConnection> snapshot;
            synchronized(ConnectionManager.this.connections) {
                snapshot = new HashSet<>(ConnectionManager.this.connections);
            }

            for (DeviceConnection dc : snapshot) {
                dc.closeIfIdle();
            }

            WhisperLinkLogger.performance("ConnectionManager", "CloseConnectionTask completed: new set =" + ConnectionManager.this.connections);
        }
    }
}
