package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.mic.MicrophoneActivity;

/** Implemented by the component that injects MicrophoneActivity; the static methods set its @Inject fields. */
public interface MicrophoneActivityInjector {
    void injectMicrophoneActivity(MicrophoneActivity microphoneActivity);

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.mic.MicrophoneActivity.configApp")
    static void injectAppConfig(MicrophoneActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
