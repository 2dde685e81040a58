/*
 * Global switches in static volatile fields: an enabled flag starting true, a strict flag read
 * through isStrict and set by setStrict, and an optional Throwable handler. Once lock() runs,
 * every setter, clearHandler included since it goes through setHandler, throws
 * IllegalStateException; no method here unlocks.
 */
package unnamed;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;

public final class PluginConfig {
  public static volatile boolean enabled = true;
  /**
   * Backs isStrict and setStrict, not isEnabled(); starts false.
   */
  public static volatile boolean isEnabled;
  public static volatile boolean isLocked;
  public static @Nullable volatile Consumer<? super Throwable> handler;

  public static boolean isEnabled() {
    return enabled;
  }

  public static boolean isStrict() {
    return isEnabled;
  }

  public static @Nullable Consumer<? super Throwable> getHandler() {
    return handler;
  }

  public static boolean isLocked() {
    return isLocked;
  }

  public static void lock() {
    isLocked = true;
  }

  public static void clearHandler() {
    setHandler(null);
  }

  public static void setStrict(boolean isEnabled) {
    if (isLocked) {
      throw new IllegalStateException("Plugins can't be changed anymore");
    }

    PluginConfig.isEnabled = isEnabled;
  }

  public static void setEnabled(boolean enabled) {
    if (isLocked) {
      throw new IllegalStateException("Plugins can't be changed anymore");
    }

    PluginConfig.enabled = enabled;
  }

  public static void setHandler(@Nullable Consumer<? super Throwable> handler) {
    if (isLocked) {
      throw new IllegalStateException("Plugins can't be changed anymore");
    }

    PluginConfig.handler = handler;
  }
}
