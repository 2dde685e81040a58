/*
 * Reports the outcome of an image display started by RemoteRepositoryImpl.castUrl: either callback
 * first clears the repository's castingFlag so another cast can begin, then passes SUCCESS or
 * ERROR to castStatus and records or clears launchSession for cancelCast.
 */
package unnamed

import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

import tv.remote.control.firetv.tvremote.domain.model.CastStatus

class CastImageListener(
    private val castStatus: (CastStatus) -> Unit,
    private val repository: RemoteRepositoryImpl
) : MediaPlayer.LaunchListener {
    override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject) {
        repository.castingFlag.set(false)
        AppLog.d("Displaying image success")
        castStatus(CastStatus.SUCCESS)
        repository.launchSession = `object`.launchSession
    }

    override fun onError(error: ServiceCommandError) {
        repository.castingFlag.set(false)
        AppLog.d("Error displaying image")
        castStatus(CastStatus.ERROR)
        repository.launchSession = null
    }
}
