package unnamed;

/**
 * Attaches an onSubscribe callback and an onDispose action to every subscriber of the source.
 */
public final class ObservableDoOnLifecycle<T> extends z4<T, T> {

    public final li2<? super qs3> onSubscribe;

    public final z8 onDispose;

    public ObservableDoOnLifecycle(sx9<T> source, li2<? super qs3> onSubscribe, z8 onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }
    @Override
    public void L5(t3a<? super T> observer) {
        // A new wrapper holding both callbacks is built for each subscribing observer.
        a_4.j(new at3<>(observer, onSubscribe, onDispose));
    }

}
