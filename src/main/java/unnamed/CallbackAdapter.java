/*
 * Base class for capture callbacks whose three hooks (start, each CameraCaptureResult, each
 * CameraCaptureFailure) do nothing, so subclasses override only the events they need.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

@RequiresApi(value = 21)
public abstract class CallbackAdapter {
    public void onStart() {
    }

    public void onItem(@NonNull CameraCaptureResult item) {
    }

    public void onItemRemoved(@NonNull CameraCaptureFailure itemRemoval) {
    }
}
