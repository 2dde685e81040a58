package unnamed;

import tv.remote.control.firetv.tvremote.features.tutorial.TutorialActivity;

/**
 * Implemented by the activity component: injects a TutorialActivity.
 */
public interface TutorialActivity_GeneratedInjector {
    void injectTutorialActivity(TutorialActivity activity);
}
