package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast;
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity;

/** Sets the @Inject fields of WebActivity for AppComponent. */
public final class WebActivityInjector {
    private WebActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.configApp")
    public static void injectAppConfig(WebActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.sheetDataCanCast")
    public static void injectSheetDataCanCast(WebActivity instance, SheetDataCanCast sheetDataCanCast) {
        instance.sheetDataCanCast = sheetDataCanCast;
    }
}
