/*
 * Its one abstract method injects a MicrophoneActivity. A static helper writes the activity's
 * configApp field directly.
 */
package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.mic.MicrophoneActivity;

/**
 * Implemented by the activity component: injects a MicrophoneActivity.
 */
public interface MicrophoneActivityInjector {
    void injectMicrophoneActivity(MicrophoneActivity activity);

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.mic.MicrophoneActivity.configApp")
    static void injectAppConfig(MicrophoneActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
