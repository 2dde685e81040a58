package unnamed;

/** Implemented by the component that injects TutorialSheet (AppComponent). */
public interface TutorialSheet_GeneratedInjector {
    void injectTutorialSheet(TutorialSheet tutorialSheet);
}
