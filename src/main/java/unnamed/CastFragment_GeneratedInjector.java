package unnamed;

/** Implemented by the component that injects CastFragment (AppComponent). */
public interface CastFragment_GeneratedInjector {
    void injectCastFragment(CastFragment castFragment);
}
