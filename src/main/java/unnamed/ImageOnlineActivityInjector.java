package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.image_online.ImageOnlineActivity;

/** Implemented by the component that injects ImageOnlineActivity; the static methods set its @Inject fields. */
public interface ImageOnlineActivityInjector {
    void injectImageOnlineActivity(ImageOnlineActivity imageOnlineActivity);

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.image_online.ImageOnlineActivity.configApp")
    static void injectAppConfig(ImageOnlineActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.image_online.ImageOnlineActivity.googleSearchApiImpl")
    static void injectImageRepository(ImageOnlineActivity instance, GoogleSearchApiImpl googleSearchApiImpl) {
        instance.googleSearchApiImpl = googleSearchApiImpl;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.image_online.ImageOnlineActivity.imageOnlineAdapter")
    static void injectImageOnlineAdapter(ImageOnlineActivity instance, ImageOnlineAdapter imageOnlineAdapter) {
        instance.imageOnlineAdapter = imageOnlineAdapter;
    }
}
