/*
 * Single that emits true when two Publishers produce the same number of elements and every pair,
 * taken in order, passes the comparer; otherwise it emits false. subscribeActual creates an
 * EqualCoordinator, which subscribes an EqualSubscriber to each source. The coordinator's drain
 * loop, serialized by its AtomicInteger counter, takes one element from each queue, compares the
 * pair and requests more. Errors from either side, or from the comparer, end the Single with
 * onError.
 */
package unnamed;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.operators.flowable.FlowableSequenceEqual;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compares two sequences by element-wise equality.
 *
 * @param <T> the common element type
 *
 */
public final class SequenceEqualSingle<T> extends Single<Boolean> implements FuseToFlowable<Boolean> {

    public final Publisher<? extends T> first;
    public final Publisher<? extends T> second;
    public final BiPredicate<? super T, ? super T> comparer;
    /**
     * Passed to each EqualSubscriber as its buffer capacity.
     */
    public final int bufferSize;

    public SequenceEqualSingle(Publisher<? extends T> first, Publisher<? extends T> second,
            BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        // The observer gets the coordinator before either source is subscribed, so it can dispose
        // before any element arrives.
        EqualCoordinator<T> parent = new EqualCoordinator<T>(observer, bufferSize, comparer);
        observer.onSubscribe(parent);
        parent.subscribe(first, second);
    }

    @Override
    public Flowable<Boolean> fuseToFlowable() {
        // Offers a Flowable form that performs the same comparison with the same sources, comparer
        // and buffer size.
        return RxJavaPlugins.onAssembly(new FlowableSequenceEqual<T>(first, second, comparer, bufferSize));
    }

    /**
     * The inherited AtomicInteger counts pending drain requests. Only the caller that raises it
     * from 0 runs the drain loop, and the others just add to the count.
     */
    public static final class EqualCoordinator<T> extends AtomicInteger implements Disposable, EqualCoordinatorHelper {

        public static final long serialVersionUID = -6178010334400373240L;

        public final SingleObserver<? super Boolean> subscriber;
        public final BiPredicate<? super T, ? super T> comparer;
        public final EqualSubscriber<T> firstQueue;
        public final EqualSubscriber<T> secondQueue;

        /**
         * Collects errors from both sources. Once terminate is called, addThrowable returns false
         * and later errors go to RxJavaPlugins.
         */
        public final AtomicThrowable errors;

        /**
         * The element polled from the first queue that has not yet been matched. It stays set
         * across drain passes while the second queue is still empty.
         */
        public T v1;

        /**
         * The counterpart of v1 for the second queue.
         */
        public T v2;

        public EqualCoordinator(SingleObserver<? super Boolean> subscriber, int bufferSize,
                BiPredicate<? super T, ? super T> comparer) {
            this.subscriber = subscriber;
            this.comparer = comparer;
            // Both subscribers share this coordinator, so their signals call back into innerError
            // and drain.
            this.firstQueue = new EqualSubscriber<T>(this, bufferSize);
            this.secondQueue = new EqualSubscriber<T>(this, bufferSize);
            this.errors = new AtomicThrowable();
        }

        /**
         * Cancels both sources first, then clears the queues only if no drain is running. A
         * running drain sees isDisposed and does the clearing itself.
         */
        @Override
        public void dispose() {
            firstQueue.cancel();
            secondQueue.cancel();
            if (getAndIncrement() == 0) {
                firstQueue.clear();
                secondQueue.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            // Only the first subscriber is checked; dispose and cancelAndClear always cancel both
            // together.
            return firstQueue.get() == SubscriptionHelper.CANCELLED;
        }

        public void subscribe(Publisher<? extends T> first, Publisher<? extends T> second) {
            first.subscribe(firstQueue);
            second.subscribe(secondQueue);
        }

        @Override
        public void innerError(Throwable ex) {
            // Errors arriving after termination cannot be delivered through the Single, so they go
            // to the global handler.
            if (errors.addThrowable(ex)) {
                drain();
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void drain() {
            // A nonzero previous count means another thread is draining; the increment tells it to
            // loop again.
            if (getAndIncrement() != 0) {
                return;
            }

            // How many requests this pass covers; it is subtracted from the counter at the end of
            // each pass.
            int missed = 1;

            for (;;) {
                SimpleQueue<T> q1 = firstQueue.queue;
                SimpleQueue<T> q2 = secondQueue.queue;

                // A null queue means that subscriber has not set up its queue yet, so no pair can
                // be compared.
                if (q1 != null && q2 != null) {
                    for (;;) {

                        if (isDisposed()) {
                            firstQueue.clear();
                            secondQueue.clear();
                            return;
                        }

                        Throwable ex = errors.get();
                        if (ex != null) {
                            cancelAndClear();

                            subscriber.onError(errors.terminate());
                            return;
                        }

                        // done is read before polling: if the flag is true and poll then returns
                        // null, the source has truly finished. Reading it after polling could miss
                        // an element that arrived in between.
                        boolean d1 = firstQueue.done;

                        T a = v1;
                        if (a == null) {
                            try {
                                a = q1.poll();
                            } catch (Throwable exc) {
                                Exceptions.throwIfFatal(exc);
                                cancelAndClear();
                                errors.addThrowable(exc);
                                subscriber.onError(errors.terminate());
                                return;
                            }
                            v1 = a;
                        }

                        boolean e1 = a == null;

                        boolean d2 = secondQueue.done;

                        T b = v2;
                        if (b == null) {
                            try {
                                b = q2.poll();
                            } catch (Throwable exc) {
                                Exceptions.throwIfFatal(exc);
                                cancelAndClear();
                                errors.addThrowable(exc);
                                subscriber.onError(errors.terminate());
                                return;
                            }
                            v2 = b;
                        }

                        boolean e2 = b == null;

                        // Both sources finished with nothing left over, and every pair matched, so
                        // the sequences are equal.
                        if (d1 && d2 && e1 && e2) {
                            subscriber.onSuccess(true);
                            return;
                        }
                        // Both finished but only one still holds an element, so the lengths
                        // differ. For example, [1, 2] against [1]: after 1 matches, a = 2 and b =
                        // null, so the result is false.
                        if ((d1 && d2) && (e1 != e2)) {
                            cancelAndClear();
                            subscriber.onSuccess(false);
                            return;
                        }

                        // With both elements present, the pair is compared. If one side is empty,
                        // the loop waits for more input even when the other side is done.
                        if (!e1 && !e2) {
                            boolean c;

                            try {
                                c = comparer.test(a, b);
                            } catch (Throwable exc) {
                                Exceptions.throwIfFatal(exc);
                                cancelAndClear();
                                errors.addThrowable(exc);
                                subscriber.onError(errors.terminate());
                                return;
                            }

                            // The first pair that fails the comparer settles the result as false,
                            // and both sources are cancelled.
                            if (!c) {
                                cancelAndClear();
                                subscriber.onSuccess(false);
                                return;
                            }

                            // The slots are cleared so the next pass polls new elements and does
                            // not compare the same pair again.
                            v1 = null;
                            v2 = null;

                            // Asks each source for more after consuming one element from it.
                            firstQueue.request();
                            secondQueue.request();
                        }
                        else {
                            // One side has no element yet; the loop stops until another signal
                            // calls drain.
                            break;
                        }
                    }
                } else {
                    // Without both queues, only disposal and errors can be handled.
                    for (;;) {
                        if (isDisposed()) {
                            firstQueue.clear();
                            secondQueue.clear();
                            return;
                        }

                        Throwable ex = errors.get();
                        if (ex != null) {
                            cancelAndClear();
                            subscriber.onError(errors.terminate());
                            return;
                        }
                        break;
                    }
                }

                // Subtracts the requests handled in this pass. A nonzero result means new signals
                // arrived, so the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Cancels and empties both sides before a final result is sent, so nothing more is
         * delivered or held.
         */
        public void cancelAndClear() {
            firstQueue.cancel();
            firstQueue.clear();
            secondQueue.cancel();
            secondQueue.clear();
        }
    }
}
