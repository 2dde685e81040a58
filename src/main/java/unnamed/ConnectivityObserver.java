/*
 * Adapts connectivity callbacks to lifecycle events. On start, the listener is registered with the
 * receiver returned by SingletonConnectivityReceiver.get for the application context; on stop it
 * is unregistered.
 */
package unnamed;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.ConnectivityMonitor;

import android.content.Context;

public final class ConnectivityObserver implements ConnectivityMonitor {
    public final Context appContext;

    public final ConnectivityMonitor.ConnectivityListener callback;

    public ConnectivityObserver(@NonNull final Context context, @NonNull final ConnectivityMonitor.ConnectivityListener callback) {
        // Stores the application context, so every get call uses the same application-wide
        // context, whatever context was passed in.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
    }

    public final void register() {
        SingletonConnectivityReceiver.get(appContext).register(callback);
    }

    public final void unregister() {
        SingletonConnectivityReceiver.get(appContext).unregister(callback);
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    /**
     * Does nothing, so unregistering depends on onStop having run.
     */
    @Override
    public void onDestroy() {

    }
}
