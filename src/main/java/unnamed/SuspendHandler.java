/*
 * Handler contract that takes a scope and an optional object and returns a nullable result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ApiMarker
public interface SuspendHandler extends BaseHandler {
    @Nullable
    Object handle(@NonNull HandlerScope handlerScope, @Nullable Object obj);
}
