package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/** AppModule.provideNetworkClient, for AppComponent. */
@DaggerGenerated
public final class NetworkClientFactory {
    private NetworkClientFactory() {
    }

    public static OkHttpClient provideNetworkClient(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient());
    }
}
