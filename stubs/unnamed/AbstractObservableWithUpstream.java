// Stands in for RxJava 2's io.reactivex.internal.operators.observable.AbstractObservableWithUpstream, which is
// package-private in the rxjava jar: the base of the operator pieces in unnamed/ that wrap one upstream source.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class AbstractObservableWithUpstream<T, U> extends Observable<U> {
    protected final ObservableSource<T> source;

    protected AbstractObservableWithUpstream(ObservableSource<T> source) {
        this.source = source;
    }
}
