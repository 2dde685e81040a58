/*
 * Observable that also implements AutoDispose's ObservableSubscribeProxy. Each subscription wraps
 * the downstream observer together with the scope in a new SourceObserver and subscribes that to
 * the source.
 */
package unnamed;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Subscribes incoming subscribers to the source, wrapping each one together with the scope.
 */
public final class SubscriptionSource<T> extends Observable<T> implements ObservableSubscribeProxy<T> {

    public final ObservableSource<T> source;
    public final CompletableSource scope;

    public SubscriptionSource(ObservableSource<T> source, CompletableSource scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public void subscribeActual(Observer<? super T> dataSourceObserver) {
       // A fresh SourceObserver is made for every subscriber, so subscribers never share one
       // wrapper.
       source.subscribe(new SourceObserver<T>(
               scope,
               dataSourceObserver
       ));
    }
}
