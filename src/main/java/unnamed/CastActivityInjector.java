package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.CastActivity;

/** Sets the @Inject fields of CastActivity for AppComponent. */
public final class CastActivityInjector {
    private CastActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.CastActivity.fileAdapter")
    public static void injectWebHelper(CastActivity instance, AllFileFragment.FileAdapter fileAdapter) {
        instance.fileAdapter = fileAdapter;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.CastActivity.configApp")
    public static void injectAppConfig(CastActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
