package unnamed;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** AppModule.providePreferenceStore, for AppComponent. */
@DaggerGenerated
public final class PreferenceStoreFactory {
    private PreferenceStoreFactory() {
    }

    public static RxSharedPreferences providePreferenceStore(AppModule instance, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferenceStore(preferences));
    }
}
