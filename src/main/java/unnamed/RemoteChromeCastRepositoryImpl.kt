/*
 * Drives an Android TV or Chromecast device as a RemoteRepository. connect creates an
 * AndroidRemoteTv client, and the key, channel and pairing methods forward to that client on the
 * application coroutine scope; they do nothing while no client exists. Casting goes through the
 * media player held by App.instance.configApp and is guarded by castInProgress, so only one launch
 * runs at a time. The nested launch listeners clear that flag and store the LaunchSession that
 * cancelCast closes. Channel launches are first recorded in the recents table, store pages and
 * typed characters are sent as adb shell commands, and unsupported buttons show a not-supported
 * message on the current activity.
 */
package unnamed

import tv.remote.control.firetv.tvremote.R
import android.content.Context
import android.net.Uri
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.sessions.LaunchSession
import com.github.kunal52.AndroidRemoteTv
import com.github.kunal52.remote.Remotemessage.RemoteDirection.SHORT
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode.*
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import com.connectsdk.service.capability.MediaPlayer.LaunchListener
import com.connectsdk.service.capability.MediaPlayer.MediaLaunchObject
import com.connectsdk.service.command.ServiceCommandError
import com.github.kunal52.AndroidTvListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ChromecastChannel
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository
import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent
import tv.remote.control.firetv.tvremote.domain.model.DeviceType
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers

/**
 * As a singleton, one remoteTv client and one cast flag are shared by every caller.
 */
@Singleton
class RemoteChromeCastRepositoryImpl @Inject constructor(
    private val context: Context,
    private val adbUtil: AdbClient,
    private val appOrGameInRecentDao: AppOrGameInRecentDao,
    @ApplicationScope val coroutineScope: CoroutineScope,

) : RemoteRepository {
    /**
     * Created by connect and null until then, so every remoteTv?. call made before connecting is
     * skipped without any error.
     */
    private var remoteTv: AndroidRemoteTv? = null
    /**
     * Session from the last successful cast, set by the launch listeners and closed by cancelCast.
     */
    private var launchSession: LaunchSession? = null
    /**
     * True from the moment a cast starts until a listener reports back; atomic because castUrl
     * checks and sets it inside coroutines that may overlap.
     */
    private val castInProgress: AtomicBoolean = AtomicBoolean(false)

    override fun cancelCast() {
        // Closed with no listener, so the outcome of closing is not reported; the field is cleared
        // either way.
        launchSession?.close(null)
        launchSession = null
    }

    override fun cancelPair(device: ConnectableDevice) {
        // The device argument is not used; the current client's pairing is cancelled.
        coroutineScope.launch {
            remoteTv?.cancelPair()
        }
    }

    override fun castUrl(
        url: String,
        castMimeType: CastMimeType,
        castStatus: (CastStatus) -> Unit,
    ) {
        AppLog.tag("CastUrlAVASC").d("Cast url: $url")
        coroutineScope.launch {
            // For example, a url containing a b.mp4 becomes a%20b.mp4, while the characters listed
            // in urlEncode are left as they are.
            val mediaInfo = MediaInfo.Builder(url.urlEncode(), castMimeType.mimeType).build()
            // getAndSet checks and claims the flag in one step: a second call made while a cast is
            // pending sees true and returns without reporting any status.
            if (castInProgress.getAndSet(true)) {
                return@launch
            }
            // CASTING is reported before the player is asked, and is later followed by SUCCESS or
            // ERROR from a listener.
            castStatus(CastStatus.CASTING)
            when (castMimeType) {
                // Photos use displayImage; every other mime type goes to playMedia.
                CastMimeType.Photo -> {
                    App.instance.configApp.mediaPlayer
                        ?.displayImage(
                            mediaInfo,
                            ImageLaunchListener(castStatus, this@RemoteChromeCastRepositoryImpl)
                        );
                }

                else -> {
                    App.instance.configApp.mediaPlayer?.playMedia(
                        mediaInfo,
                        true,
                        AvLaunchListener(castStatus, this@RemoteChromeCastRepositoryImpl)
                    )
                }
            }
            // With no media player neither call above ran, so no listener would clear the flag;
            // resetting it here keeps later casts from being blocked. CASTING has still been
            // reported in this case.
            if (App.instance.configApp.mediaPlayer == null) {
                castInProgress.set(false)
            }
        }
    }

    override fun connect(
        device: ConnectableDevice,
        callback: (ConnectState) -> Unit,
    ) {
        coroutineScope.launch {
            // Each connect replaces the client, so later commands go to the newest device; the
            // reference to the previous instance is discarded.
            remoteTv = null
            remoteTv = AndroidRemoteTv(context)

            // The listener reports CONNECTED through callback; no other connection event reaches
            // it.
            remoteTv!!.connect(device.ipAddress, AndroidTvConnectListener(this@RemoteChromeCastRepositoryImpl, callback))
        }
    }

    override suspend fun getChannels(): List<Any> {
        return ChromecastChannel.entries
    }

    /**
     * Uri.encode escapes every character except letters, digits, its own unreserved set and the
     * extra characters listed here; because % is kept, escapes already in the URL are not encoded
     * again, so %20 stays %20.
     */
    private fun String.urlEncode(): String {
        return Uri.encode(
            this,
            "@#&=*+-_.,:!?()/~'%"
        )
    }

    override fun openChannel(channel: Any) {
        coroutineScope.launch {
            // Shadows the parameter; anything that is not a ChromecastChannel ends the coroutine
            // without touching recents or the device.
            val channel = channel as? ChromecastChannel ?: return@launch
            // Recents are matched by channel string among CHROMECAST rows, so repeated opens of
            // one channel keep updating a single row.
            val existingRecents =
                appOrGameInRecentDao.getByDeviceType(DeviceType.CHROMECAST.ordinal).find { recent ->
                    recent.chromecastChannel?.channel == channel.channel
                }
            if (existingRecents != null) {
                // Refreshing updatedAt instead of inserting keeps the same channel from appearing
                // twice.
                existingRecents.updatedAt = System.currentTimeMillis()
                appOrGameInRecentDao.update(existingRecents)
            } else {
                val entity = AppOrGameInRecent()
                entity.deviceType = DeviceType.CHROMECAST
                entity.chromecastChannel = channel
                appOrGameInRecentDao.insert(entity)
            }
            // The recents entry is written before launching, even when no client is connected.
            remoteTv?.launch(channel.channel)
        }
    }

    override fun openChannelAppleTv() {
        // The message appears only if an activity is current; otherwise the press is dropped.
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.not_supported) }
    }

    override fun openChannelBrowser() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.not_supported) }
    }

    override fun openChannelDisney() {
        // Disney and Prime Video open a store page through adb, while Netflix and YouTube launch a
        // channel on the connected client.
        openChromecastApp(ChromecastApp.Disney)
    }

    override fun openChannelNetflix() {
        coroutineScope.launch {
            remoteTv?.launch(ChromecastChannel.Netflix.channel)
        }
    }

    override fun openChannelPrimeVideo() {
        openChromecastApp(ChromecastApp.PrimeVideo)
    }

    override fun openChannelYoutube() {
        coroutineScope.launch {
            remoteTv?.launch(ChromecastChannel.Youtube.channel)
        }
    }

    override fun openChromecastApp(chromecastApp: ChromecastApp) {
        coroutineScope.launch {
            // Uses the device stored in configApp rather than remoteTv; when there is none, the
            // coroutine ends.
            val deviceInWifi = App.instance.configApp.connectedDevice ?: return@launch
            // Targets the device over adb on port 5555 and opens the market details page for the
            // app's package; a null ipAddress leaves the host part of the target empty.
            adbUtil.commandExecutor().execute(
                "adb -s ${deviceInWifi.ipAddress ?: ""}:5555 shell am start -a android.intent.action.VIEW -d 'market://details?id=${chromecastApp.pkg}'"
            )
        }

    }

    override fun openFireTvApp(fireTvApp: FireTvApp) {

    }

    override fun pairing(device: ConnectableDevice, pin: String) {
        coroutineScope.launch {
            // The pin is sent as the pairing secret to the current client; the device argument is
            // not used.
            remoteTv?.sendSecret(pin)
        }
    }


    override fun remote3DMode() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_3D_MODE, SHORT)
        }
    }

    override fun remoteAsterisk() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.not_supported) }
    }

    override fun remoteBack() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_BACK, SHORT)
        }
    }

    override fun remoteBackward() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MEDIA_REWIND, SHORT)
        }
    }

    override fun remoteCaptions() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_CAPTIONS, SHORT)
        }
    }

    override fun remoteChannelDown() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_CHANNEL_DOWN, SHORT)
        }
    }

    override fun remoteChannelUp() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_CHANNEL_UP, SHORT)
        }
    }

    /**
     * Sends any caller-supplied key with the same SHORT direction as the fixed buttons.
     */
    override fun remoteChromecast(keyCode: RemoteKeyCode) {
        coroutineScope.launch {
            remoteTv?.sendCommand(
                keyCode, SHORT
            )
        }
    }

    override fun remoteDown() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_DPAD_DOWN, SHORT)
        }
    }

    override fun remoteExit() {
        coroutineScope.launch {
            // Sends HOME, the same key as remoteHome.
            remoteTv?.sendCommand(KEYCODE_HOME, SHORT)
        }
    }

    override fun remoteForward() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MEDIA_FAST_FORWARD, SHORT)
        }
    }

    override fun remoteGuide() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_GUIDE, SHORT)
        }
    }

    override fun remoteHome() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_HOME, SHORT)
        }
    }

    override fun remoteInfo() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.not_supported) }
    }

    override fun remoteInput() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_TV_INPUT, SHORT)
        }
    }

    override fun remoteKeyCode(key: KeyControl.KeyCode) {

    }

    override fun remoteLeft() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_DPAD_LEFT, SHORT)
        }
    }

    override fun remoteMenu() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MENU, SHORT)
        }
    }

    override fun remoteMute() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MUTE, SHORT)
        }
    }

    override fun remotePause() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MEDIA_PAUSE, SHORT)
        }
    }

    override fun remotePlay() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MEDIA_PLAY, SHORT)
        }
    }

    override fun remotePlayPause() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MEDIA_PLAY_PAUSE, SHORT)
        }
    }

    override fun remotePower() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_POWER, SHORT)
        }
    }

    override fun remoteRecord() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MEDIA_RECORD, SHORT)
        }
    }

    override fun remoteReload() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_REFRESH, SHORT)
        }
    }

    override fun remoteRight() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_DPAD_RIGHT, SHORT)
        }
    }

    override fun remoteSamsung(key: String) {
    }

    override fun remoteSelect() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_ENTER, SHORT)
        }
    }

    override fun remoteSettings() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.not_supported) }
    }

    override fun remoteSource() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.not_supported) }
    }

    override fun remoteStop() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_MEDIA_STOP, SHORT)
        }
    }

    override fun remoteTools() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.not_supported) }
    }

    override fun remoteUp() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_DPAD_UP, SHORT)
        }
    }

    override fun remoteVizio(i: Int, i2: Int) {

    }

    override fun remoteVolumeDown() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_VOLUME_DOWN, SHORT)
        }
    }

    override fun remoteVolumeUp() {
        coroutineScope.launch {
            remoteTv?.sendCommand(KEYCODE_VOLUME_UP, SHORT)
        }
    }

    /**
     * Runs on the caller's thread rather than in coroutineScope, and a character with no entry in
     * keyCodeEntries sends nothing. The adb command names no device with -s, unlike
     * openChromecastApp.
     */
    override fun sendChar(char: String) {
        // Looks up the key code for the character (case-insensitive) and sends it over adb
        RemoteKeyMappings.keyCodeEntries.find {
            // Both sides are lowercased with Locale.ROOT, so A and a find the same entry whatever
            // the device locale is.
            it.first
                .lowercase(Locale.ROOT) == char.lowercase(Locale.ROOT)
        }?.second?.also {
            // The key code's number is what input keyevent receives.
            adbUtil.commandExecutor().execute(
                "adb shell input keyevent ${it.number}"
            )
        }
    }

    override fun sendKeyboard(text: String) {
        coroutineScope.launch {
            // Characters are sent one at a time with a 2 s pause after each, including the last,
            // so abc takes about 6 s before the log line.
            text.forEach {
                sendChar(it.toString())
                delay(2_000)
            }
            AppLog.d("Send keyboard: $text")
        }
    }

    /**
     * The flag is cleared before onStatus runs, so a status handler may start another cast right
     * away.
     */
    class ImageLaunchListener(
        private val onStatus: (CastStatus) -> Unit,
        private val repo: RemoteChromeCastRepositoryImpl
    ) : LaunchListener {
        override fun onSuccess(`object`: MediaLaunchObject) {
            AppLog.d("Displaying image success")
            repo.castInProgress.set(false)
            onStatus(CastStatus.SUCCESS)
            // Kept so that cancelCast can close the displayed image later.
            repo.launchSession = `object`.launchSession
        }

        override fun onError(error: ServiceCommandError) {
            AppLog.d("Error displaying image")
            repo.castInProgress.set(false)
            onStatus(CastStatus.ERROR)
            // An error drops any earlier session, so cancelCast after a failed cast has nothing to
            // close.
            repo.launchSession = null
        }
    }

    /**
     * Takes the same steps as ImageLaunchListener and is used for every non-photo cast.
     */
    class AvLaunchListener(
        private val onStatus: (CastStatus) -> Unit,
        private val repo: RemoteChromeCastRepositoryImpl
    ) : LaunchListener {
        override fun onSuccess(`object`: MediaLaunchObject) {
            AppLog.d("Displaying audio, video, iptv success")
            repo.castInProgress.set(false)
            onStatus(CastStatus.SUCCESS)
            repo.launchSession = `object`.launchSession
        }

        override fun onError(error: ServiceCommandError) {
            AppLog.d("Error displaying audio, video, iptv")
            repo.castInProgress.set(false)
            onStatus(CastStatus.ERROR)
            repo.launchSession = null
        }
    }

    /**
     * Only onConnected reports to the caller; pairing, secret requests, disconnects and errors are
     * ignored here.
     */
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
            // The callback runs on Dispatchers.Default in the application scope, not on the main
            // thread, so any UI work inside it has to switch threads itself.
            repo.coroutineScope.launch(Dispatchers.Default) {
                onConnect(ConnectState.CONNECTED)
            }
        }

        override fun onDisconnect() {
        }

        override fun onError(s: String?) {
        }
    }
}
