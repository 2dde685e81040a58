/*
 * Wraps a non-null camera2 capture callback in a CallbackAdapter subtype so it can be passed where
 * that type is expected. The factory method `of` just calls the same constructor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class CaptureCallbackHolder extends CallbackAdapter {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        // Failing at construction is what lets getCaptureCallback promise a non-null result.
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }

        this.captureCallback = captureCallback;
    }

    public static CaptureCallbackHolder of(CameraCaptureSession.CaptureCallback captureCallback) {
        return new CaptureCallbackHolder(captureCallback);
    }

    @NonNull
    public CameraCaptureSession.CaptureCallback getCaptureCallback() {
        return captureCallback;
    }
}
