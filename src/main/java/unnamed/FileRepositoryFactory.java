/*
 * Static helper for AppComponent that hands the FileRepositoryImpl to AppModule and returns the
 * FileRepository it provides, throwing if the module returns null.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

/** AppModule.provideFileRepository, for AppComponent. */
@DaggerGenerated
public final class FileRepositoryFactory {
    private FileRepositoryFactory() {
    }

    public static FileRepository provideFileRepository(AppModule instance, FileRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileRepository(impl));
    }
}
