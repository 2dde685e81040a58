/*
 * Static helper for AppComponent that has AppModule provide the Fire TV RemoteRepository from a
 * RemoteFireTvRepositoryImpl, throwing a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/** AppModule.provideFireTvRepository, for AppComponent. */
@DaggerGenerated
public final class FireTvRepositoryFactory {
    private FireTvRepositoryFactory() {
    }

    public static RemoteRepository provideFireTvRepository(AppModule instance, RemoteFireTvRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFireTvRepository(repository));
    }
}
