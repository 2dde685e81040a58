package unnamed;

import android.graphics.Bitmap;

import com.google.auto.value.AutoValue;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

/** Converts a bitmap packet into a packet of JPEG-encoded bytes. */
@w6c(api = 21)
public class BitmapToJpegConverter implements d8a<BitmapToJpegConverter.JpegInput, mea<byte[]>> {

  @AutoValue
  public abstract static class JpegInput {
    public abstract mea<Bitmap> getBitmap();

    public abstract int getQuality();

    @js9
    public static JpegInput create(@js9 mea<Bitmap> bitmap, int quality) {
      return new AutoValue_BitmapToJpegConverter_JpegInput(bitmap, quality);
    }
  }

  /** Converts a {@link Bitmap} to a JPEG image. */
  @js9
  @Override
  public mea<byte[]> apply(@js9 JpegInput input) throws be6 {
    // Only the pixel data is re-encoded. The remaining packet fields are copied from the input.
    mea<Bitmap> image = input.getBitmap();
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    Bitmap bitmap = image.c();
    // Bitmap.compress takes quality on a 0–100 scale.
    bitmap.compress(Bitmap.CompressFormat.JPEG, input.getQuality(), byteArrayOutputStream);
    byte[] encoded = byteArrayOutputStream.toByteArray();
    return mea.m(
        encoded,
        Objects.requireNonNull(image.d()),
        256, // JPEG image format
        image.h(),
        image.b(),
        image.f(),
        image.g(),
        image.a());
  }
}
