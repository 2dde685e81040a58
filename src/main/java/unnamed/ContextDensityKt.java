/*
 * Builds a Compose Density from an Android Context, using the display metrics' density scale and
 * the configuration's font scale from the context's resources.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.annotation.NonNull;
import androidx.compose.ui.unit.DensityKt;

import android.content.Context;

public final class ContextDensityKt {
   @NonNull
   public static final Density density(@NonNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return DensityKt.Density(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
   }
}
