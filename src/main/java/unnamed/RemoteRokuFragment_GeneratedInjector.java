package unnamed;

/** Implemented by the component that injects RemoteRokuFragment (AppComponent). */
public interface RemoteRokuFragment_GeneratedInjector {
    void injectRemoteRokuFragment(RemoteRokuFragment remoteRokuFragment);
}
