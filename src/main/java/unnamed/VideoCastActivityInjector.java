/*
 * Field injection for VideoCastActivity through two static setters, one for the cast adapter and
 * one for the app config. Each writes straight into its own field of the activity, so the order of
 * the calls does not matter. The annotation string records which field each setter fills.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.videos.cast.VideoCastActivity;

/** Sets the @Inject fields of VideoCastActivity for AppComponent. */
public final class VideoCastActivityInjector {
    private VideoCastActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.videos.cast.VideoCastActivity.itemVideoCastAdapter")
    public static void injectVideoCastAdapter(VideoCastActivity instance, VideoCastAdapter itemVideoCastAdapter) {
        instance.itemVideoCastAdapter = itemVideoCastAdapter;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.videos.cast.VideoCastActivity.configApp")
    public static void injectAppConfig(VideoCastActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
