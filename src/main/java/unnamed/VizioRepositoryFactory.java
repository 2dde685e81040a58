/*
 * Static Dagger provider: it passes a VizioRemoteRepository through
 * AppModule.provideVizioRepository, exposes it as a RemoteRepository and throws rather than return
 * null.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/** AppModule.provideVizioRepository, for AppComponent. */
@DaggerGenerated
public final class VizioRepositoryFactory {
    private VizioRepositoryFactory() {
    }

    public static RemoteRepository provideVizioRepository(AppModule instance, VizioRemoteRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideVizioRepository(repository));
    }
}
