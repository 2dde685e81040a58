package unnamed;

/** Implemented by the component that injects AlbumFragment (AppComponent). */
public interface AlbumFragment_GeneratedInjector {
    void injectAlbumFragment(AlbumFragment albumFragment);
}
