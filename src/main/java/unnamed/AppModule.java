/*
 * Dagger orders construction by these methods' parameters: the application Context feeds
 * SharedPreferences, RxSharedPreferences wraps that, and both end up in AppPrefs; the database is
 * built before its DAO. Methods that take an Impl class and return it unchanged bind an interface
 * to that class, so injecting PermissionManager, FileRepository or CursorManager yields the Impl
 * instance. Every method here except the coroutine scope is @Singleton, so each of those values is
 * built once per component.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import tv.remote.control.firetv.tvremote.data.db.AppDatabase;
import tv.remote.control.firetv.tvremote.domain.manager.CursorManager;
import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;
import tv.remote.control.firetv.tvremote.domain.model.DeviceType;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/**
 * The app's bindings for AppComponent: the preferences, the database, the network clients and one
 * remote repository per device type, each put into the DeviceType map AppConfig looks repositories
 * up in under its {@link DeviceTypeKey}.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    /**
     * File name Room gives the database on disk; changing it opens a new, empty database and
     * leaves the old file behind.
     */
    public static final String DATABASE_NAME = "app_database";

    /**
     * Rebinds the application Context as plain Context, so the providers below can ask for it
     * without the qualifier.
     */
    @Provides
    @Singleton
    public Context provideContext(@ApplicationContext Context context) {
        return context;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    public RxSharedPreferences providePreferenceStore(SharedPreferences preferences) {
        return RxSharedPreferences.create(preferences);
    }

    @Provides
    @Singleton
    public AppPrefs provideAppPrefs(Context context, RxSharedPreferences rxPrefs) {
        return new AppPrefs(context, rxPrefs);
    }

    /** Each repository gets its own scope; a failed job doesn't cancel the others. */
    @Provides
    @ApplicationScope
    public CoroutineScope provideRemoteClient() {
        // There is no @Singleton here, which is why the scope is rebuilt for each injection;
        // SupervisorJob(null) gives it no parent job, and its coroutines run on Dispatchers.IO
        // unless they switch.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /** The TVs' client: they serve self-signed certificates on their LAN address. */
    @Provides
    @Singleton
    public OkHttpClient provideNetworkClient() {
        return RetrofitProvider.INSTANCE.getOkHttpClient();
    }

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(@ApplicationContext Context context) {
        // Neither allowMainThreadQueries nor migrations are set: blocking DAO calls must run off
        // the main thread, and a schema version change without a migration makes Room throw when
        // it opens the database.
        return androidx.room.Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
    }

    @Provides
    @Singleton
    public AppOrGameInRecentDao provideAppOrGameInRecentDao(AppDatabase database) {
        // Asks the singleton database for its DAO, so every user of the DAO works against that one
        // database instance.
        return database.appOrGameInRecentDao();
    }

    /** The purchases session: Play Billing, restored at every start. */
    @Provides
    @Singleton
    public BillingManager provideSessionManager(BillingManager billingManager) {
        return billingManager;
    }

    @Provides
    @Singleton
    public ExternalLinkLauncher provideExternalLinkLauncher(Context context, AppPrefs prefs) {
        return new ExternalLinkLauncher(context, prefs);
    }

    /**
     * Returns its argument: Dagger builds PermissionManagerImpl and exposes it under the interface
     * type.
     */
    @Provides
    @Singleton
    public PermissionManager providePermissionManager(PermissionManagerImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    public FileRepository provideFileRepository(FileRepositoryImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    public CursorManager provideCursorManager(CursorManagerImpl impl) {
        return impl;
    }

    /**
     * Key and return type together place the value in Map<DeviceType, RemoteRepository>; two
     * methods with the same key would fail the build, and a type with no method here makes
     * getRepository return null.
     */
    @Provides
    @Singleton
    @IntoMap
    @DeviceTypeKey(DeviceType.ROKU)
    public RemoteRepository provideRokuRepository(RokuRemoteRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    @IntoMap
    @DeviceTypeKey(DeviceType.SAMSUNG)
    public RemoteRepository provideSamsungRepository(RemoteSamsungRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    @IntoMap
    @DeviceTypeKey(DeviceType.CHROMECAST)
    public RemoteRepository provideChromecastRepository(RemoteChromeCastRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    @IntoMap
    @DeviceTypeKey(DeviceType.FIRE_TV)
    public RemoteRepository provideFireTvRepository(RemoteFireTvRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    @IntoMap
    @DeviceTypeKey(DeviceType.VIZIO)
    public RemoteRepository provideVizioRepository(VizioRemoteRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    @IntoMap
    @DeviceTypeKey(DeviceType.LG)
    public RemoteRepository provideLgRepository(LgRemoteRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    @IntoMap
    @DeviceTypeKey(DeviceType.OTHER)
    public RemoteRepository provideOtherRepository(RemoteRepositoryImpl repository) {
        return repository;
    }
}
