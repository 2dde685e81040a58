/*
 * Dagger members injector that fills the preferences field of a BaseDialog. create wraps a
 * Provider of AppPrefs, and each injectMembers call asks that provider for a value and hands it to
 * injectPreferences, which assigns it directly onto the dialog instance.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import tv.remote.control.firetv.tvremote.common.base.BaseDialog;

@QualifierMetadata
@DaggerGenerated
public final class BaseDialogPreferencesInjector<V extends ViewBinding> implements MembersInjector<BaseDialog<V>> {
    public final Provider<AppPrefs> preferencesProvider;

    public BaseDialogPreferencesInjector(Provider<AppPrefs> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static <V extends ViewBinding> MembersInjector<BaseDialog<V>> create(Provider<AppPrefs> preferencesProvider) {
        return new BaseDialogPreferencesInjector<>(preferencesProvider);
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.base.BaseDialog.preferences")
    public static <V extends ViewBinding> void injectPreferences(BaseDialog<V> instance, AppPrefs preferences) {
        instance.preferences = preferences;
    }

    /**
     * The provider is queried on every call, so whether dialogs share one AppPrefs depends on the
     * provider's own scoping, not on this class.
     */
    @Override
    public void injectMembers(BaseDialog<V> instance) {
        injectPreferences(instance, this.preferencesProvider.get());
    }
}
