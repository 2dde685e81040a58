package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast;

/** Sets the injected fields of a SheetDataCanCast; the component calls one method a field. */
public final class SheetDataCanCastInjector {
    private SheetDataCanCastInjector() {
    }

    public static void injectExternalLinkLauncher(SheetDataCanCast instance, ExternalLinkLauncher externalLinkLauncher) {
        instance.externalLinkLauncher = externalLinkLauncher;
    }

    public static void injectPrefs(SheetDataCanCast instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }

    public static void injectAppConfig(SheetDataCanCast instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
