package unnamed;

import tv.remote.control.firetv.tvremote.features.language.LanguageActivity;

/** Implemented by the component that injects LanguageActivity (AppComponent). */
public interface LanguageActivityComponent {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
