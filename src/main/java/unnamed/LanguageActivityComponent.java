package unnamed;

import tv.remote.control.firetv.tvremote.features.language.LanguageActivity;

/**
 * Implemented by the activity component: injects a LanguageActivity.
 */
public interface LanguageActivityComponent {
    void injectLanguageActivity(LanguageActivity activity);
}
