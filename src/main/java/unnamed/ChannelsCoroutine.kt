/*
 * Shows the repository's media helper screen for the given device from an activity, in one suspend
 * call.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.connectsdk.device.ConnectableDevice

private class ChannelsCoroutine(private val repository: RemoteFireTvRepositoryImpl, private val activity: AppCompatActivity, private val device: ConnectableDevice) {

    suspend operator fun invoke() {
        repository.mediaHelper.show(activity, device)
    }
}
