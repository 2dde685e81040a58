package unnamed;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import com.google.auto.value.AutoValue;

/**
 * Data class for storing information for performing transformation.
 */
@AutoValue
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresApi(21)
public abstract class ImageTransformData implements ImageTransformation {

    /** Gets the {@link ImageProxy}. */
    @Override
    @NonNull
    public abstract ImageProxy getImageProxy();

    /** Gets the timestamp of the {@link ImageProxy}. */
    @Override
    public abstract long getTimestamp();

    @Override
    public abstract int getRotationDegrees();

    @Override
    @NonNull
    public abstract Matrix getMatrix();

    /** Creates a {@link ImageTransformData} wrapping the inputs. */
    @NonNull
    public static ImageTransformation create(
            @NonNull ImageProxy imageProxy,
            long getTimestamp,
            int getRotationDegrees,
            @NonNull Matrix getMatrix) {
        // AutoValue's generated constructor takes the properties in the order their getters are
        // declared, so these arguments must stay in that order.
        return new AutoValue_ImageTransformData(imageProxy, getTimestamp, getRotationDegrees, getMatrix);
    }

    /**
     * Writes the rotation degrees into the given {@link ImageProperties.Builder}.
     */
    @Override
    public void applyTo(@NonNull ImageProperties.Builder builder) {
        // Only the rotation is written; the timestamp and matrix do not reach the builder.
        builder.setRotationDegrees(getRotationDegrees());
    }
}
