package unnamed;

import tv.remote.control.firetv.tvremote.features.splash.SplashActivity;

/**
 * Implemented by the activity component: injects a SplashActivity.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity activity);
}
