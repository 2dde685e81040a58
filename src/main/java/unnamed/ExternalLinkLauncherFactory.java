/*
 * Static helper through which AppComponent gets the ExternalLinkLauncher from AppModule, passing
 * the context and prefs straight through and throwing if the module method returns null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** AppModule.provideExternalLinkLauncher, for AppComponent. */
@DaggerGenerated
public final class ExternalLinkLauncherFactory {
    private ExternalLinkLauncherFactory() {
    }

    public static ExternalLinkLauncher provideExternalLinkLauncher(AppModule instance, Context context, AppPrefs prefs) {
        return Preconditions.checkNotNullFromProvides(instance.provideExternalLinkLauncher(context, prefs));
    }
}
