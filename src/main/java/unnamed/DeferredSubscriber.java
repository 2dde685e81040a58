package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSubscriber<T> extends xfd<T> {
    public final qid<T> source;

    public final o72 upstream;

    public DeferredSubscriber(qid<T> source, o72 upstream) {
        this.source = source;
        this.upstream = upstream;
    }

    @Override
    public void f1(zhd<? super T> observer) {
        // Each observer gets its own handle, so source is subscribed once per observer, and only
        // after upstream completes.
        upstream.b(new SubscriberHandle<>(observer, source));
    }

    // Subscribes the observer to the source once the upstream completes.
    public static final class SubscriberHandle<T>
            extends AtomicReference<qs3>
            implements i72, qs3 {

        public static final long serialVersionUID = -8565274649390031272L;

        public final zhd<? super T> downstream;

        public final qid<T> source;

        public SubscriberHandle(zhd<? super T> actual,
                                qid<T> source) {
            this.downstream = actual;
            this.source = source;
        }

        @Override
        public void c(qs3 s) {
            // downstream.c runs only when ys3.l accepts s; otherwise downstream never receives
            // this handle.
            if (ys3.l(this, s)) {
                downstream.c(this);
            }
        }

        @Override
        public void dispose() {
            ys3.a(this);
        }

        @Override
        public boolean isDisposed() {
            return ys3.c(get());
        }

        @Override
        public void onComplete() {
            source.g(new fac<>(this, downstream));
        }

        @Override
        public void onError(Throwable t) {
            // An upstream error goes straight to downstream, and source is then never subscribed.
            downstream.onError(t);
        }
    }
}
