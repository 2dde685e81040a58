/*
 * Reduces a Flowable to one Boolean that tells whether any item passes the predicate.
 * subscribeActual wraps the downstream subscriber in an AnySubscriber, which requests every item
 * and tests each one. On the first match it cancels upstream and emits true, and completion
 * without a match emits false. The done flag stops later signals from producing a second result.
 */
package unnamed;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableAny<T> extends AbstractFlowableWithUpstream<T, Boolean> {

    public final Predicate<? super T> predicate;

    public FlowableAny(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super Boolean> s) {
        source.subscribe(new AnySubscriber<>(s, predicate));
    }

    public static final class AnySubscriber<T> extends DeferredScalarSubscription<Boolean>
            implements FlowableSubscriber<T> {

        public static final long serialVersionUID = -2311252482644620661L;

        public final Predicate<? super T> predicate;

        public Subscription upstream;

        public boolean done;

        public AnySubscriber(Subscriber<? super Boolean> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        /**
         * Cancelling only the deferred scalar would leave the source running, so upstream is
         * cancelled as well.
         */
        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            // A throwing predicate cancels upstream and becomes an error signal, but fatal errors
            // are rethrown by throwIfFatal.
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            // done is set before cancelling, so items already in flight are ignored; e.g. items 1,
            // 4, 7 with the test x > 3 emit true at 4, and 7 is dropped.
            if (b) {
                done = true;
                upstream.cancel();
                complete(true);
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                upstream = s;

                downstream.onSubscribe(this);

                // All items are requested because the answer may need every one; downstream demand
                // applies only to the single Boolean.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                complete(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error that arrives after the result is decided goes to the global RxJavaPlugins
            // handler, not downstream.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }
    }
}
