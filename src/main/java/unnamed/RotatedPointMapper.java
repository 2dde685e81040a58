package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.MeteringPointFactory;

import android.graphics.PointF;
import android.view.Display;

 /**
  * Maps a point to normalized coordinates, corrected for display rotation and for a reversed
  * rotation source.
  */
 @RequiresApi(21)
 public final class RotatedPointMapper extends MeteringPointFactory {
    public final float width;
    public final float height;
    @NonNull
    public final Display display;
    @NonNull
    public final CameraInfo rotationSource;

    /**
     * @param width  width of the analyzed image.
     * @param height height of the analyzed image.
     */
    public RotatedPointMapper(@NonNull Display display, @NonNull CameraInfo rotationSource, float width, float height) {
        this.width = width;
        this.height = height;
        this.display = display;
        this.rotationSource = rotationSource;
    }

    /**
     * Final calculation including how display rotates.
     *
     * @param x X location on the complete view
     * @param y Y location on the complete view
     * @return A PointF that indicates the location of the point relative to the complete view.
     */
    @Override
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public PointF convertPoint(float x, float y) {
        float w, h;
        w = width;
        h = height;

        // consider the device rotation
        boolean reverse = rotationSource.getLensFacing() == 0;
        // reverse, true when rotationSource.g() is 0, both mirrors the angle and flips y at the
        // end.
        int rot = computeRotation(reverse);
        if (rot != 90 && rot != 270) {
            float tmp = x;
            //noinspection SuspiciousNameCombination
            x = y;
            y = tmp;
            tmp = w;
            //noinspection SuspiciousNameCombination
            w = h;
            h = tmp;
        }

        switch (rot) {
            case 90:
                x = w - x;
                break;
            case 180:
                y = h - y;
                x = w - x;
                break;
            case 270:
                y = h - y;
                break;
        }

        if (reverse) {
            y = h - y;
        }

        // The output is normalized with the axes swapped, y over h first. Example: rotation 90, w
        // = 100, h = 200, point (10, 50) gives x = 90 and PointF(0.25, 0.9).
        return new PointF(y / h, x / w);
    }

    /**
     * Any exception while reading the rotation yields 0. When reversed, the angle is mirrored: 90
     * becomes 270, and 0 stays 0.
     */
    public final int computeRotation(boolean reverse) {
        final int rot;
        try {
            final int displayRotation = display.getRotation();
            rot = rotationSource.getSensorRotationDegrees(displayRotation);
        } catch (Exception e) {
            return 0;
        }
        return reverse ? (360 - rot) % 360 : rot;
    }
}
