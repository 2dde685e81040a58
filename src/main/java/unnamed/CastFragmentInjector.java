package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;

/** Sets the @Inject fields of CastFragment for AppComponent. */
public final class CastFragmentInjector {
    private CastFragmentInjector() {
    }

    @InjectedFieldSignature("unnamed.CastFragment.castAdapter")
    public static void injectCastFeatureAdapter(CastFragment instance, CastAdapter castAdapter) {
        instance.castAdapter = castAdapter;
    }

    @InjectedFieldSignature("unnamed.CastFragment.castWebAdapter")
    public static void injectCastOptionAdapter(CastFragment instance, CastWebAdapter castWebAdapter) {
        instance.castWebAdapter = castWebAdapter;
    }

    @InjectedFieldSignature("unnamed.CastFragment.configApp")
    public static void injectAppConfig(CastFragment instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("unnamed.CastFragment.navigator")
    public static void injectExternalLinkLauncher(CastFragment instance, ExternalLinkLauncher navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("unnamed.CastFragment.permissionManager")
    public static void injectPermissionManager(CastFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    @InjectedFieldSignature("unnamed.CastFragment.dialogLoading")
    public static void injectCastHelper(CastFragment instance, LoadingDialog dialogLoading) {
        instance.dialogLoading = dialogLoading;
    }
}
