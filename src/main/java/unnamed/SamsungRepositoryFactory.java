/*
 * Passes a RemoteSamsungRepositoryImpl to AppModule.provideSamsungRepository and hands the result
 * on as RemoteRepository. A null from the module throws here instead of being injected.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/** AppModule.provideSamsungRepository, for AppComponent. */
@DaggerGenerated
public final class SamsungRepositoryFactory {
    private SamsungRepositoryFactory() {
    }

    public static RemoteRepository provideSamsungRepository(AppModule instance, RemoteSamsungRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideSamsungRepository(repository));
    }
}
