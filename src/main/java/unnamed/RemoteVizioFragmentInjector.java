/*
 * Dagger members injector that fills the injectable fields of a RemoteVizioFragment from four
 * providers. Each injectMembers call takes one value from every provider and writes them in a
 * fixed order: the base-fragment prefs, then configApp, the fragment's own prefs and
 * keypadAdapter. The static inject methods each write a single field and can also be called on
 * their own.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RemoteVizioFragmentInjector implements MembersInjector<RemoteVizioFragment> {
  /**
   * This provider is handed to BaseFragmentInjector.injectPrefs, while prefsProvider goes to this
   * class's injectPrefs; the two are read separately and may give different AppPrefs instances.
   */
  public final Provider<AppPrefs> lsPrefsProvider;

  public final Provider<AppConfig> configAppProvider;

  public final Provider<AppPrefs> prefsProvider;

  public final Provider<VizioKeypadAdapter> keypadAdapterProvider;

  public RemoteVizioFragmentInjector(Provider<AppPrefs> lsPrefsProvider,
      Provider<AppConfig> configAppProvider, Provider<AppPrefs> prefsProvider,
      Provider<VizioKeypadAdapter> keypadAdapterProvider) {
    this.lsPrefsProvider = lsPrefsProvider;
    this.configAppProvider = configAppProvider;
    this.prefsProvider = prefsProvider;
    this.keypadAdapterProvider = keypadAdapterProvider;
  }

  /**
   * Only stores the providers; no value is requested from them until injectMembers runs.
   */
  public static MembersInjector<RemoteVizioFragment> create(
      Provider<AppPrefs> lsPrefsProvider, Provider<AppConfig> configAppProvider,
      Provider<AppPrefs> prefsProvider, Provider<VizioKeypadAdapter> keypadAdapterProvider) {
    return new RemoteVizioFragmentInjector(lsPrefsProvider, configAppProvider, prefsProvider, keypadAdapterProvider);
  }

  @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.main.remote.vizio.RemoteVizioFragment.configApp")
  public static void injectAppConfig(RemoteVizioFragment remotevizioFragment,
      AppConfig configApp) {
    // Assigns the field directly, so the field must be visible from this package.
    remotevizioFragment.configApp = configApp;
  }

  @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.main.remote.vizio.RemoteVizioFragment.keypadAdapter")
  public static void injectVizioKeypadAdapter(RemoteVizioFragment remotevizioFragment,
      VizioKeypadAdapter keypadAdapter) {
    remotevizioFragment.keypadAdapter = keypadAdapter;
  }

  @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.main.remote.vizio.RemoteVizioFragment.prefs")
  public static void injectPrefs(RemoteVizioFragment remotevizioFragment, AppPrefs prefs) {
    remotevizioFragment.prefs = prefs;
  }

  @Override
  public void injectMembers(RemoteVizioFragment remotevizioFragment) {
    // get() is called once per provider on every injection, so an unscoped provider yields a fresh
    // instance for each fragment injected.
    BaseFragmentInjector.injectPrefs(remotevizioFragment, lsPrefsProvider.get());
    injectAppConfig(remotevizioFragment, configAppProvider.get());
    injectPrefs(remotevizioFragment, prefsProvider.get());
    injectVizioKeypadAdapter(remotevizioFragment, keypadAdapterProvider.get());
  }
}
