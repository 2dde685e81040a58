package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast;

/** Sets the @Inject fields of SheetDataCanCast for AppComponent. */
public final class SheetDataCanCastInjector {
    private SheetDataCanCastInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast.externalLinkLauncher")
    public static void injectExternalLinkLauncher(SheetDataCanCast instance, ExternalLinkLauncher externalLinkLauncher) {
        instance.externalLinkLauncher = externalLinkLauncher;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast.prefs")
    public static void injectPrefs(SheetDataCanCast instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast.appConfig")
    public static void injectAppConfig(SheetDataCanCast instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
