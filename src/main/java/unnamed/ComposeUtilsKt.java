/*
 * Small static helpers: calling a composable lambda with a given Composer, taking an identity
 * hash, checking for null, and running a block while holding a monitor lock.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.PublishedApi;

public final class ComposeUtilsKt {
   /**
    * Both invoke helpers pass the same fixed 1 as the lambda's Integer argument. This one drops
    * whatever the lambda returns.
    */
   public static final void invokeComposable(@NotNull Composer composer, @NotNull Function2<? super Composer, ? super Integer, Unit> composable) {
      Intrinsics.checkNotNullParameter(composer, "composer");
      Intrinsics.checkNotNullParameter(composable, "composable");
      composable.invoke(composer, 1);
   }

   public static final <T> T invokeComposableForResult(@NotNull Composer composer, @NotNull Function2<? super Composer, ? super Integer, ? extends T> composable) {
      Intrinsics.checkNotNullParameter(composer, "composer");
      Intrinsics.checkNotNullParameter(composable, "composable");
      // The lambda's return value comes back through an unchecked cast to T.
      return (T)composable.invoke(composer, 1);
   }

   public static final int identityHash(@Nullable Object obj) {
      // Identity based, so any hashCode() override is ignored; null gives 0.
      return System.identityHashCode(obj);
   }

   public static final void checkNotNull(@NotNull Object it) {
      // Only a check: it throws when it is null and does nothing otherwise.
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @PublishedApi
   public static final <R> R withLock(@NotNull Object lock, @NotNull Function0<? extends R> block) {
      Intrinsics.checkNotNullParameter(lock, "lock");
      Intrinsics.checkNotNullParameter(block, "block");
      // The block runs while this thread holds lock's monitor, and its result is returned; the
      // monitor is released even if the block throws.
      synchronized (lock) {
         return block.invoke();
      }
   }
}
