/*
 * Assigns the four injected fields of LsThemedActivity, with one static setter per field. The
 * wildcard type LsThemedActivity<?> lets the same setters serve every parameterization of the
 * class, so subclasses receive prefs, the link launcher, billing and permissions without declaring
 * these fields themselves.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;
import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;

/** Sets the @Inject fields of LsThemedActivity for AppComponent. */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.base.LsThemedActivity.prefs")
    public static void injectPrefs(LsThemedActivity<?> instance, AppPrefs prefs) {
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.base.LsThemedActivity.navigator")
    public static void injectExternalLinkLauncher(LsThemedActivity<?> instance, ExternalLinkLauncher navigator) {
        instance.navigator = navigator;
    }

    /**
     * The same BillingManager singleton that App holds.
     */
    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.base.LsThemedActivity.billingManager")
    public static void injectSessionManager(LsThemedActivity<?> instance, BillingManager billingManager) {
        instance.billingManager = billingManager;
    }

    /**
     * Receives the PermissionManagerImpl that AppModule binds to this interface.
     */
    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.common.base.LsThemedActivity.permissionManager")
    public static void injectPermissionManager(LsThemedActivity<?> instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
