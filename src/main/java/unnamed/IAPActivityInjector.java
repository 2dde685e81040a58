/*
 * Holds static setters that assign the viewAdapter and colorManager fields of an IAPActivity. Each
 * stores the value it is given directly, with no checks.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity;

/** Sets the @Inject fields of IAPActivity for AppComponent. */
public final class IAPActivityInjector {
    /**
     * Private, so the class serves only as a holder of static setters.
     */
    private IAPActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.iap.IAPActivity.viewAdapter")
    public static void injectRatingAdapter(IAPActivity instance, RatingAdapter viewAdapter) {
        instance.viewAdapter = viewAdapter;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.iap.IAPActivity.colorManager")
    public static void injectThemeManager(IAPActivity instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
