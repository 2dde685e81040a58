/*
 * An Observable that completes at once and emits nothing. As a ScalarCallable, its call returns
 * null, which RxJava's fusing operators read as an empty source without subscribing.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyCallable extends Observable<Object> implements ScalarCallable<Object> {

    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public Object call() { return null; // null scalar
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
