package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.iptv.sample.SampleIPTVActivity;

/** Implemented by the component that injects SampleIPTVActivity; the static methods set its @Inject fields. */
public interface SampleIPTVActivityInjector {
    void injectSampleIPTVActivity(SampleIPTVActivity sampleIPTVActivity);

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.iptv.sample.SampleIPTVActivity.configApp")
    static void injectAppConfig(SampleIPTVActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.iptv.sample.SampleIPTVActivity.iptvAdapter")
    static void injectSampleIPTVAdapter(SampleIPTVActivity instance, IPTVAdapter iptvAdapter) {
        instance.iptvAdapter = iptvAdapter;
    }
}
