package unnamed

import timber.log.Timber

/**
 * The app's log, written through Timber (no output unless a tree is planted).
 */
object AppLog {
    fun d(message: String) = Timber.d(message)

    fun i(message: String) = Timber.i(message)

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
}
