package unnamed;

/** Implemented by the component that injects MirrorFragment (AppComponent). */
public interface MirrorFragment_GeneratedInjector {
    void injectMirrorFragment(MirrorFragment mirrorFragment);
}
