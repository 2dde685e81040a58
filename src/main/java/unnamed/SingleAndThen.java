/*
 * Runs a CompletableSource and, once it completes, subscribes to a SingleSource and relays that
 * source's value or error. One AndThenObserver is subscribed to both sources in turn. Its
 * AtomicReference holds the current upstream handle, so dispose reaches whichever source is
 * active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleAndThen<R> extends Single<R> {

    public final CompletableSource first;

    public final SingleSource<? extends R> next;

    public SingleAndThen(CompletableSource first, SingleSource<? extends R> next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        AndThenObserver<R> parent = new AndThenObserver<>(observer, next);
        // Downstream receives the observer before the first source starts, so it can dispose
        // during the completable phase.
        observer.onSubscribe(parent);

        first.subscribe(parent);
    }

    public static final class AndThenObserver<R> extends AtomicReference<Subscription2>
            implements SingleObserver<R>, Disposable, Subscription2 {

        public static final long serialVersionUID = -8948264376121066672L;

        public final SingleObserver<? super R> downstream;

        public SingleSource<? extends R> next;

        public AndThenObserver(SingleObserver<? super R> actual, SingleSource<? extends R> next) {
            this.next = next;
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Subscription2 d) {
            DisposableHelper.set(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onSuccess(R value) {
            downstream.onSuccess(value);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            SingleSource<? extends R> ss = next;

            // First completion comes from the completable; switch over to the follow-up source once.
            if (ss == null) {
                downstream.onComplete();
            } else {
                // Clearing next before subscribing makes a second onComplete go downstream instead
                // of subscribing again.
                next = null;
                ss.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors from either phase go straight downstream, and after a completable error the
            // follow-up source is never subscribed.
            downstream.onError(e);
        }
    }
}
