/*
 * Contract that turns a ValueArg, optionally together with a ValueContext, into an int value or an
 * int limit; DEFAULT exposes the shared Companion instance.
 */
package unnamed;

import androidx.annotation.NonNull;

@Resolvable
public interface ValueResolver {
  @NonNull
  Companion DEFAULT = Companion.INSTANCE;

  int resolveValue(@NonNull ValueArg valueArg);

  int resolveValueWithContext(@NonNull ValueArg valueArg, @NonNull ValueContext valueContext);

  int resolveLimit(@NonNull ValueArg valueArg);

  int resolveLimitWithContext(@NonNull ValueArg valueArg, @NonNull ValueContext valueContext);

  final class Companion {
    public static final Companion INSTANCE = new Companion();
  }
}
