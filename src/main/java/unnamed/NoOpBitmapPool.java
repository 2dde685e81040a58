package unnamed;

import android.graphics.Bitmap;

/** A bitmap pool that stores nothing: returned bitmaps are recycled and every request creates a new one. */
public class NoOpBitmapPool implements dz0 {
  @Override
  public long e() {
    return 0L;
  }

  @Override
  public void c(float sizeMultiplier) {
    // Do nothing.
  }

  @Override
  public void d(Bitmap bitmap) {
    // The bitmap is recycled at once, so callers must not use it after handing it in.
    bitmap.recycle();
  }

  @js9
  @Override
  public Bitmap f(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @js9
  @Override
  public Bitmap g(int width, int height, Bitmap.Config config) {
    // Both getters allocate a new bitmap, so g never returns reused pixels.
    return f(width, height, config);
  }

  @Override
  public void b() {
    // Do nothing.
  }

  @Override
  public void a(int level) {
    // Do nothing.
  }
}
