/*
 * Writes RemoteRokuFragment's configApp and prefs fields, with one static method per field. Each
 * is a direct assignment with no checks, and the two calls are independent.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of RemoteRokuFragment for AppComponent. */
public final class RemoteRokuFragmentInjector {
    private RemoteRokuFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.RemoteRokuFragment.configApp")
    public static void injectAppConfig(RemoteRokuFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("unnamed.RemoteRokuFragment.prefs")
    public static void injectPrefs(RemoteRokuFragment instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }
}
