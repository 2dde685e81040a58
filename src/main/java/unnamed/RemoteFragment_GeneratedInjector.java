package unnamed;

/** Implemented by the component that injects RemoteFragment (AppComponent). */
public interface RemoteFragment_GeneratedInjector {
    void injectRemoteFragment(RemoteFragment remoteFragment);
}
