package unnamed;

/**
 * Subscribes incoming subscribers to the source, wrapping each one together with the scope.
 */
public final class SubscriptionSource<T> extends Observable<T> implements ObservableOperator<T> {

    public final ObservableSource<T> source;
    public final CompletableSource scope;

    public SubscriptionSource(ObservableSource<T> source, CompletableSource scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> dataSourceObserver) {
       // Each subscriber gets its own SourceObserver, which pairs that subscriber with the shared
       // scope before the source is subscribed.
       source.subscribe(new SourceObserver<T>(
               scope,
               dataSourceObserver
       ));
    }
}
