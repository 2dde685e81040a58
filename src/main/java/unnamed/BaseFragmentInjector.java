package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of BaseFragment for AppComponent. */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.BaseFragment.prefs")
    public static void injectPrefs(BaseFragment<?> instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }
}
