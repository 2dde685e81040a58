/*
 * Writes dependencies straight into a CastFragment's fields, one static method per field, so those
 * fields must not be private; the methods do no checks and overwrite whatever value the field held
 * before.
 */
package unnamed;

import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;

/** Sets the injected fields of a CastFragment; the component calls one method a field. */
public final class CastFragmentInjector {
    /**
     * Private because the class only holds static methods.
     */
    private CastFragmentInjector() {
    }

    public static void injectCastAdapter(CastFragment instance, CastAdapter castAdapter) {
        instance.castAdapter = castAdapter;
    }

    public static void injectCastWebAdapter(CastFragment instance, CastWebAdapter castWebAdapter) {
        instance.castWebAdapter = castWebAdapter;
    }

    public static void injectAppConfig(CastFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    public static void injectExternalLinkLauncher(CastFragment instance, ExternalLinkLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectPermissionManager(CastFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectLoadingAdsDialog(CastFragment instance, LoadingAdsDialog dialogLoading) {
        instance.dialogLoading = dialogLoading;
    }
}
