package tv.remote.control.firetv.tvremote.domain.interactor

import unnamed.BackgroundSchedulers
import unnamed.EventStream
import unnamed.Subscription2
import unnamed.SubscriptionGroup
import unnamed.UiSchedulers
import unnamed.plusAssign

abstract class Interactor<in Params> : Subscription2 {

    private val disposables = SubscriptionGroup()

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    abstract fun buildObservable(params: Params): EventStream<*>

    /**
     * Builds the stream on the IO scheduler and runs onComplete on the main thread. The
     * subscription is kept so that dispose() cancels it.
     */
    fun execute(params: Params, onComplete: () -> Unit = {}) {
        disposables.plusAssign(
            buildObservable(params)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnComplete { onComplete() }
                .subscribe({})
        )
    }

}
