/*
 * Static call the component makes to get the DAO from AppModule and the database it already built;
 * a null DAO throws a NullPointerException in checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import tv.remote.control.firetv.tvremote.data.db.AppDatabase;

/** AppModule.provideAppOrGameInRecentDao, for AppComponent. */
@DaggerGenerated
public final class AppOrGameInRecentDaoFactory {
    private AppOrGameInRecentDaoFactory() {
    }

    public static AppOrGameInRecentDao provideAppOrGameInRecentDao(AppModule instance, AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppOrGameInRecentDao(database));
    }
}
