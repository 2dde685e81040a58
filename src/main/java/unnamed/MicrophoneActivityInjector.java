package unnamed;

import tv.remote.control.firetv.tvremote.features.mic.MicrophoneActivity;

/**
 * Implemented by the activity component: injects a MicrophoneActivity.
 */
public interface MicrophoneActivityInjector {
    void injectMicrophoneActivity(MicrophoneActivity activity);
}
