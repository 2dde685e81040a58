/*
 * Base for use cases: a subclass builds an Observable from its params, and execute subscribes on
 * the IO scheduler, delivers on the main thread, and tracks the subscription so dispose cancels
 * all of them.
 */
package tv.remote.control.firetv.tvremote.domain.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.AppLog

abstract class Interactor<in Params> : Disposable {

    private val disposables = CompositeDisposable()

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    abstract fun buildObservable(params: Params): Observable<*>

    fun execute(params: Params, onComplete: () -> Unit = {}) {
        // Emitted items are ignored, and errors are only logged. onComplete runs only on normal
        // completion.
        disposables.add(
            buildObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onComplete() }
                .subscribe({}, { AppLog.d("Exception: " + it.message) })
        )
    }

}
