/*
 * Returns the app-wide Fire TV pair code dialog held by the App instance, read again on each call.
 */
package unnamed

import tv.remote.control.firetv.tvremote.common.App

internal object ServiceProvider : () -> PairCodeDialog {
    override fun invoke(): PairCodeDialog {
        return  App.instance.pairCodeFireTvDialog
    }
}
