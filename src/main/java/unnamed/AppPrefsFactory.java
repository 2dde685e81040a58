/*
 * Static call the component makes to build AppPrefs through AppModule from the Context and
 * RxSharedPreferences; a null result throws a NullPointerException in checkNotNullFromProvides.
 */
package unnamed;

import android.content.Context;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** AppModule.provideAppPrefs, for AppComponent. */
@DaggerGenerated
public final class AppPrefsFactory {
    private AppPrefsFactory() {
    }

    public static AppPrefs provideAppPrefs(AppModule instance, Context context, RxSharedPreferences rxPrefs) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs(context, rxPrefs));
    }
}
