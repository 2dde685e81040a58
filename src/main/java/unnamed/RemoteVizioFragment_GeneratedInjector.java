package unnamed;

/** Implemented by the component that injects RemoteVizioFragment (AppComponent). */
public interface RemoteVizioFragment_GeneratedInjector {
    void injectRemoteVizioFragment(RemoteVizioFragment remoteVizioFragment);
}
