/*
 * Field injection for VideosActivity through two static setters. One stores a VideoAdapter in
 * previewStorageVideoAdapter and the other stores the app config in configApp. Each writes its own
 * field directly, and the annotation string names that field.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.videos.VideosActivity;

/** Sets the @Inject fields of VideosActivity for AppComponent. */
public final class VideosActivityInjector {
    private VideosActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.videos.VideosActivity.previewStorageVideoAdapter")
    public static void injectVideoAdapter(VideosActivity instance, VideoAdapter previewStorageVideoAdapter) {
        instance.previewStorageVideoAdapter = previewStorageVideoAdapter;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.videos.VideosActivity.configApp")
    public static void injectAppConfig(VideosActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
