package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.iptv.IPTVActivity;

/** Implemented by the component that injects a IPTVActivity. */
public interface IPTVActivityInjector {
    void injectIPTVActivity(IPTVActivity iPTVActivity);

    static void injectAppConfig(IPTVActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
