package unnamed;

/** Implemented by the component that injects RemoteSamsungFragment (AppComponent). */
public interface RemoteSamsungFragment_GeneratedInjector {
    void injectRemoteSamsungFragment(RemoteSamsungFragment remoteSamsungFragment);
}
