/*
 * Writes RemoteFireTvFragment's two injected fields, configApp and prefs, with one static method
 * per field. Each is a plain assignment with no checks, so the value passed in is stored as given,
 * null included.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of RemoteFireTvFragment for AppComponent. */
public final class RemoteFireTvFragmentInjector {
    private RemoteFireTvFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.RemoteFireTvFragment.configApp")
    public static void injectAppConfig(RemoteFireTvFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("unnamed.RemoteFireTvFragment.prefs")
    public static void injectPrefs(RemoteFireTvFragment instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }
}
