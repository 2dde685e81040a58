package unnamed;

import android.content.Context;

public final class ContextDensityKt {
   /**
    * Reads display density, then font scale, on every call; nothing is cached.
    */
   @NonNull
   public static final bj3 density(@NonNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return dj3.a(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
   }
}
