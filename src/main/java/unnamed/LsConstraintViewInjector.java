/*
 * Assigns the ThemeManager to a LsConstraintView's colorManager field. The single static setter is
 * the only member, and the private constructor stops instances.
 */
package unnamed;

import com.basic.common.widget.LsConstraintView;
import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of LsConstraintView for AppComponent. */
public final class LsConstraintViewInjector {
    private LsConstraintViewInjector() {
    }

    @InjectedFieldSignature("com.basic.common.widget.LsConstraintView.colorManager")
    public static void injectThemeManager(LsConstraintView instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
