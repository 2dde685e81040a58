/*
 * A disposable link between a child and its parent Job. getParent exposes the parent, which may be
 * null, and childCancelled passes along a child's cancellation cause and returns a boolean.
 */
package unnamed;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
public interface ChildLink extends DisposableHandle {
    @Nullable
    Job getParent();

    @InternalCoroutinesApi
    boolean childCancelled(@NotNull Throwable cause);

    public static final class Factory {
        /**
         * create has an empty body and returns nothing.
         */
        @InternalCoroutinesApi
        public static void create() {
        }
    }
}
