/*
 * Injects App in two steps: the component implements injectApp, and inside it calls the static
 * setters below, each assigning the one field of App that its annotation names. A setter touches
 * nothing but that field, so the order they run in doesn't matter, and App's fields stay unset
 * until injectApp has run.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.common.App;

/** Implemented by the component that injects App; the static methods set its @Inject fields. */
public interface AppInjector {
    /**
     * Called by the component for an App instance; the setters below do the actual assignments.
     */
    void injectApp(App app);

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.prefs")
    static void injectPrefs(App instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.configApp")
    static void injectAppConfig(App instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    /**
     * Two fields take a ConnectedDialog and two take a PairCodeDialog; the type can't tell them
     * apart, so each value reaches the right field only through the setter the component calls for
     * it.
     */
    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.connectedDialog")
    static void injectMainHelper(App instance, ConnectedDialog connectedDialog) {
        instance.connectedDialog = connectedDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.loadingDialog")
    static void injectCastHelper(App instance, LoadingAdsDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.billingManager")
    static void injectSessionManager(App instance, BillingManager billingManager) {
        instance.billingManager = billingManager;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.pairCodeFireTvDialog")
    static void injectPairCodeDialog(App instance, PairCodeDialog pairCodeFireTvDialog) {
        instance.pairCodeFireTvDialog = pairCodeFireTvDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.pairCodeVizioDialog")
    static void injectPairTvDialog(App instance, PairCodeDialog pairCodeVizioDialog) {
        instance.pairCodeVizioDialog = pairCodeVizioDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.requestConnectDialog")
    static void injectSearchDeviceHelper(App instance, ConnectedDialog requestConnectDialog) {
        instance.requestConnectDialog = requestConnectDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.App.adbUtil")
    static void injectAdbClient(App instance, AdbClient adbUtil) {
        instance.adbUtil = adbUtil;
    }
}
