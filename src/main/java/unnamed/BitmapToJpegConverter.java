/*
 * Encodes the bitmap in a packet as JPEG at the requested quality and wraps the bytes in a new
 * packet. The new packet keeps the source's exif, size, crop rect, rotation, sensor transform and
 * capture result. JpegInput pairs the source packet with that quality for apply.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Operation;
import androidx.camera.core.processing.Packet;

import android.graphics.Bitmap;

import com.google.auto.value.AutoValue;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

/** Converts a bitmap packet into a packet of JPEG-encoded bytes. */
@RequiresApi(api = 21)
public class BitmapToJpegConverter implements Operation<BitmapToJpegConverter.JpegInput, Packet<byte[]>> {

  /**
   * Value type built only through create, which fills in the bitmap packet and quality.
   */
  @AutoValue
  public abstract static class JpegInput {
    public abstract Packet<Bitmap> getBitmap();

    public abstract int getQuality();

    @NonNull
    public static JpegInput create(@NonNull Packet<Bitmap> bitmap, int quality) {
      return new AutoValue_BitmapToJpegConverter_JpegInput(bitmap, quality);
    }
  }

  /** Converts a {@link Bitmap} to a JPEG image. */
  @NonNull
  @Override
  public Packet<byte[]> apply(@NonNull JpegInput input) throws ImageCaptureException {
    Packet<Bitmap> image = input.getBitmap();
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    Bitmap bitmap = image.getData();
    // The quality goes straight to Bitmap.compress, which takes 0 to 100.
    bitmap.compress(Bitmap.CompressFormat.JPEG, input.getQuality(), byteArrayOutputStream);
    byte[] encoded = byteArrayOutputStream.toByteArray();
    // requireNonNull throws NullPointerException when the source packet has no exif, so every
    // result carries exif data.
    return Packet.of(
        encoded,
        Objects.requireNonNull(image.getExif()),
        256, // JPEG image format
        image.getSize(),
        image.getCropRect(),
        image.getRotationDegrees(),
        image.getSensorToBufferTransform(),
        image.getCameraCaptureResult());
  }
}
