package unnamed;

import tv.remote.control.firetv.tvremote.features.splash.SplashActivity;

/** Implemented by the component that injects SplashActivity (AppComponent). */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
