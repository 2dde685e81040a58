/*
 * Static call the component makes to get the Room database from AppModule; a null result throws a
 * NullPointerException in checkNotNullFromProvides rather than reaching any injection site.
 */
package unnamed;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.data.db.AppDatabase;

/** AppModule.provideAppDatabase, for AppComponent. */
@DaggerGenerated
public final class AppDatabaseFactory {
    private AppDatabaseFactory() {
    }

    public static AppDatabase provideAppDatabase(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
    }
}
