/*
 * Provides static setters that store an AppConfig in configApp and an AdbClient in adbUtil of a
 * KeyBoardActivity. Each is a plain field assignment with no checks.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity;

/** Sets the @Inject fields of KeyBoardActivity for AppComponent. */
public final class KeyBoardActivityInjector {
    /**
     * No instances; the class only groups these setters.
     */
    private KeyBoardActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity.configApp")
    public static void injectAppConfig(KeyBoardActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity.adbUtil")
    public static void injectAdbClient(KeyBoardActivity instance, AdbClient adbUtil) {
        instance.adbUtil = adbUtil;
    }
}
