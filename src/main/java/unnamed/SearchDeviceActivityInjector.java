/*
 * Declares the component's inject entry point for SearchDeviceActivity and holds static setters
 * for its six injected fields: configApp, a connect dialog, a Chromecast pair-code dialog and
 * three PairCodeDialog fields for Fire TV, Vizio and LG. Each setter is a plain assignment, and
 * none reads another's field, so order doesn't matter. Several method names don't match their
 * fields, so go by the signature strings and the assignments.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity;

/** Implemented by the component that injects SearchDeviceActivity; the static methods set its @Inject fields. */
public interface SearchDeviceActivityInjector {
    void injectSearchDeviceActivity(SearchDeviceActivity searchDeviceActivity);

    /**
     * The first of three setters taking a PairCodeDialog; because all three share one type, mixing
     * up their arguments would still compile.
     */
    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity.pairCodeFireTvDialog")
    static void injectPairCodeDialog(SearchDeviceActivity instance, PairCodeDialog pairCodeFireTvDialog) {
        instance.pairCodeFireTvDialog = pairCodeFireTvDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity.configApp")
    static void injectAppConfig(SearchDeviceActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    /**
     * Despite the name, this sets requestConnectDialog from a ConnectedDialog.
     */
    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity.requestConnectDialog")
    static void injectSearchDeviceHelper(SearchDeviceActivity instance, ConnectedDialog requestConnectDialog) {
        instance.requestConnectDialog = requestConnectDialog;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity.pairCodeChromecastDialog")
    static void injectPairCodeChromeCastDialog(SearchDeviceActivity instance, PairCodeChromeCastDialog pairCodeChromecastDialog) {
        instance.pairCodeChromecastDialog = pairCodeChromecastDialog;
    }

    /**
     * Despite the name, this sets pairCodeVizioDialog.
     */
    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity.pairCodeVizioDialog")
    static void injectPairTvDialog(SearchDeviceActivity instance, PairCodeDialog pairCodeVizioDialog) {
        instance.pairCodeVizioDialog = pairCodeVizioDialog;
    }

    /**
     * Despite the name, this sets pairCodeLGDialog.
     */
    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity.pairCodeLGDialog")
    static void injectPairDeviceDialog(SearchDeviceActivity instance, PairCodeDialog pairCodeLGDialog) {
        instance.pairCodeLGDialog = pairCodeLGDialog;
    }
}
