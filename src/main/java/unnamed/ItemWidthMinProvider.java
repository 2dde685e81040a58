/*
 * Supplies the lower item-width bound, 90, as a no-argument Kotlin function. The shared INSTANCE
 * is the min source passed to rememberItemWidth.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ItemWidthMinProvider extends Lambda<Integer> implements Function0<Integer> {
   public static final ItemWidthMinProvider INSTANCE = new ItemWidthMinProvider();

   public ItemWidthMinProvider() {
      super(0);
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return 90;
   }
}
