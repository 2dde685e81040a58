/*
 * Field injection for RemoteLgFragment: configApp, prefs and keypadAdapter each get a static
 * setter that assigns the passed value directly, with no null check. The setters are independent
 * of one another.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of RemoteLgFragment for AppComponent. */
public final class RemoteLgFragmentInjector {
    private RemoteLgFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.RemoteLgFragment.configApp")
    public static void injectAppConfig(RemoteLgFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("unnamed.RemoteLgFragment.prefs")
    public static void injectPrefs(RemoteLgFragment instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }

    /**
     * The field here is the generic KeypadAdapter type, unlike the Chromecast and Samsung
     * fragments, which take their own adapter types.
     */
    @InjectedFieldSignature("unnamed.RemoteLgFragment.keypadAdapter")
    public static void injectKeypadAdapter(RemoteLgFragment instance, KeypadAdapter keypadAdapter) {
        instance.keypadAdapter = keypadAdapter;
    }
}
