/*
 * Dagger factory that builds PermissionHelper instances. create stores providers for a
 * PermissionManager and a Context; each get call pulls a fresh value from both and passes them to
 * newInstance, which calls the constructor directly. The factory keeps no instance of its own, so
 * scoping is left to whatever wraps it.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionHelperFactory implements Factory<PermissionHelper> {
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<Context> contextProvider;

    public PermissionHelperFactory(Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.contextProvider = contextProvider;
    }

    public static PermissionHelperFactory create(Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
        return new PermissionHelperFactory(permissionManagerProvider, contextProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies and want no providers
     * involved.
     */
    public static PermissionHelper newInstance(PermissionManager permissionManager, Context context) {
        return new PermissionHelper(permissionManager, context);
    }

    /**
     * Both providers are queried on every call, so each get builds a new PermissionHelper.
     */
    @Override
    public PermissionHelper get() {
        return newInstance(this.permissionManagerProvider.get(), this.contextProvider.get());
    }
}
