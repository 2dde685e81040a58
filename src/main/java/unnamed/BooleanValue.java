/*
 * Exposes a fixed boolean as a read-only Compose State; the value is set once and never changes.
 */
package unnamed;

import androidx.compose.runtime.State;
import org.jetbrains.annotations.NotNull;

public final class BooleanValue implements State<Boolean> {

    @Override
    @NotNull
    public Boolean getValue() {
        return Boolean.valueOf(value);
    }

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public final boolean value;
}
