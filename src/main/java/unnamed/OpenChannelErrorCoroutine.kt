/*
 * Shows the repository's media helper screen for the device; OpenChannelCoroutine runs it when
 * opening a channel fails.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.connectsdk.device.ConnectableDevice

internal class OpenChannelErrorCoroutine(private val repository: RemoteFireTvRepositoryImpl, private val activity: AppCompatActivity, private val device: ConnectableDevice) {

    suspend operator fun invoke() {
        repository.mediaHelper.show(activity, device)
    }
}
