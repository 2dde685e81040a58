package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.iptv.IPTVActivity;

/** Implemented by the component that injects IPTVActivity; the static methods set its @Inject fields. */
public interface IPTVActivityInjector {
    void injectIPTVActivity(IPTVActivity iPTVActivity);

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.iptv.IPTVActivity.configApp")
    static void injectAppConfig(IPTVActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
