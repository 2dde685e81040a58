/*
 * Hands out the result of AppModule.provideLgRepository, built from an LG remote repository, typed
 * as the general RemoteRepository.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/** AppModule.provideLgRepository, for AppComponent. */
@DaggerGenerated
public final class LgRepositoryFactory {
    private LgRepositoryFactory() {
    }

    public static RemoteRepository provideLgRepository(AppModule instance, LgRemoteRepository repository) {
        // checkNotNullFromProvides throws if the module method returns null, so this factory never
        // returns a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideLgRepository(repository));
    }
}
