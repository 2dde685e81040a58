package unnamed;

/** Implemented by the component that injects AllFileFragment (AppComponent). */
public interface AllFileFragment_GeneratedInjector {
    void injectAllFileFragment(AllFileFragment allFileFragment);
}
