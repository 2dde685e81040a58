package unnamed;

/** Implemented by the component that injects ThemedEditText (AppComponent). */
public interface ThemedEditText_GeneratedInjector {
    void injectThemedEditText(ThemedEditText themedEditText);
}
