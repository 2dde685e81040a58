package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;

/** AppModule.providePermissionManager, for AppComponent. */
@DaggerGenerated
public final class PermissionManagerFactory {
    private PermissionManagerFactory() {
    }

    public static PermissionManager providePermissionManager(AppModule instance, PermissionManagerImpl impl) {
        return Preconditions.checkNotNullFromProvides(instance.providePermissionManager(impl));
    }
}
