/*
 * Reports the outcome of a non-photo cast that RemoteRepositoryImpl.castUrl hands to playMedia:
 * both callbacks clear castingFlag first so a new cast is allowed, pass SUCCESS or ERROR to
 * castStatus, then store or drop launchSession for cancelCast.
 */
package unnamed

import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

import tv.remote.control.firetv.tvremote.domain.model.CastStatus

class CastMediaListener(
    private val castStatus: (CastStatus) -> Unit,
    private val repository: RemoteRepositoryImpl
) : MediaPlayer.LaunchListener {
    override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject) {
        repository.castingFlag.set(false)
        AppLog.d("Displaying audio, video, iptv success")
        castStatus(CastStatus.SUCCESS)
        repository.launchSession = `object`.launchSession
    }

    override fun onError(error: ServiceCommandError) {
        repository.castingFlag.set(false)
        AppLog.d("Error displaying audio, video, iptv")
        castStatus(CastStatus.ERROR)
        repository.launchSession = null
    }
}
