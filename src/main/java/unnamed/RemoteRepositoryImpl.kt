/*
 * Maps remote-control and casting requests onto Connect SDK capability objects taken from the
 * app's AppConfig. Supported commands launch a coroutine on the injected application scope and
 * send one command with a null listener, so no result or failure comes back, and a device lacking
 * the needed control simply gets nothing. Casting is the exception: castUrl blocks overlapping
 * casts with castingFlag and passes a listener that clears that flag and records the launchSession
 * that cancelCast later closes. Unsupported commands either show a not-supported message or have
 * empty bodies.
 */
package unnamed

import tv.remote.control.firetv.tvremote.R
import android.content.Context
import android.net.Uri

import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.github.kunal52.remote.Remotemessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ChromecastChannel
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.model.LGChannel
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository

/**
 * Scoped as a singleton, so castingFlag and launchSession are shared by every caller that holds
 * this repository.
 */
@Singleton
class RemoteRepositoryImpl @Inject constructor(
    private val context: Context,
    @ApplicationScope private val coroutineScope: CoroutineScope
) : RemoteRepository {

    /**
     * App.instance.configApp is first read when a remote command first touches player, and that
     * object is kept for all later commands, whereas castUrl reads configApp afresh on every call.
     */
    private val playerLazy = lazy { App.instance.configApp }

    private val player: AppConfig by playerLazy

    /**
     * Written by CastImageListener and CastMediaListener, holding the session of the last
     * successful cast or null after a failed one, and closed by cancelCast.
     */
    var launchSession: LaunchSession? = null

    /**
     * True while a cast is outstanding: set by castUrl, and cleared by either listener callback or
     * by castUrl itself when no media player exists.
     */
    val castingFlag = AtomicBoolean(false)

    private fun encodeUrl(url: String): String {
        return Uri.encode(url, "@#&=*+-_.,:!?()/~'%")
    }

    override fun connect(device: ConnectableDevice, callback: (ConnectState) -> Unit) {
        // Other TVs are driven through their discovered services: connected once those are.
        callback(if (device.isConnected) ConnectState.CONNECTED else ConnectState.ERROR)
    }

    override fun cancelPair(device: ConnectableDevice) {
    }

    override fun pairing(device: ConnectableDevice, pin: String) {
    }

    override fun openChromecastApp(chromecastApp: ChromecastApp) {
    }

    override fun openFireTvApp(fireTvApp: FireTvApp) {
    }

    /**
     * Returns at once; castStatus later receives CASTING and then, from the listener, SUCCESS or
     * ERROR.
     */
    override fun castUrl(url: String, castMimeType: CastMimeType, castStatus: (CastStatus) -> Unit) {
        coroutineScope.launch {
            val mediaInfo = MediaInfo.Builder(encodeUrl(url), castMimeType.mimeType).build()
            // getAndSet returns the previous value, so of two overlapping calls only the first
            // goes on; the second returns without calling castStatus at all, so a repeated tap
            // during a cast is dropped silently.
            if (castingFlag.getAndSet(true)) {
                return@launch
            }
            castStatus(CastStatus.CASTING)
            // Photo goes to displayImage; every other CastMimeType goes to playMedia with its
            // boolean argument set to true.
            when (castMimeType) {
                CastMimeType.Photo -> {
                    // With no media player no listener will ever run, so the elvis branch resets
                    // the flag itself; castStatus has already received CASTING and gets nothing
                    // more in that case.
                    App
                        .instance
                        .configApp
                        .getMediaPlayer()
                        ?.displayImage(mediaInfo, CastImageListener(castStatus, this@RemoteRepositoryImpl))
                        ?: castingFlag.set(false)
                }

                else -> {
                    App
                        .instance
                        .configApp
                        .getMediaPlayer()
                        ?.playMedia(mediaInfo, true, CastMediaListener(castStatus, this@RemoteRepositoryImpl))
                        ?: castingFlag.set(false)
                }
            }
        }
    }

    /**
     * Closes the recorded session without a listener and forgets it; with none recorded nothing is
     * sent. castingFlag is untouched, so a cast still awaiting its listener keeps blocking new
     * ones.
     */
    override fun cancelCast() {
        launchSession?.close(null)
        launchSession = null
    }

    /**
     * Here and in the key, media, power, volume and channel commands below, a null capability
     * getter result makes the safe call skip the command without notice.
     */
    override fun remotePlayPause() {
        coroutineScope.launch {
            player.getMediaControl()?.play(null)
        }
    }

    override fun remoteStop() {
        coroutineScope.launch {
            player.getMediaControl()?.stop(null)
        }
    }

    override fun remotePower() {
        coroutineScope.launch {
            player.getPowerControl()?.powerOff(null)
        }
    }

    override fun remoteHome() {
        coroutineScope.launch {
            player.getKeyControl()?.home(null)
        }

    }

    override fun remoteUp() {
        coroutineScope.launch {
            player.getKeyControl()?.up(null)
        }
    }

    override fun remoteDown() {
        coroutineScope.launch {
            player.getKeyControl()?.down(null)
        }
    }

    override fun remoteLeft() {
        coroutineScope.launch {
            player.getKeyControl()?.left(null)
        }
    }

    override fun remoteRight() {
        coroutineScope.launch {
            player.getKeyControl()?.right(null)
        }
    }

    override fun remoteBack() {
        coroutineScope.launch {
            player.getKeyControl()?.back(null)
        }
    }

    /**
     * When App.instance has no current activity, the message is not shown.
     */
    override fun remoteReload() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remoteForward() {
        coroutineScope.launch {
            player.getMediaControl()?.fastForward(null)
        }
    }

    override fun remotePlay() {
        coroutineScope.launch {
            player.getMediaControl()?.play(null)
        }
    }

    override fun remotePause() {
        coroutineScope.launch {
            player.getMediaControl()?.pause(null)
        }
    }

    override fun remoteBackward() {
        coroutineScope.launch {
            player.getMediaControl()?.rewind(null)
        }
    }

    override fun remoteVolumeUp() {
        coroutineScope.launch {
            player.getVolumeControl()?.volumeUp(null)
        }
    }

    override fun remoteVolumeDown() {
        coroutineScope.launch {
            player.getVolumeControl()?.volumeDown(null)
        }
    }

    override fun remoteMute() {
        coroutineScope.launch {
            // Mute turns the TV's mute state over.
            val volume = player.getVolumeControl() ?: return@launch
            // The current state is read first and the inverse is written, e.g. a reply of
            // muted=true sends setMute(false); on error nothing changes and the message is only
            // logged.
            volume.getMute(object : VolumeControl.MuteListener {
                override fun onSuccess(muted: Boolean) = volume.setMute(!muted, null)

                override fun onError(error: ServiceCommandError) = Timber.d("mute: ${error.message}")
            })
        }
    }

    override fun remoteSelect() {
        coroutineScope.launch {
            player.getKeyControl()?.enter(null)
        }
    }

    override fun remoteChannelUp() {
        coroutineScope.launch {
            player.getTvControl()?.channelUp(null)
        }
    }

    override fun remoteChannelDown() {
        coroutineScope.launch {
            player.getTvControl()?.channelDown(null)
        }
    }

    override fun remoteMenu() {
        coroutineScope.launch {
            player.getKeyControl()?.menu(null)
        }
    }

    override fun remoteInfo() {
        coroutineScope.launch {
            player.getKeyControl()?.info(null)
        }
    }

    override fun remoteCaptions() {
        coroutineScope.launch {
            player.getKeyControl()?.cc(null)
        }
    }

    override fun remoteExit() {
        coroutineScope.launch {
            player.getKeyControl()?.exit(null)
        }
    }

    override fun remoteRecord() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remote3DMode() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remoteTools() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remoteGuide() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remoteSettings() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remoteInput() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remoteSource() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remoteAsterisk() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.feature_not_supported) }
    }

    override fun remoteKeyCode(key: KeyControl.KeyCode) {
    }

    override fun remoteVizio(first: Int, second: Int) {
    }

    override fun sendKeyboard(text: String) {
    }

    override fun sendChar(char: String) {
    }

    override fun remoteSamsung(key: String) {
    }

    override fun remoteChromecast(keyCode: Remotemessage.RemoteKeyCode) {
    }

    override fun openChannel(channel: Any) {
        // Only LGChannel values are handled; any other object passed in does nothing.
        when (channel) {
            is LGChannel -> {
                coroutineScope.launch {
                    // Each app goes to its own launcher call, as on LG; the ids are passed as they are.
                    when (channel) {
                        // Youtube and any other LGChannel entry not listed fall through to
                        // launchYouTube; each call is skipped when the device has no launcher.
                        LGChannel.Netflix -> player.getLauncher()?.launchNetflix(channel.channelId, null)
                        LGChannel.Browser -> player.getLauncher()?.launchBrowser(channel.channelId, null)
                        LGChannel.AppleTv -> player.getLauncher()?.launchApp(channel.channelId, null)
                        else -> player.getLauncher()?.launchYouTube(channel.channelId, null)
                    }
                }
            }
        }
    }

    /**
     * Goes through openChannel so the launch runs on the coroutine scope like the other commands.
     */
    override fun openChannelNetflix() {
        openChannel(LGChannel.Netflix)
    }

    override fun openChannelAppleTv() {
        openChannel(LGChannel.AppleTv)
    }

    override fun openChannelYoutube() {
        openChannel(LGChannel.Youtube)
    }

    override fun openChannelBrowser() {
        openChannel(LGChannel.Browser)
    }

    override fun openChannelDisney() {
    }

    override fun openChannelPrimeVideo() {
    }

    /**
     * Returns every ChromecastChannel entry in declaration order; nothing is fetched despite the
     * suspend modifier.
     */
    override suspend fun getChannels(): List<Any> {
        return ChromecastChannel.entries
    }
}
