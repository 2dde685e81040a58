package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.web.cast.CastWebActivity;

/** Sets the @Inject fields of CastWebActivity for AppComponent. */
public final class CastWebActivityInjector {
    private CastWebActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.web.cast.CastWebActivity.configApp")
    public static void injectAppConfig(CastWebActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
