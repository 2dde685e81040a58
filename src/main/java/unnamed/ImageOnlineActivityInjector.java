/*
 * Declares the component's injection method for ImageOnlineActivity, together with static setters
 * for its configApp, googleSearchApiImpl and imageOnlineAdapter fields. Each setter assigns the
 * given value directly.
 */
package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.image_online.ImageOnlineActivity;

/** Implemented by the component that injects a ImageOnlineActivity. */
public interface ImageOnlineActivityInjector {
    /**
     * The component implements this method; the static methods below can be called without any
     * instance of the interface.
     */
    void injectImageOnlineActivity(ImageOnlineActivity imageOnlineActivity);

    static void injectAppConfig(ImageOnlineActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    static void injectGoogleSearchApiImpl(ImageOnlineActivity instance, GoogleSearchApiImpl googleSearchApiImpl) {
        instance.googleSearchApiImpl = googleSearchApiImpl;
    }

    static void injectImageOnlineAdapter(ImageOnlineActivity instance, ImageOnlineAdapter imageOnlineAdapter) {
        instance.imageOnlineAdapter = imageOnlineAdapter;
    }
}
