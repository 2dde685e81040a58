/*
 * The component calls each static setter once to assign one AppsFragment field, and the annotation
 * records which field that is. The six adapter setters take distinct types
 * (ChannelChromecastAdapter, ChannelLGAdapter, ChannelRokuAdapter, AppsGamesAdapter,
 * ChannelSamsungAdapter, ChannelVizioAdapter), so each field is matched by its type; the last
 * three setters hand over the shared config, the link launcher and the recent-items DAO.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;

/** Sets the @Inject fields of AppsFragment for AppComponent: one tile adapter per TV family. */
public final class AppsFragmentInjector {
    /**
     * Static holder; never instantiated.
     */
    private AppsFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.AppsFragment.channelChromecastAdapter")
    public static void injectAppsLoader(AppsFragment instance, ChannelChromecastAdapter channelChromecastAdapter) {
        instance.channelChromecastAdapter = channelChromecastAdapter;
    }

    @InjectedFieldSignature("unnamed.AppsFragment.channelLGAdapter")
    public static void injectChannelAdapter(AppsFragment instance, ChannelLGAdapter channelLGAdapter) {
        instance.channelLGAdapter = channelLGAdapter;
    }

    @InjectedFieldSignature("unnamed.AppsFragment.channelRokuAdapter")
    public static void injectAppsAdapter(AppsFragment instance, ChannelRokuAdapter channelRokuAdapter) {
        instance.channelRokuAdapter = channelRokuAdapter;
    }

    /**
     * The Fire TV field takes an AppsGamesAdapter rather than a Channel adapter like the other
     * families.
     */
    @InjectedFieldSignature("unnamed.AppsFragment.channelFireTvAdapter")
    public static void injectAppsGamesAdapter(AppsFragment instance, AppsGamesAdapter channelFireTvAdapter) {
        instance.channelFireTvAdapter = channelFireTvAdapter;
    }

    @InjectedFieldSignature("unnamed.AppsFragment.channelSamsungAdapter")
    public static void injectGameAdapter(AppsFragment instance, ChannelSamsungAdapter channelSamsungAdapter) {
        instance.channelSamsungAdapter = channelSamsungAdapter;
    }

    @InjectedFieldSignature("unnamed.AppsFragment.channelVizioAdapter")
    public static void injectRecentAdapter(AppsFragment instance, ChannelVizioAdapter channelVizioAdapter) {
        instance.channelVizioAdapter = channelVizioAdapter;
    }

    /**
     * The same AppConfig singleton that the other screens receive.
     */
    @InjectedFieldSignature("unnamed.AppsFragment.configApp")
    public static void injectAppConfig(AppsFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("unnamed.AppsFragment.navigator")
    public static void injectExternalLinkLauncher(AppsFragment instance, ExternalLinkLauncher navigator) {
        instance.navigator = navigator;
    }

    /**
     * The DAO gives the fragment the recent items per device type, read from the database
     * AppModule built.
     */
    @InjectedFieldSignature("unnamed.AppsFragment.appOrGameInRecentDao")
    public static void injectAppOrGameInRecentDao(AppsFragment instance, AppOrGameInRecentDao appOrGameInRecentDao) {
        instance.appOrGameInRecentDao = appOrGameInRecentDao;
    }
}
