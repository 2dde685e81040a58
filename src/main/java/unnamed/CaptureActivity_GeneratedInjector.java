package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.capture.CaptureActivity;

/** Implemented by the component that injects a CaptureActivity. */
public interface CaptureActivity_GeneratedInjector {
    void injectCaptureActivity(CaptureActivity captureActivity);
}
