/*
 * Drives a Roku TV through its HTTP control protocol on port 8060 as one implementation of
 * RemoteRepository. Remote buttons either send a RokuKeyCode as a keypress request built from the
 * connected device's IP address, or show a "not supported" message on the current activity. Typed
 * text goes out as a series of literal keypresses. The channel list is fetched once and cached in
 * channels for the quick-launch buttons. Casting goes through the shared media player from
 * configApp, where castInProgress allows one cast at a time and launchSession is kept so
 * cancelCast can close it.
 */
package unnamed

import tv.remote.control.firetv.tvremote.R
import android.content.Context
import android.net.Uri

import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.github.kunal52.remote.Remotemessage

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.model.RokuChannel
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository

class RokuRemoteRepository(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : RemoteRepository {
    /**
     * Set by a cast listener's onSuccess, and cleared on a cast error or by cancelCast, so it only
     * holds the session of the last successful cast.
     */
    private var launchSession: LaunchSession? = null

    /**
     * The channel list shared by connect, getChannels and the openChannel lookups; it stays empty
     * until one of the first two fills it.
     */
    var channels = listOf<ChannelItem>()
    /**
     * Guards castUrl so a second cast is dropped while the first still waits for its listener.
     */
    private var castInProgress = AtomicBoolean(false)
    override fun pairing(device: ConnectableDevice, pin: String) {
    }

    override fun cancelPair(device: ConnectableDevice) {

    }

    override fun connect(device: ConnectableDevice, callback: (ConnectState) -> Unit) {
        // A Roku needs no pairing: it is connected once it answers ECP's device-info query.
        coroutineScope.launch {
            val url = "http://${device.ipAddress}:${defaultPort}"
            // runCatching turns any exception from send into a failure; only success or failure is
            // used, never the response itself.
            val answered = runCatching { DeviceInfoRequest(url).send() }
            // The quick-launch keys look their channel up in this TV's list.
            if (answered.isSuccess) channels = RokuChannelsRequest(url).fetchChannels()
            // On failure channels keeps whatever it held before, which may belong to a previous
            // TV.
            callback(if (answered.isSuccess) ConnectState.CONNECTED else ConnectState.ERROR)
        }
    }

    override fun cancelCast() {
        // Passing null gives close no listener, so its outcome is not reported; clearing the field
        // makes a second cancel do nothing.
        launchSession?.close(null)
        launchSession = null
    }

    // Encodes the URL while leaving its reserved characters as they are
    private fun encodeUrl(url: String): String {
        return Uri.encode(url, "@#&=*+-_.,:!?()/~'%")
    }

    override fun castUrl(url: String, castMimeType: CastMimeType, castStatus: (CastStatus) -> Unit) {
        coroutineScope.launch {
            val mediaInfo = MediaInfo.Builder(encodeUrl(url), castMimeType.mimeType).build()
            // getAndSet returns the old value atomically; true means another cast is still
            // pending, so this call returns without reporting any status.
            var done = castInProgress.getAndSet(true)
            if (done)
                return@launch
            castStatus(CastStatus.CASTING)
            when (castMimeType) {
                CastMimeType.Photo -> {
                    // When mediaPlayer is null nothing is sent and no listener ever runs; the
                    // check after the when handles that case.
                    App.instance.configApp.mediaPlayer?.displayImage(mediaInfo,
                        object : MediaPlayer.LaunchListener {
                            override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                                AppLog.d("Displaying image success")
                                castInProgress.set(false)
                                castStatus(CastStatus.SUCCESS)
                                // Kept so cancelCast can later close what this cast opened.
                                launchSession = mediaLaunchObject.launchSession
                            }

                            override fun onError(error: ServiceCommandError) {
                                AppLog.d("Error displaying image")
                                castInProgress.set(false)
                                castStatus(CastStatus.ERROR)
                                launchSession = null
                            }

                        })
                }
                else -> {
                    // The second argument is ConnectSDK's shouldLoop flag, so audio and video are
                    // asked to loop.
                    App.instance.configApp.mediaPlayer?.playMedia(mediaInfo, true, object : MediaPlayer.LaunchListener {
                        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                            AppLog.d("Displaying audio, video, iptv success")
                            castInProgress.set(false)
                            castStatus(CastStatus.SUCCESS)
                            launchSession = mediaLaunchObject.launchSession
                        }

                        override fun onError(error: ServiceCommandError) {
                            AppLog.d("Error displaying audio, video, iptv")
                            castInProgress.set(false)
                            castStatus(CastStatus.ERROR)
                            launchSession = null
                        }
                    })
                }
            }
            // Without this reset the flag would stay true with no listener to clear it, and every
            // later cast would be dropped.
            if (App.instance.configApp.mediaPlayer == null) castInProgress.set(false)
        }
    }

    /**
     * Unsupported buttons all follow this pattern: the message shows only when an activity is
     * current, otherwise the press is ignored silently.
     */
    override fun remoteMenu() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteSettings() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteReload() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remote3DMode() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteInfo() {
        // Same key as remoteAsterisk, so both buttons do the same thing.
        performKeyPress(RokuKeyCode.INFO)
    }

    override fun remoteTools() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteGuide() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteCaptions() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteRecord() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remotePlayPause() {
        // Play/pause and play send the same PLAY key, while remotePause below is reported as
        // unsupported.
        performKeyPress(RokuKeyCode.PLAY)
    }

    override fun remotePlay() {
        performKeyPress(RokuKeyCode.PLAY)
    }

    override fun remotePause() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteStop() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteVolumeUp() {
        performKeyPress(RokuKeyCode.VOLUME_UP)
    }

    override fun remoteVolumeDown() {
        performKeyPress(RokuKeyCode.VOLUME_DOWN)
    }

    override fun remoteMute() {
        performKeyPress(RokuKeyCode.VOLUME_MUTE)
    }

    override fun remoteExit() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteBack() {
        performKeyPress(RokuKeyCode.BACK)
    }

    override fun remoteHome() {
        performKeyPress(RokuKeyCode.HOME)
    }

    override fun remoteLeft() {
        performKeyPress(RokuKeyCode.LEFT)
    }

    override fun remoteRight() {
        performKeyPress(RokuKeyCode.RIGHT)
    }

    override fun remoteUp() {
        performKeyPress(RokuKeyCode.UP)
    }

    override fun remoteDown() {
        performKeyPress(RokuKeyCode.DOWN)
    }

    override fun remoteChannelUp() {
        performKeyPress(RokuKeyCode.CHANNELUP)
    }

    override fun remoteChannelDown() {
        performKeyPress(RokuKeyCode.CHANNELDOWN)
    }

    override fun remoteSource() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteInput() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteSelect() {
        performKeyPress(RokuKeyCode.SELECT)
    }

    override fun remotePower() {
        // Sends POWER_ON on every press.
        performKeyPress(RokuKeyCode.POWER_ON)
    }

    override fun remoteForward() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteBackward() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteAsterisk() {
        // A Roku remote's * (options) key is ECP's Info.
        performKeyPress(RokuKeyCode.INFO)
    }

    /**
     * The key handlers for other TV platforms' formats do nothing for a Roku.
     */
    override fun remoteVizio(length: Int, rowIndex: Int) {

    }

    override fun remoteSamsung(key: String) {

    }

    override fun remoteChromecast(keyCode: Remotemessage.RemoteKeyCode) {

    }

    override fun remoteKeyCode(key: KeyControl.KeyCode) {

    }

    override fun sendChar(char: String) {

    }

    override fun sendKeyboard(text: String) {
        coroutineScope.launch {
            // A space is sent before every piece but the first. Each word is typed one character
            // at a time, and a 2000 ms pause follows every piece, including empty ones. For
            // example, "hi  yo" splits into "hi", "", "yo". That sends h and i, waits 2 s, sends a
            // space and waits 2 s for the empty piece, then sends a space, y and o and waits 2 s.
            val split = text.split(" ")
            split.forEachIndexed { i, it ->
                if (i > 0) sendKeypress(" ")
                if (!it.isNullOrEmpty()) {
                    for (index in it.indices) {
                        val char = it[index].toString()
                        sendKeypress(char)
                    }
                }
                delay(2000L)
            }
        }
    }

    /**
     * Each character is sent as the LIT_ key value followed by that text. If no device is
     * selected, the character is dropped; a failed send is not reported.
     */
    private fun sendKeypress(text: String) {
        // Keyboard text is only sent to the device in configApp, not to one passed to connect.
        val device = App.instance.configApp.connectedDevice ?: return
        val url = "http://${device.ipAddress}:${defaultPort}"
        val keyRequest = RokuKeypressRequest(url, RokuKeyCode.LIT_.keyValue() + text)
        val request = RokuRequest(keyRequest, null)
        // Sent one after the other on the caller's coroutine, so the letters reach the TV in order.
        RokuRequestCall(context, request, RokuRequestType.keypress).execute()
    }

    override suspend fun getChannels(): List<Any> {
        val device = App.instance.configApp.connectedDevice ?: return listOf()
        // An empty cache triggers a fetch. If the TV returns no channels, the list stays empty and
        // is fetched again on every call.
        if (channels.isEmpty()) {
            val url = "http://${device.ipAddress}:${defaultPort}"
            val request = RokuChannelsRequest(url)
            channels = request.fetchChannels()
        }
        // The result is the same list object held in channels, typed as List<Any> for the
        // interface.
        return channels
    }

    private fun launchApp(channelId: String) {
        val device = App.instance.configApp.connectedDevice ?: return
        val url = "http://${device.ipAddress}:${defaultPort}"
        val launchRequest = RokuLaunchRequest(url, channelId)
        val request = RokuRequest(launchRequest, null)
        // Results go to EmptyRokuCallback and are dropped, so a failed launch shows the user
        // nothing.
        val rokuRequestExecutor = RokuRequestExecutor(request, EmptyRokuCallback())
        rokuRequestExecutor.execute(RokuRequestType.launch)
    }

    override fun openChannel(channel: Any) {
        // Only a String channel id is launched; any other type is ignored without a message.
        if (channel is String) {
            launchApp(channel)
        }
    }

    override fun openChannelNetflix() {
        val activity = App.instance.currentActivity ?: return
        // Matches the first cached channel whose title equals the RokuChannel title, ignoring
        // case. It relies on channels having been filled by connect or getChannels, so it reports
        // not found until then.
        val channel = channels.firstOrNull {
            it.title.lowercase() == RokuChannel.Netflix.title.lowercase()
        }
        // A title match with a null id is treated the same as no match.
        if (channel !=null && channel.id != null) {
            launchApp(channel.id)
        } else {
            ActivityNavigator.showMessage(activity, R.string.channel_not_found)
        }
    }

    override fun openChannelYoutube() {
        // The activity check comes first, so with no current activity nothing is launched even
        // when the channel exists.
        val activity = App.instance.currentActivity ?: return
        val channel = channels.firstOrNull {
            it.title.lowercase() == RokuChannel.Youtube.title.lowercase()
        }
        if (channel !=null && channel.id != null) {
            launchApp(channel.id)
        } else {
            ActivityNavigator.showMessage(activity, R.string.channel_not_found)
        }
    }

    override fun openChannelDisney() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun openChannelPrimeVideo() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun openChannelAppleTv() {
        val activity = App.instance.currentActivity ?: return
        val channel = channels.firstOrNull {
            it.title.lowercase() == RokuChannel.AppleTv.title.lowercase()
        }
        if (channel !=null && channel.id != null) {
            launchApp(channel.id)
        } else {
            ActivityNavigator.showMessage(activity, R.string.channel_not_found)
        }
    }

    override fun openChannelBrowser() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun openFireTvApp(fireTvApp: FireTvApp) {

    }

    override fun openChromecastApp(chromecastApp: ChromecastApp) {

    }
    private fun performKeyPress(keyCode: RokuKeyCode) {
        // Each press runs in its own coroutine, unlike sendKeypress, which runs inside the
        // caller's coroutine one character after another.
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            val url = "http://${device.ipAddress}:${defaultPort}"
            val keyRequest = RokuKeypressRequest(url, keyCode.keyValue())
            val request = RokuRequest(keyRequest, null)
            val callExecutor = RokuRequestCall(context, request, RokuRequestType.keypress)
            when (val result = callExecutor.execute()) {
                is RokuRequestCall.Result.Success -> {
                    // The success value is not used, and an error is only logged, so the user
                    // never sees a failed press.
                    result.value
                }
                is RokuRequestCall.Result.Error -> {
                    AppLog.d("Error: ${result.exception.message}")
                }
            }
        }
    }

    companion object {
        /**
         * ECP port appended to the device IP for every request URL built in this class.
         */
        const val defaultPort = 8060
    }

    /**
     * A callback whose handlers do nothing, so launchApp ignores both success and failure.
     */
    class EmptyRokuCallback : RokuCallback() {
        override fun onSuccess(result: RokuRequestExecutor.Result) {

        }

        override fun onError(requestType: RokuRequestType?, result: RokuRequestExecutor.Result?) {

        }
    }

    /**
     * Also ignores both outcomes; unlike EmptyRokuCallback, its onError takes non-null arguments.
     */
    class KeypressCallback : RokuCallback() {
        override fun onSuccess(result: RokuRequestExecutor.Result) {

        }

        override fun onError(rokuRequestType: RokuRequestType, result: RokuRequestExecutor.Result) {

        }
    }
}
