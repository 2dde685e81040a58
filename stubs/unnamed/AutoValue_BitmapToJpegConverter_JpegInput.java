// Stands in for the class AutoValue generates for BitmapToJpegConverter.JpegInput (the build runs no annotation
// processor): the value holder behind JpegInput.create(bitmap, quality).
package unnamed;

import android.graphics.Bitmap;
import androidx.camera.core.processing.Packet;
import java.util.Objects;

final class AutoValue_BitmapToJpegConverter_JpegInput extends BitmapToJpegConverter.JpegInput {
  private final Packet<Bitmap> bitmap;
  private final int quality;

  AutoValue_BitmapToJpegConverter_JpegInput(Packet<Bitmap> bitmap, int quality) {
    this.bitmap = Objects.requireNonNull(bitmap, "Null bitmap");
    this.quality = quality;
  }

  @Override
  public Packet<Bitmap> getBitmap() {
    return bitmap;
  }

  @Override
  public int getQuality() {
    return quality;
  }

}
