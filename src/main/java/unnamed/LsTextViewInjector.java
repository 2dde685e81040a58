/*
 * Sets two injected fields of a LsTextView, its font manager and its color manager, with one
 * static setter each. Neither setter reads the other's field, so they can run in either order.
 */
package unnamed;

import com.basic.common.widget.LsTextView;
import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of LsTextView for AppComponent. */
public final class LsTextViewInjector {
    private LsTextViewInjector() {
    }

    @InjectedFieldSignature("com.basic.common.widget.LsTextView.fontManager")
    public static void injectFontManager(LsTextView instance, FontManager fontManager) {
        instance.fontManager = fontManager;
    }

    @InjectedFieldSignature("com.basic.common.widget.LsTextView.colorManager")
    public static void injectThemeManager(LsTextView instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
