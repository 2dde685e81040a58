/*
 * Starts sharing the first time the subscription count rises above zero and never stops it, so the
 * shared flow keeps running after all subscribers leave.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazySharingStarted : SharingStarted {

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        // Local to each collection, so START is sent once per command flow.
        var started = false
        subscriptionCount.collect { count ->
            if (count > 0 && !started) {
                started = true
                emit(SharingCommand.START)
            }
        }
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
