package unnamed

import com.connectsdk.service.capability.MediaPlayer.LaunchListener
import com.connectsdk.service.capability.MediaPlayer.MediaLaunchObject
import com.connectsdk.service.command.ServiceCommandError
import com.github.kunal52.AndroidTvListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastChannel
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.DeviceType
import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent

class RemoteChromeCastRepositoryImpl  {

    class ImageLaunchListener(
        private val onStatus: (CastStatus) -> Unit,
        private val repo: RemoteChromeCastRepositoryImpl
    ) : LaunchListener {
        override fun onSuccess(`object`: MediaLaunchObject) {
            AppLog.d("Displaying image success")
            onStatus(CastStatus.SUCCESS)
            // Keeps the session of the latest successful launch; onError clears it, so a failed
            // launch leaves none.
            repo.launchSession = `object`.launchSession
        }

        override fun onError(error: ServiceCommandError) {
            AppLog.d("Error displaying image")
            onStatus(CastStatus.ERROR)
            repo.launchSession = null
        }
    }

    class AvLaunchListener(
        private val onStatus: (CastStatus) -> Unit,
        private val repo: RemoteChromeCastRepositoryImpl
    ) : LaunchListener {
        override fun onSuccess(`object`: MediaLaunchObject) {
            AppLog.d("Displaying audio, video, iptv success")
            onStatus(CastStatus.SUCCESS)
            repo.launchSession = `object`.launchSession
        }

        override fun onError(error: ServiceCommandError) {
            AppLog.d("Error displaying audio, video, iptv")
            onStatus(CastStatus.ERROR)
            repo.launchSession = null
        }
    }

    class AndroidTvConnectListener(
        private val repo: RemoteChromeCastRepositoryImpl,
        private val onConnect: (ConnectState) -> Unit
    ) : AndroidTvListener {

        override fun onSessionCreated() {
        }

        override fun onPaired() {
        }

        override fun onConnectingToRemote() {
        }

        override fun onSecretRequested() {
        }

        override fun onConnected() {
            // The connect callback runs on Dispatchers.Default in repo.coroutineScope, not on the
            // thread that reported the connection.
            repo.coroutineScope.launch(Dispatchers.Default) {
                onConnect(ConnectState.CONNECTED)
            }
        }

        override fun onDisconnect() {
        }

        override fun onError(s: String?) {
        }
    }

    private suspend fun openChannel(channelData: Any?) {
        // Any value that is not a ChromecastChannel is ignored, and nothing is recorded or
        // launched.
        val channel = channelData as? ChromecastChannel ?: return
        val existingRecents =
            appOrGameDao.getByDeviceType(DeviceType.CHROMECAST.ordinal).find { recent ->
                recent.chromecastChannel?.channel == channel.channel
            }
        // One recent entry per channel: opening it again only refreshes updatedAt instead of
        // inserting a duplicate.
        if (existingRecents != null) {
            existingRecents.updatedAt = System.currentTimeMillis()
            appOrGameDao.update(existingRecents)
        } else {
            val entity = AppOrGameInRecent()
            entity.deviceType = DeviceType.CHROMECAST
            entity.chromecastChannel = channel
            appOrGameDao.insert(entity)
        }
        // The recent entry is saved even when remoteTv is null and nothing is launched.
        remoteTv?.launch(channel.channel)
    }

    private suspend fun sendKeyboard(text: String) {
        text.forEach {
            sendChar(it.toString())
            // Each character is sent separately with a 2 second pause after it, so "abc" takes
            // about 6 seconds.
            delay(2_000)
        }
        AppLog.d("Send keyboard: $text")
    }
}
