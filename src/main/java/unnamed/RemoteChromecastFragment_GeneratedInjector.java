package unnamed;

/** Implemented by the component that injects RemoteChromecastFragment (AppComponent). */
public interface RemoteChromecastFragment_GeneratedInjector {
    void injectRemoteChromecastFragment(RemoteChromecastFragment remoteChromecastFragment);
}
