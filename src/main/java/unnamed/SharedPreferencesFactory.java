/*
 * Static Dagger provider for SharedPreferences: it hands the Context to
 * AppModule.provideSharedPreferences and throws instead of returning null if the module gives
 * none.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** AppModule.provideSharedPreferences, for AppComponent. */
@DaggerGenerated
public final class SharedPreferencesFactory {
    private SharedPreferencesFactory() {
    }

    public static SharedPreferences provideSharedPreferences(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
    }
}
