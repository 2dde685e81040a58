package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/** AppModule.provideOtherRepository, for AppComponent. */
@DaggerGenerated
public final class OtherRepositoryFactory {
    private OtherRepositoryFactory() {
    }

    public static RemoteRepository provideOtherRepository(AppModule instance, RemoteRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideOtherRepository(repository));
    }
}
