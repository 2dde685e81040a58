/*
 * A ConnectState callback that ignores every state it receives.
 */
package unnamed

import tv.remote.control.firetv.tvremote.domain.model.ConnectState

private object ConnectStateNoOp : (ConnectState) -> Unit {
    override fun invoke(it: ConnectState) = Unit
}
