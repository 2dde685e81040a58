/*
 * Anything that can supply a Runnable; the result is annotated non-null.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface RunnableProvider {

    @NonNull
    Runnable getRunnable();
}
