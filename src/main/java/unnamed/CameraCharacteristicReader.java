package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Interface for reading camera characteristics.
 */
@RequiresApi(21)
public interface CameraCharacteristicReader {
    /**
     * Reads a single camera characteristic.
     * @param key the characteristic to obtain
     * @return the characteristic, or null if not found.
     * @param <T> the type of the characteristic. See values in {@link CameraCharacteristics}.
     */
    @Nullable
    <T> T getCharacteristic(@NonNull CameraCharacteristics.Key<T> key);
}
