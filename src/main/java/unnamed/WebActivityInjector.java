package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast;
import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity;

/** Sets the injected fields of a WebActivity; the component calls one method a field. */
public final class WebActivityInjector {
    private WebActivityInjector() {
    }

    public static void injectAppConfig(WebActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    public static void injectSheetDataCanCast(WebActivity instance, SheetDataCanCast sheetDataCanCast) {
        instance.sheetDataCanCast = sheetDataCanCast;
    }
}
