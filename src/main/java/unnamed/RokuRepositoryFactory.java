/*
 * Passes a RokuRemoteRepository to AppModule.provideRokuRepository and returns the result typed as
 * RemoteRepository. It throws instead of returning null if the module yields null.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/** AppModule.provideRokuRepository, for AppComponent. */
@DaggerGenerated
public final class RokuRepositoryFactory {
    private RokuRepositoryFactory() {
    }

    public static RemoteRepository provideRokuRepository(AppModule instance, RokuRemoteRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideRokuRepository(repository));
    }
}
