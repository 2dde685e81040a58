package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.CastActivity;

/** Sets the injected fields of a CastActivity; the component calls one method a field. */
public final class CastActivityInjector {
    private CastActivityInjector() {
    }

    public static void injectFilePreviewAdapter(CastActivity instance, FilePreviewAdapter fileAdapter) {
        instance.fileAdapter = fileAdapter;
    }

    public static void injectAppConfig(CastActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
