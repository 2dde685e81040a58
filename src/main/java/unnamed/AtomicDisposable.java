/*
 * Wraps a non-null resource in an atomic reference and releases it through onRelease once; a null
 * reference marks the disposed state.
 */
package unnamed;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {

    public static final long serialVersionUID = 6537757548749041217L;

    public AtomicDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several racing dispose calls receive the value, so
            // onRelease runs at most once.
            T value = getAndSet(null);
            if (value != null) {
                onRelease(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    public abstract void onRelease(@NonNull T value);
}
