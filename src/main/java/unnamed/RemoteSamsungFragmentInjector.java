/*
 * Field injection for RemoteSamsungFragment: configApp, prefs and keypadAdapter each get a static
 * method that assigns its argument directly. The signature strings tie each method to its field,
 * and the methods can run in any order.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of RemoteSamsungFragment for AppComponent. */
public final class RemoteSamsungFragmentInjector {
    private RemoteSamsungFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.RemoteSamsungFragment.configApp")
    public static void injectAppConfig(RemoteSamsungFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("unnamed.RemoteSamsungFragment.prefs")
    public static void injectPrefs(RemoteSamsungFragment instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }

    /**
     * The method name carries the adapter type; the target is still the field keypadAdapter, typed
     * SamsungKeypadAdapter.
     */
    @InjectedFieldSignature("unnamed.RemoteSamsungFragment.keypadAdapter")
    public static void injectSamsungKeypadAdapter(RemoteSamsungFragment instance, SamsungKeypadAdapter keypadAdapter) {
        instance.keypadAdapter = keypadAdapter;
    }
}
