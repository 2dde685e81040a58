package unnamed;

import tv.remote.control.firetv.tvremote.features.tutorial.TutorialActivity;

/** Implemented by the component that injects TutorialActivity (AppComponent). */
public interface TutorialActivity_GeneratedInjector {
    void injectTutorialActivity(TutorialActivity tutorialActivity);
}
