// Stands in for RxJava 2's FlowableSequenceEqual.EqualSubscriber, which is package-private in the rxjava jar: one side
// of a sequence comparison. It buffers up to prefetch items of its source in a queue that the coordinator drains,
// asks for more once three quarters of a batch are used, and tells the coordinator of every change.
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class EqualSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T> {
    private final EqualCoordinatorHelper parent;
    private final int prefetch;
    private final int limit;
    private long consumed;
    private int fusionMode;

    public volatile SimpleQueue<T> queue;
    public volatile boolean done;

    public EqualSubscriber(EqualCoordinatorHelper parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (!SubscriptionHelper.setOnce(this, s)) {
            return;
        }
        if (s instanceof QueueSubscription) {
            @SuppressWarnings("unchecked")
            QueueSubscription<T> fused = (QueueSubscription<T>) s;
            int mode = fused.requestFusion(QueueSubscription.ANY);
            if (mode == QueueSubscription.SYNC) {
                fusionMode = mode;
                queue = fused;
                done = true;
                parent.drain();
                return;
            }
            if (mode == QueueSubscription.ASYNC) {
                fusionMode = mode;
                queue = fused;
                s.request(prefetch);
                return;
            }
        }
        queue = new SpscArrayQueue<T>(prefetch);
        s.request(prefetch);
    }

    @Override
    public void onNext(T t) {
        if (fusionMode == QueueSubscription.NONE && !queue.offer(t)) {
            onError(new MissingBackpressureException("Queue full?!"));
            return;
        }
        parent.drain();
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError(t);
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

    /** Counts one item taken from the queue; asks upstream for a new batch once limit items are used. */
    public void request() {
        if (fusionMode == QueueSubscription.SYNC) {
            return;
        }
        long taken = consumed + 1;
        if (taken >= limit) {
            consumed = 0;
            get().request(taken);
        } else {
            consumed = taken;
        }
    }

    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    public void clear() {
        SimpleQueue<T> q = queue;
        if (q != null) {
            q.clear();
        }
    }
}
