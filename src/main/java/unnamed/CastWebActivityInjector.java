package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.web.cast.CastWebActivity;

/** Sets the injected fields of a CastWebActivity; the component calls one method a field. */
public final class CastWebActivityInjector {
    private CastWebActivityInjector() {
    }

    public static void injectAppConfig(CastWebActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
