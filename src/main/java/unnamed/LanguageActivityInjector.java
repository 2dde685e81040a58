/*
 * Writes the injected fields of a LanguageActivity, its preferences and its language list adapter,
 * with one static setter per field. Each setter only assigns, so it must run before the activity's
 * own code reads either field.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.language.LanguageActivity;

/** Sets the @Inject fields of LanguageActivity for AppComponent. */
public final class LanguageActivityInjector {
    private LanguageActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.language.LanguageActivity.prefs")
    public static void injectPrefs(LanguageActivity instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.language.LanguageActivity.languageAdapter")
    public static void injectLanguageAdapter(LanguageActivity instance, LanguageAdapter languageAdapter) {
        instance.languageAdapter = languageAdapter;
    }
}
