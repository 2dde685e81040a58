/*
 * Static Dagger provider for the session manager: it passes the BillingManager it is given to
 * AppModule and throws instead of returning null.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** AppModule.provideSessionManager, for AppComponent. */
@DaggerGenerated
public final class SessionManagerFactory {
    private SessionManagerFactory() {
    }

    public static BillingManager provideSessionManager(AppModule instance, BillingManager billingManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(billingManager));
    }
}
