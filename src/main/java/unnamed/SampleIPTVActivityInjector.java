/*
 * Pairs the component's inject entry point for SampleIPTVActivity with static helpers. Each helper
 * writes one dependency into the activity's field with a plain assignment.
 */
package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.iptv.sample.SampleIPTVActivity;

/** Implemented by the component that injects a SampleIPTVActivity. */
public interface SampleIPTVActivityInjector {
    /**
     * The component implements this to fill every injected field of the activity.
     */
    void injectSampleIPTVActivity(SampleIPTVActivity sampleIPTVActivity);

    static void injectAppConfig(SampleIPTVActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    static void injectIPTVAdapter(SampleIPTVActivity instance, IPTVAdapter iptvAdapter) {
        instance.iptvAdapter = iptvAdapter;
    }
}
