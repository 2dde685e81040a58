/*
 * Handles player discovery for a pending cast. A discovered player whose name matches the
 * connected device has the URL cast to it and is stored on the repository. A lost player clears
 * the stored one.
 */
package unnamed

import com.connectsdk.device.ConnectableDevice
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.CastStatus

internal class DiscoveryListener(private val repository: RemoteFireTvRepositoryImpl, private val url: String, private val onStatus: (CastStatus) -> Unit) : AdbHelper.Listener {
    override fun playerDiscovered(player: CastManager?) {
        // With no connected device, discovered players are ignored.
        val device: ConnectableDevice = App.instance.configApp.connectedDevice ?: return
        if (player != null && player.getName() == device.getDeviceName()) {
            repository.startCast(player, url, onStatus)
            repository.castManager = player
        }
    }

    override fun playerLost(player: CastManager?) {
        // Any non-null lost player clears whatever player is stored, without comparing names.
        if (player == null) return
        // Forget the lost player
        repository.castManager = null
    }

    override fun discoveryFailure() {
        // no-op
    }
}
