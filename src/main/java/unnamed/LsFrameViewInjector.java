/*
 * Assigns the ThemeManager to a LsFrameView's colorManager field. The static setter is the only
 * member, and the private constructor keeps the class from being created.
 */
package unnamed;

import com.basic.common.widget.LsFrameView;
import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of LsFrameView for AppComponent. */
public final class LsFrameViewInjector {
    private LsFrameViewInjector() {
    }

    @InjectedFieldSignature("com.basic.common.widget.LsFrameView.colorManager")
    public static void injectThemeManager(LsFrameView instance, ThemeManager colorManager) {
        instance.colorManager = colorManager;
    }
}
