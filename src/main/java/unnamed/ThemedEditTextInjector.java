/*
 * Field injection for ThemedEditText: the component calls each static method with the instance and
 * one dependency, and the method writes that field directly.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of ThemedEditText for AppComponent. */
public final class ThemedEditTextInjector {
    private ThemedEditTextInjector() {
    }

    @InjectedFieldSignature("unnamed.ThemedEditText.fontManager")
    public static void injectFontManager(ThemedEditText instance, FontManager fontManager) {
        instance.fontManager = fontManager;
    }

    @InjectedFieldSignature("unnamed.ThemedEditText.colorManager")
    public static void injectThemeManager(ThemedEditText instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
