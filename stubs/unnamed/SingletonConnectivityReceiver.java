// Stands in for Glide's com.bumptech.glide.manager.SingletonConnectivityReceiver, which is package-private in the
// glide jar: one process-wide watch on the default network that unnamed/ConnectivityObserver.java joins and leaves.
// It listens only while someone is registered and tells each listener, on the main thread, when connectivity changes.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.manager.ConnectivityMonitor;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class SingletonConnectivityReceiver {
    private static volatile SingletonConnectivityReceiver instance;

    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<ConnectivityMonitor.ConnectivityListener> listeners = new LinkedHashSet<>();
    private boolean watching;
    private boolean connected;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            changed(true);
        }

        @Override
        public void onLost(Network network) {
            changed(false);
        }
    };

    private SingletonConnectivityReceiver(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    static SingletonConnectivityReceiver get(Context context) {
        if (instance == null) {
            synchronized (SingletonConnectivityReceiver.class) {
                if (instance == null) {
                    instance = new SingletonConnectivityReceiver(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    synchronized void register(ConnectivityMonitor.ConnectivityListener listener) {
        listeners.add(listener);
        if (!watching) {
            connected = connectivityManager.getActiveNetwork() != null;
            // Unlike Glide, which uses this callback only from API 24 and otherwise listens for
            // connectivity broadcasts, this stub always calls registerDefaultNetworkCallback. It
            // also lets a RuntimeException from registering propagate, where Glide catches it and
            // stays unregistered.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            watching = true;
        }
    }

    synchronized void unregister(ConnectivityMonitor.ConnectivityListener listener) {
        listeners.remove(listener);
        if (watching && listeners.isEmpty()) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            watching = false;
        }
    }

    private void changed(boolean nowConnected) {
        mainHandler.post(() -> {
            List<ConnectivityMonitor.ConnectivityListener> toTell;
            synchronized (this) {
                if (nowConnected == connected) return;
                connected = nowConnected;
                toTell = new ArrayList<>(listeners);
            }
            for (ConnectivityMonitor.ConnectivityListener listener : toTell) {
                listener.onConnectivityChanged(nowConnected);
            }
        });
    }
}
