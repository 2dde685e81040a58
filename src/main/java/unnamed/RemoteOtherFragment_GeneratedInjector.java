package unnamed;

/** Implemented by the component that injects RemoteOtherFragment (AppComponent). */
public interface RemoteOtherFragment_GeneratedInjector {
    void injectRemoteOtherFragment(RemoteOtherFragment remoteOtherFragment);
}
