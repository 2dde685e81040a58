/*
 * Assigns the ThemeManager to a LsLinearView's colorManager field. The static setter is the only
 * member, and the private constructor keeps the class from being created.
 */
package unnamed;

import com.basic.common.widget.LsLinearView;
import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of LsLinearView for AppComponent. */
public final class LsLinearViewInjector {
    private LsLinearViewInjector() {
    }

    @InjectedFieldSignature("com.basic.common.widget.LsLinearView.colorManager")
    public static void injectThemeManager(LsLinearView instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
