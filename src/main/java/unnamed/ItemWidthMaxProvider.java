/*
 * Supplies the upper item-width bound, 200, as a no-argument Kotlin function. The shared INSTANCE
 * is the max source passed to rememberItemWidth.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ItemWidthMaxProvider extends Lambda<Integer> implements Function0<Integer> {
   public static final ItemWidthMaxProvider INSTANCE = new ItemWidthMaxProvider();

   public ItemWidthMaxProvider() {
      super(0);
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return 200;
   }
}
