/*
 * Assigns the ThemeManager to a LsCardView's colorManager field. The static setter is the only
 * member, and the private constructor keeps the class from being created.
 */
package unnamed;

import com.basic.common.widget.LsCardView;
import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of LsCardView for AppComponent. */
public final class LsCardViewInjector {
    private LsCardViewInjector() {
    }

    @InjectedFieldSignature("com.basic.common.widget.LsCardView.colorManager")
    public static void injectThemeManager(LsCardView instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
