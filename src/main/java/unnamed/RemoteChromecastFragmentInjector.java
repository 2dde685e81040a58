/*
 * Field injection for RemoteChromecastFragment: each static method takes the fragment and one
 * dependency and writes it straight into the field that its @InjectedFieldSignature string names.
 * The methods share no state and don't read each other's fields, so the component may call them in
 * any order.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of RemoteChromecastFragment for AppComponent. */
public final class RemoteChromecastFragmentInjector {
    /**
     * Not meant to be instantiated: every member is static.
     */
    private RemoteChromecastFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.RemoteChromecastFragment.configApp")
    public static void injectAppConfig(RemoteChromecastFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("unnamed.RemoteChromecastFragment.prefs")
    public static void injectPrefs(RemoteChromecastFragment instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }

    /**
     * The method is named after the adapter type, but the signature string and the assignment both
     * target the field keypadAdapter.
     */
    @InjectedFieldSignature("unnamed.RemoteChromecastFragment.keypadAdapter")
    public static void injectChromecastKeypadAdapter(RemoteChromecastFragment instance, ChromecastKeypadAdapter keypadAdapter) {
        instance.keypadAdapter = keypadAdapter;
    }
}
