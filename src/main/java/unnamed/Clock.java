package unnamed;

import android.os.Handler;
import android.os.Looper;

/** An interface through which system clocks can be read. */
@mbf
public interface Clock {

  /**
   * Shared default instance for callers that need the system clock.
   */
  Clock SYSTEM_CLOCK = new mae();

  void synchronize();

  long currentTimeMillis();

  long nowMs();

  long elapsedRealtime();

  long nanoTime();

  /** Returns an {@link m06} for the given {@link Looper} and callback. */
  m06 createHandler(Looper looper, @yu9 Handler.Callback callback);
}
