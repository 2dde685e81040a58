/*
 * Writes three injected fields of a MainActivity: its connected dialog, its pairing code dialog
 * and its app config. The setter names don't match the fields they write, so go by each
 * annotation's field name.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.main.MainActivity;

/** Sets the @Inject fields of MainActivity for AppComponent. */
public final class MainActivityInjector {
    private MainActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.main.MainActivity.connectedDialog")
    public static void injectMainHelper(MainActivity instance, ConnectedDialog connectedDialog) {
        instance.connectedDialog = connectedDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.main.MainActivity.pairCodeFireTvDialog")
    public static void injectPairCodeDialog(MainActivity instance, PairCodeDialog pairCodeFireTvDialog) {
        instance.pairCodeFireTvDialog = pairCodeFireTvDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.main.MainActivity.configApp")
    public static void injectAppConfig(MainActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
