/*
 * Builds a Screen from a context, optional arguments and an int display mode.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ApiInterface
public interface ScreenFactory {
    @ApiMethod
    @NonNull
    Screen create(@NonNull ScreenContext context, @Nullable ScreenArgs args, int displayMode);
}
