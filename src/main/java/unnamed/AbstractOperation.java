/*
 * Abstract operation that pairs an optional data source with a transform over nullable input, and
 * prints itself as its class name and hash.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractOperation {
    @Nullable
    public abstract DataSource<?> getSource();

    @Nullable
    public abstract Object transform(@Nullable Object inputData);

    @Override
    @NonNull
    public String toString() {
        return DebugStrings.className(this) + "@" + DebugStrings.hashString(this);
    }
}
