/*
 * An RxJava Maybe that never emits a value. Subscribing runs the runnable synchronously on the
 * subscribing thread, and call runs it too, returning null.
 */
package unnamed;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * Wraps a Runnable and executes it on subscription and signals completion or the
 * exception the Runnable has thrown.
 */
public final class RunnableCompletable<T> extends Maybe<T> implements Callable<T> {

    public final Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public T call() throws Exception {
        runnable.run();
        return null;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposables.empty();
        // The observer receives the disposable before the runnable runs, so it can dispose during
        // onSubscribe and skip the work entirely.
        observer.onSubscribe(d);

        if (d.isDisposed()) {
            return;
        }

        try {
            runnable.run();
        } catch (Throwable ex) {
            // Fatal errors are rethrown at once. Other errors go to the observer, or to the global
            // RxJava handler if the subscription was disposed meanwhile, so no error is dropped.
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }

        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
