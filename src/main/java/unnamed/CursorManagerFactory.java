/*
 * Static entry point for the component to get the CursorManager from AppModule, which is given
 * CursorManagerImpl; a null return from the module throws instead of being injected.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.manager.CursorManager;

/** AppModule.provideCursorManager, for AppComponent. */
@DaggerGenerated
public final class CursorManagerFactory {
    private CursorManagerFactory() {
    }

    public static CursorManager provideCursorManager(AppModule instance, CursorManagerImpl impl) {
        return Preconditions.checkNotNullFromProvides(instance.provideCursorManager(impl));
    }
}
