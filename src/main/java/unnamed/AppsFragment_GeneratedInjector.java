package unnamed;

/** Implemented by the component that injects AppsFragment (AppComponent). */
public interface AppsFragment_GeneratedInjector {
    void injectAppsFragment(AppsFragment appsFragment);
}
