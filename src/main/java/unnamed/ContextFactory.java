/*
 * Static entry point for the component to get the Context from AppModule.provideContext; a null
 * return throws instead of being injected.
 */
package unnamed;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** AppModule.provideContext, for AppComponent. */
@DaggerGenerated
public final class ContextFactory {
    private ContextFactory() {
    }

    public static Context provideContext(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
    }
}
