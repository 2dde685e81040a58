/*
 * Presents a fixed array of publishers as one parallel flow with one rail per source, so each
 * subscriber is paired with the publisher at the same index.
 */
package unnamed;
import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ArrayPublisher<T> extends ParallelFlowable<T> {

    @Override
    public int parallelism() {
        // The rail count is the number of sources, so the subscriber array must have exactly this
        // length.
        return sources.length;
    }

    public ArrayPublisher(final Publisher<T>[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribe(Subscriber<? super T>[] subscribers) {
        // validate compares the array length with parallelism(); on a mismatch it signals an error
        // to every subscriber, and no source is subscribed.
        if (!validate(subscribers)) {
            return;
        }
        int index = 0;
        int length = subscribers.length;
        while (index < length) {
            sources[index].subscribe(subscribers[index]);
            index++;
        }
    }

    public final Publisher<T>[] sources;
}
