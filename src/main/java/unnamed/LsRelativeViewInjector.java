/*
 * Assigns the ThemeManager to a LsRelativeView's colorManager field. The single static setter is
 * the only member, and the private constructor stops instances.
 */
package unnamed;

import com.basic.common.widget.LsRelativeView;
import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of LsRelativeView for AppComponent. */
public final class LsRelativeViewInjector {
    private LsRelativeViewInjector() {
    }

    @InjectedFieldSignature("com.basic.common.widget.LsRelativeView.colorManager")
    public static void injectThemeManager(LsRelativeView instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
