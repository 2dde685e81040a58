package unnamed;

/** Implemented by the component that injects RemoteFireTvFragment (AppComponent). */
public interface RemoteFireTvFragment_GeneratedInjector {
    void injectRemoteFireTvFragment(RemoteFireTvFragment remoteFireTvFragment);
}
