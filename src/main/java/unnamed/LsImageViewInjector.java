/*
 * Assigns the ThemeManager to a LsImageView's colorManager field. The static setter is the only
 * member, and the private constructor keeps the class from being created.
 */
package unnamed;

import com.basic.common.widget.LsImageView;
import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of LsImageView for AppComponent. */
public final class LsImageViewInjector {
    private LsImageViewInjector() {
    }

    @InjectedFieldSignature("com.basic.common.widget.LsImageView.colorManager")
    public static void injectThemeManager(LsImageView instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
