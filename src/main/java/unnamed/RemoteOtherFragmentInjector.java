/*
 * Writes RemoteOtherFragment's configApp and prefs fields, with one static method per field. Each
 * is a plain assignment, so call order doesn't matter and a null argument is stored as null.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of RemoteOtherFragment for AppComponent. */
public final class RemoteOtherFragmentInjector {
    private RemoteOtherFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.RemoteOtherFragment.configApp")
    public static void injectAppConfig(RemoteOtherFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("unnamed.RemoteOtherFragment.prefs")
    public static void injectPrefs(RemoteOtherFragment instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }
}
