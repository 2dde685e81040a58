/*
 * Wraps AppModule.provideRemoteClient so that the CoroutineScope it returns reaches the graph only
 * when it is not null.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/** AppModule.provideRemoteClient, for AppComponent. */
@DaggerGenerated
public final class RemoteClientFactory {
    private RemoteClientFactory() {
    }

    public static CoroutineScope provideRemoteClient(AppModule instance) {
        // checkNotNullFromProvides throws if the @Provides method returned null, instead of
        // letting a null scope be injected.
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteClient());
    }
}
