package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a single upstream subscription plus extra resources. Disposing the observer disposes both.
 */
public abstract class DisposableResourceObserver<T> implements Observer<T>, Subscription2 {
    public final AtomicReference<Subscription2> upstream = new AtomicReference<>();
    public final CompositeResource resources = new CompositeResource();

    public final void addResource(@RxNonNull Subscription2 resource) {
        ObjectChecks.requireNonNull(resource, "resource is null");
        this.resources.add(resource);
    }

    public void onStart() {
    }

    @Override
    public final void onSubscribe(@RxNonNull Subscription2 d) {
        // setOnce accepts only the first subscription, so onStart runs at most once.
        if (AtomicHelper.setOnce(this.upstream, d, this.getClass())) {
            this.onStart();
        }

    }

    @Override
    public final void dispose() {
        // Resources are released only by the call that actually disposes upstream. Repeat calls do
        // nothing.
        if (DisposableHelper.dispose(this.upstream)) {
            this.resources.dispose();
        }

    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.upstream.get());
    }
}
