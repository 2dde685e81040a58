/*
 * Delays subscribing an observer to a SingleSource until a CompletableSource completes.
 * subscribeActual subscribes only the upstream, with a new SubscriberHandle for each observer. The
 * handle passes itself downstream as the Disposable. When the upstream completes, it subscribes
 * the source through a ResumeSingleObserver. An upstream error goes straight down, so the source
 * is never subscribed.
 */
package unnamed;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ResumeSingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSubscriber<T> extends Single<T> {
    public final SingleSource<T> source;

    public final CompletableSource upstream;

    public DeferredSubscriber(SingleSource<T> source, CompletableSource upstream) {
        this.source = source;
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription makes its own handle, so repeat subscribers each wait for their own
        // upstream run.
        upstream.subscribe(new SubscriberHandle<>(observer, source));
    }

    // Subscribes the observer to the source once the upstream completes.
    public static final class SubscriberHandle<T>
            extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        public static final long serialVersionUID = -8565274649390031272L;

        public final SingleObserver<? super T> downstream;

        public final SingleSource<T> source;

        public SubscriberHandle(SingleObserver<? super T> actual,
                                SingleSource<T> source) {
            this.downstream = actual;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // downstream.c runs only when DisposableHelper.l accepts s; otherwise downstream never receives
            // this handle.
            if (DisposableHelper.setOnce(this, s)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Disposing clears whatever Disposable the handle holds: the upstream's at first, and
            // the source's once ResumeSingleObserver has stored it in this reference.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // Passing this handle as the reference lets one dispose() call also cancel the source
            // subscription, since the downstream already holds this handle.
            source.subscribe(new ResumeSingleObserver<>(this, downstream));
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }
    }
}
