/*
 * Implements the app's remote-control repository for a TV reached through the Connect SDK.
 * connect() stores a single state callback and registers a shared device listener, which reports
 * CONNECTING, PAIR_CODE, CONNECTED or ERROR through that callback; pairing() and cancelPair() then
 * complete or abandon the PIN step. Most commands launch on the application coroutine scope and go
 * through a capability object of App.instance.configApp (key, media, volume, TV, power, launcher
 * or text input), and they do nothing when that capability is null. Casting builds a MediaInfo,
 * lets only one request be outstanding through an atomic flag, and keeps the resulting launch
 * session so cancelCast() can close it. Buttons without a mapping show a not-supported message on
 * the current activity.
 */
package unnamed

import tv.remote.control.firetv.tvremote.R
import android.content.Context
import android.net.Uri
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.github.kunal52.remote.Remotemessage
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.model.LGChannel
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository

@Singleton
class LgRemoteRepository @Inject constructor(
    private val context: Context,
    @ApplicationScope private val coroutineScope: CoroutineScope
) : RemoteRepository {

    /**
     * Session of the last successful cast. The launch listeners in castUrl set it, and both a cast
     * error and cancelCast clear it.
     */
    private var launchSession: LaunchSession? = null

    /**
     * The lazy delays reading App.instance.configApp until the first command needs it, rather than
     * reading it when the singleton is built.
     */
    private val playerLazy = lazy { App.instance.configApp }

    /**
     * After the first access, every command that uses playerApi gets the same configApp object
     * from the lazy.
     */
    private val playerApi get() = playerLazy.value

    /**
     * Guards castUrl. It is true while a display or play request is outstanding, so a second
     * castUrl made during that time returns without casting.
     */
    private var castingFlag = AtomicBoolean(false)

    /**
     * One listener object is shared by every connect() call. It forwards device events to whatever
     * connectStateCallback holds at the moment the event fires.
     */
    private val deviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice?) {
            // Reported once per connect(): a later connect of the same TV (the app's, when it
            // makes the TV current) must not report this attempt's caller again.
            device?.removeListener(this)
            connectStateCallback(ConnectState.CONNECTED)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
        }

        // Only PIN pairing is reported, which matches the PIN_CODE type that connect() sets before
        // connecting. Other pairing types cause no state change.
        override fun onPairingRequired(
            device: ConnectableDevice?,
            service: DeviceService?,
            pairingType: DeviceService.PairingType?
        ) {
            if (pairingType == DeviceService.PairingType.PIN_CODE)
                connectStateCallback(ConnectState.PAIR_CODE)
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice?,
            added: List<String>?,
            removed: List<String>?
        ) {

        }

        // Reports ERROR to the current callback. A later connect() replaces that callback before
        // trying again.
        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
            connectStateCallback(ConnectState.ERROR)
        }

    }

    /**
     * Replaced on every connect(), so events always go to the most recent caller. It starts as a
     * no-op, so events arriving before any connect() are dropped.
     */
    private var connectStateCallback: (ConnectState) -> Unit = {}

    /**
     * One listener instance is reused for every app launch, and it reacts only to errors.
     */
    private val launcherListener = AppLaunchCallback()

    // Encodes the URL while leaving reserved URL characters intact
    private fun percentEncode(url: String): String {
        // For example, a space becomes %20 while '/' and ':' stay as they are. Because '%' is in
        // the allowed set, an escape that is already present, such as %20, is not encoded a second
        // time.
        return Uri.encode(url, "@#&=*+-_.,:!?()/~'%")
    }

    /**
     * Runs inside coroutineScope. Photos go to displayImage and every other mime type goes to
     * playMedia. CASTING is reported only after this call takes the flag, and SUCCESS or ERROR
     * comes later from the launch listener, which also releases the flag.
     */
    override fun castUrl(url: String, castMimeType: CastMimeType, castStatus: (CastStatus) -> Unit) {
        coroutineScope.launch {
            val media = MediaInfo.Builder(percentEncode(url), castMimeType.mimeType).build()
            // getAndSet returns the previous value. If another cast had already set the flag to
            // true, this call returns at once and reports no status.
            if (castingFlag.getAndSet(true)) {
                return@launch
            }
            castStatus(CastStatus.CASTING)
            when (castMimeType) {
                CastMimeType.Photo -> {
                    // When mediaPlayer is null, the elvis branch clears the flag so that later
                    // casts are not blocked.
                    App.instance.configApp.mediaPlayer?.displayImage(media, object : MediaPlayer.LaunchListener {
                        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                            AppLog.d("Displaying image success")
                            castingFlag.set(false)
                            castStatus(CastStatus.SUCCESS)
                            // Stored so that cancelCast can close whatever the TV opened to show
                            // the media.
                            launchSession = mediaLaunchObject.launchSession
                        }

                        override fun onError(error: ServiceCommandError) {
                            AppLog.d("Error displaying image")
                            castingFlag.set(false)
                            castStatus(CastStatus.ERROR)
                            launchSession = null
                        }

                    }) ?: castingFlag.set(false)
                }

                else -> {
                    // Same flag, status and session handling as the photo branch, with true passed
                    // as playMedia's second argument.
                    App.instance.configApp.mediaPlayer?.playMedia(media, true,
                        object : MediaPlayer.LaunchListener {
                            override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                                AppLog.d("Displaying audio, video, iptv success")
                                castingFlag.set(false)
                                castStatus(CastStatus.SUCCESS)
                                launchSession = mediaLaunchObject.launchSession
                            }

                            override fun onError(error: ServiceCommandError) {
                                AppLog.d("Error displaying audio, video, iptv")
                                castingFlag.set(false)
                                castStatus(CastStatus.ERROR)
                                launchSession = null
                            }
                        }) ?: castingFlag.set(false)
                }
            }
        }
    }

    /**
     * Closes the TV-side session with no response listener and then forgets it. If no session is
     * stored, it does nothing.
     */
    override fun cancelCast() {
        launchSession?.close(null)
        launchSession = null
    }

    /**
     * Abandons a pending PIN pairing that was started by connect().
     */
    override fun cancelPair(device: ConnectableDevice) {
        device.cancelPairing()
    }

    /**
     * The order matters. The callback is stored before CONNECTING is reported and before the
     * listener is added, so every event caused by device.connect() reaches this caller. The
     * pairing type is set before connecting, so a PIN request arrives as PAIR_CODE.
     */
    override fun connect(device: ConnectableDevice, callback: (ConnectState) -> Unit) {
        connectStateCallback = callback
        connectStateCallback(ConnectState.CONNECTING)
        device.addListener(deviceListener)
        device.setPairingType(DeviceService.PairingType.PIN_CODE)
        device.connect()
    }

    /**
     * Returns every LGChannel constant in declaration order. Nothing is queried from the TV.
     */
    override suspend fun getChannels(): List<Any> {
        return LGChannel.entries
    }

    /**
     * The safe cast ignores any argument that is not an LGChannel. Each handled constant goes to
     * its matching launcher call with its channelId, and any other constant falls into the empty
     * else branch.
     */
    override fun openChannel(channel: Any) {
        (channel as? LGChannel)?.let { target ->
            coroutineScope.launch {
                when (target) {
                    LGChannel.Youtube -> {
                        playerApi.launcher?.launchYouTube(target.channelId, launcherListener)
                    }

                    LGChannel.Netflix -> {
                        playerApi.launcher?.launchNetflix(target.channelId, launcherListener)
                    }

                    LGChannel.Browser -> {
                        playerApi.launcher?.launchBrowser(target.channelId, launcherListener)

                    }

                    LGChannel.Hulu -> {
                        playerApi.launcher?.launchHulu(target.channelId, launcherListener)

                    }

                    // This channel is opened by id through the generic launchApp, unlike the
                    // channels that have dedicated launcher methods.
                    LGChannel.AppleTv -> {
                        playerApi.launcher?.launchApp(target.channelId, launcherListener)
                    }

                    else -> {

                    }
                }
            }
        }

    }

    override fun openChromecastApp(chromecastApp: ChromecastApp) {

    }

    override fun openFireTvApp(fireTvApp: FireTvApp) {

    }

    /**
     * Makes the same launcher call that openChannel makes for this constant, but skips the cast
     * and the when dispatch.
     */
    override fun openChannelAppleTv() {
        coroutineScope.launch {
            playerApi.launcher?.launchApp(LGChannel.AppleTv.channelId, launcherListener)
        }
    }

    override fun openChannelBrowser() {
        coroutineScope.launch {
            playerApi.launcher?.launchBrowser(LGChannel.Browser.channelId, launcherListener)
        }
    }

    /**
     * Shows the not-supported message only when an activity is current; otherwise the call does
     * nothing. The other not-supported buttons below work the same way.
     */
    override fun openChannelDisney() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun openChannelNetflix() {
        coroutineScope.launch {
            playerApi.launcher?.launchNetflix(LGChannel.Netflix.channelId, launcherListener)
        }
    }

    override fun openChannelPrimeVideo() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun openChannelYoutube() {
        coroutineScope.launch {
            playerApi.launcher?.launchYouTube(LGChannel.Youtube.channelId, launcherListener)
        }
    }

    /**
     * Sends the PIN the user read from the TV. Nothing is returned here, and any resulting state
     * change arrives through deviceListener.
     */
    override fun pairing(device: ConnectableDevice, pin: String) {
        device.sendPairingKey(pin)
    }

    override fun remote3DMode() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun remoteAsterisk() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun remoteBack() {
        coroutineScope.launch {
            // A navigation key is sent only when the connected device reports the matching
            // KeyControl capability string. With no connected device, the comparison with true
            // fails and nothing is sent.
            if (playerApi.connectedDevice?.hasCapability("KeyControl.Back") == true)
                playerApi.keyControl?.back(null)
        }
    }

    override fun remoteBackward() {
        coroutineScope.launch {
            // Media commands pass null listeners, so their results are not reported back to the
            // caller.
            playerApi.mediaControl?.rewind(null)
        }
    }

    override fun remoteCaptions() {
        coroutineScope.launch {
            if (playerApi.connectedDevice?.hasCapability("KeyControl.CC") == true)
                playerApi.keyControl?.cc(null)
        }
    }

    override fun remoteChannelDown() {
        coroutineScope.launch {
            // Channel commands skip the capability check that the navigation keys use, and they
            // are skipped only when tvControl is null.
            playerApi.tvControl?.channelDown(null)
        }
    }

    override fun remoteChannelUp() {
        coroutineScope.launch {
            playerApi.tvControl?.channelUp(null)
        }
    }

    override fun remoteChromecast(keyCode: Remotemessage.RemoteKeyCode) {

    }

    override fun remoteDown() {
        coroutineScope.launch {
            if (playerApi.connectedDevice?.hasCapability("KeyControl.Down") == true)
                playerApi.keyControl?.down(null)
        }
    }

    override fun remoteExit() {
        coroutineScope.launch {
            // Exit, menu and select are sent without checking a capability string.
            playerApi.keyControl?.exit(null)
        }
    }

    override fun remoteForward() {
        coroutineScope.launch {
            playerApi.mediaControl?.fastForward(null)
        }
    }

    override fun remoteGuide() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun remoteHome() {
        coroutineScope.launch {
            if (playerApi.connectedDevice?.hasCapability("KeyControl.Home") == true)
                playerApi.keyControl?.home(null)
        }
    }

    override fun remoteInfo() {
        coroutineScope.launch {
            if (playerApi.connectedDevice?.hasCapability("KeyControl.Info") == true)
                playerApi.keyControl?.info(null)
        }
    }

    override fun remoteInput() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    /**
     * Sends any KeyControl.KeyCode directly, without checking a capability.
     */
    override fun remoteKeyCode(key: KeyControl.KeyCode) {
        playerApi.keyControl?.sendKeyCode(key, null)
    }

    override fun remoteLeft() {
        coroutineScope.launch {
            if (playerApi.connectedDevice?.hasCapability("KeyControl.Left") == true)
                playerApi.keyControl?.left(null)
        }
    }

    override fun remoteMenu() {
        coroutineScope.launch {
            playerApi.keyControl?.menu(null)
        }
    }

    /**
     * The toggle takes two round trips: it reads the current mute state and then sets the
     * opposite. For example, a reply of false leads to setMute(true). A null state or a read error
     * leaves mute unchanged.
     */
    override fun remoteMute() {
        coroutineScope.launch {
            playerApi.volumeControl?.getMute(object : VolumeControl.MuteListener {
                override fun onSuccess(muted: Boolean?) {
                    if (muted != null) {
                        playerApi.volumeControl?.setMute(!muted, null)
                    }
                }

                override fun onError(error: ServiceCommandError?) {
                }

            })
        }
    }

    override fun remotePause() {
        coroutineScope.launch {
            playerApi.mediaControl?.pause(null)
        }
    }

    override fun remotePlay() {
        coroutineScope.launch {
            playerApi.mediaControl?.play(null)
        }
    }

    override fun remotePlayPause() {
        coroutineScope.launch {
            playerApi.mediaControl?.play(null)
        }
    }

    /**
     * Only power off is sent through powerControl.
     */
    override fun remotePower() {
        coroutineScope.launch {
            playerApi.powerControl?.powerOff(null)
        }
    }

    override fun remoteRecord() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun remoteReload() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun remoteRight() {
        coroutineScope.launch {
            if (playerApi.connectedDevice?.hasCapability("KeyControl.Right") == true)
                playerApi.keyControl?.right(null)
        }
    }

    override fun remoteSamsung(key: String) {

    }

    /**
     * Select is sent as the KeyControl enter key.
     */
    override fun remoteSelect() {
        coroutineScope.launch {
            playerApi.keyControl?.enter(null)
        }
    }

    override fun remoteSettings() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun remoteSource() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun remoteStop() {
        coroutineScope.launch {
            playerApi.mediaControl?.stop(null)
        }
    }

    override fun remoteTools() {
        App.instance.currentActivity?.let {
            ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
        }
    }

    override fun remoteUp() {
        coroutineScope.launch {
            if (playerApi.connectedDevice?.hasCapability("KeyControl.Up") == true)
                playerApi.keyControl?.up(null)
        }
    }

    override fun remoteVizio(keyCode: Int, nativeKeyCode: Int) {

    }

    override fun remoteVolumeDown() {
        // Volume steps go straight to volumeControl with no listener, so failures are silent.
        coroutineScope.launch {
            playerApi.volumeControl?.volumeDown(null)
        }
    }

    override fun remoteVolumeUp() {
        coroutineScope.launch {
            playerApi.volumeControl?.volumeUp(null)
        }
    }

    override fun sendChar(char: String) {

    }

    override fun sendKeyboard(text: String) {
        // The TV types the text as given (SSAP insertText takes plain text). This call and
        // remoteKeyCode run on the caller's thread instead of being launched in coroutineScope.
        playerApi.textInputControl?.sendText(text)
    }

    /**
     * Success is ignored. Any launch error, whatever its cause, shows the not-supported message
     * when an activity is current.
     */
    private class AppLaunchCallback : Launcher.AppLaunchListener {
        override fun onSuccess(session: LaunchSession) {
        }

        override fun onError(error: ServiceCommandError) {
            App.instance.currentActivity?.let {
                ActivityNavigator.showMessage(activity = it, stringId = R.string.not_supported)
            }
        }
    }

}
