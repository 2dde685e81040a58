// Stands in for AutoDispose's AutoDisposingObserverImpl, which is package-private in com.uber.autodispose: the observer
// that unnamed/SubscriptionSource.java puts between a source and its subscriber. It passes the source's signals on
// until the scope completes, then disposes the source; a scope error ends the stream with that error.
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.observers.DisposableCompletableObserver;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SourceObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
    private final CompletableSource scope;
    private final Observer<? super T> delegate;
    private final AtomicReference<Disposable> mainDisposable = new AtomicReference<>();
    private final AtomicReference<Disposable> scopeDisposable = new AtomicReference<>();
    private final AtomicThrowable error = new AtomicThrowable();

    public SourceObserver(CompletableSource scope, Observer<? super T> delegate) {
        this.scope = scope;
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableCompletableObserver scopeObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                scopeDisposable.lazySet(DisposableHelper.DISPOSED);
                DisposableHelper.dispose(mainDisposable);
            }

            @Override
            public void onError(Throwable e) {
                scopeDisposable.lazySet(DisposableHelper.DISPOSED);
                SourceObserver.this.onError(e);
            }
        };
        if (DisposableHelper.setOnce(scopeDisposable, scopeObserver)) {
            delegate.onSubscribe(this);
            scope.subscribe(scopeObserver);
            DisposableHelper.setOnce(mainDisposable, d);
        }
    }

    @Override
    public void onNext(T value) {
        if (!isDisposed()) {
            // When a terminal event reaches the delegate here, AutoDispose's class marks the main
            // disposable disposed and disposes the scope. This stub does neither, because RxJava's
            // HalfSerializer.onNext returns nothing.
            HalfSerializer.onNext(delegate, value, this, error);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            mainDisposable.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(scopeDisposable);
            HalfSerializer.onError(delegate, e, this, error);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            mainDisposable.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(scopeDisposable);
            HalfSerializer.onComplete(delegate, this, error);
        }
    }

    @Override
    public boolean isDisposed() {
        return mainDisposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(scopeDisposable);
        DisposableHelper.dispose(mainDisposable);
    }
}
