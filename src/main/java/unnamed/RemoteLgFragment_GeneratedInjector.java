package unnamed;

/** Implemented by the component that injects RemoteLgFragment (AppComponent). */
public interface RemoteLgFragment_GeneratedInjector {
    void injectRemoteLgFragment(RemoteLgFragment remoteLgFragment);
}
