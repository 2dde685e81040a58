package unnamed;

@Generated
@SingletonScope
public final class RemoteVizioFragmentInjector implements MembersInjector<RemoteVizioFragment> {
  public final Provider<AppPrefs> lsPrefsProvider;

  public final Provider<AppConfig> configAppProvider;

  public final Provider<AppPrefs> prefsProvider;

  public final Provider<KeypadAdapter> keypadAdapterProvider;

  public RemoteVizioFragmentInjector(Provider<AppPrefs> lsPrefsProvider,
      Provider<AppConfig> configAppProvider, Provider<AppPrefs> prefsProvider,
      Provider<KeypadAdapter> keypadAdapterProvider) {
    this.lsPrefsProvider = lsPrefsProvider;
    this.configAppProvider = configAppProvider;
    this.prefsProvider = prefsProvider;
    this.keypadAdapterProvider = keypadAdapterProvider;
  }

  public static MembersInjector<RemoteVizioFragment> create(
      Provider<AppPrefs> lsPrefsProvider, Provider<AppConfig> configAppProvider,
      Provider<AppPrefs> prefsProvider, Provider<KeypadAdapter> keypadAdapterProvider) {
    return new RemoteVizioFragmentInjector(lsPrefsProvider, configAppProvider, prefsProvider, keypadAdapterProvider);
  }

  @FieldTarget("tv.remote.control.firetv.tvremote.features.main.remote.vizio.RemoteVizioFragment.configApp")
  public static void injectConfigApp(RemoteVizioFragment remotevizioFragment,
      AppConfig configApp) {
    remotevizioFragment.configApp = configApp;
  }

  @FieldTarget("tv.remote.control.firetv.tvremote.features.main.remote.vizio.RemoteVizioFragment.keypadAdapter")
  public static void injectKeypadAdapter(RemoteVizioFragment remotevizioFragment,
      KeypadAdapter keypadAdapter) {
    remotevizioFragment.keypadAdapter = keypadAdapter;
  }

  @FieldTarget("tv.remote.control.firetv.tvremote.features.main.remote.vizio.RemoteVizioFragment.prefs")
  public static void injectPrefs(RemoteVizioFragment remotevizioFragment, AppPrefs prefs) {
    remotevizioFragment.prefs = prefs;
  }

  @Override
  public void injectMembers(RemoteVizioFragment remotevizioFragment) {
    InjectionSupport.injectLsPrefs(remotevizioFragment, lsPrefsProvider.get());
    injectConfigApp(remotevizioFragment, configAppProvider.get());
    injectPrefs(remotevizioFragment, prefsProvider.get());
    injectKeypadAdapter(remotevizioFragment, keypadAdapterProvider.get());
  }
}
