package unnamed;

public final class ArrayPublisher<T> extends Observable<T> {

    @Override
    public int getSourceCount() {
        return sources.length;
    }

    public ArrayPublisher(final Source<T>[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribe(Observer<? super T>[] subscribers) {
        // Nothing is subscribed when validate rejects the subscriber array.
        if (!validate(subscribers)) {
            return;
        }
        int index = 0;
        int length = subscribers.length;
        // Subscriber i is attached to source i, so there must be at least as many sources as
        // subscribers.
        while (index < length) {
            sources[index].subscribe(subscribers[index]);
            index++;
        }
    }

    public final Source<T>[] sources;
}
