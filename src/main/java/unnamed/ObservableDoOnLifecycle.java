/*
 * Wraps an upstream Observable so that each subscription goes through a DisposableLambdaObserver,
 * which calls onSubscribe with the upstream Disposable when the subscription starts and runs
 * onDispose when the downstream disposes.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.DisposableLambdaObserver;

public final class ObservableDoOnLifecycle<T> extends AbstractObservableWithUpstream<T, T> {

    public final Consumer<? super Disposable> onSubscribe;

    public final Action onDispose;

    public ObservableDoOnLifecycle(Observable<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A fresh wrapper is built on every subscribe, so the callbacks run separately for each
        // subscriber.
        source.subscribe(new DisposableLambdaObserver<>(observer, onSubscribe, onDispose));
    }

}
