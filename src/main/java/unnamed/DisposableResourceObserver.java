/*
 * An abstract RxJava observer that is itself disposable and can own extra resources. onSubscribe
 * stores the upstream disposable once and calls onStart only when that store succeeds. dispose
 * disposes the upstream and, only if that call did the disposing, also disposes every added
 * resource. Subclasses supply onNext, onError and onComplete.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableResourceObserver<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    public final ListCompositeDisposable resources = new ListCompositeDisposable();

    public final void addResource(@NonNull Disposable resource) {
        // A null resource is rejected with NullPointerException carrying "resource is null".
        ObjectHelper.requireNonNull(resource, "resource is null");
        this.resources.add(resource);
    }

    public void onStart() {
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // setOnce accepts only the first disposable; a later one is disposed and reported, so
        // onStart runs at most once.
        if (EndConsumerHelper.setOnce(this.upstream, d, this.getClass())) {
            this.onStart();
        }

    }

    @Override
    public final void dispose() {
        // DisposableHelper.dispose returns true only for the call that first marks upstream
        // disposed, so resources are disposed at most once, even if dispose runs before
        // onSubscribe.
        if (DisposableHelper.dispose(this.upstream)) {
            this.resources.dispose();
        }

    }

    @Override
    public final boolean isDisposed() {
        // Only the upstream state is checked; the added resources are not consulted.
        return DisposableHelper.isDisposed(this.upstream.get());
    }
}
