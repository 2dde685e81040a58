/*
 * Gives the component a static way to get the RemoteRepository that AppModule builds from the
 * concrete Chromecast repository; a null return throws at once instead of being injected.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/** AppModule.provideChromecastRepository, for AppComponent. */
@DaggerGenerated
public final class ChromecastRepositoryFactory {
    private ChromecastRepositoryFactory() {
    }

    public static RemoteRepository provideChromecastRepository(AppModule instance, RemoteChromeCastRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideChromecastRepository(repository));
    }
}
