/*
 * Implements the app's RemoteRepository contract for a TV reached over HTTPS at port 7345 of the
 * device address, and casts media through the Connect SDK media player held in
 * App.instance.configApp. Pairing takes two calls in order. First, connect sends a DeviceBody,
 * stores the returned pairing request token and challenge type in prefs, and reports CONNECTING.
 * Then pairing submits the user's PIN with those stored values and, on success, saves the IP and
 * auth token and reports CONNECTED through the callback that connect kept. Key presses and app
 * launches read the saved IP and token, send their request on the application coroutine scope, and
 * show castManager on the main thread when the request fails. Buttons with no mapping only show a
 * not-supported message, and several overrides do nothing.
 */
package unnamed

import android.net.Uri
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.github.kunal52.remote.Remotemessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.model.VizioChannel
import tv.remote.control.firetv.tvremote.domain.model.vizio.AppBody
import tv.remote.control.firetv.tvremote.domain.model.vizio.DeviceBody
import tv.remote.control.firetv.tvremote.domain.model.vizio.KeyControlBody
import tv.remote.control.firetv.tvremote.domain.model.vizio.KeyList
import tv.remote.control.firetv.tvremote.domain.model.vizio.ResponseConnect
import tv.remote.control.firetv.tvremote.domain.model.vizio.ResponsePair
import tv.remote.control.firetv.tvremote.domain.model.vizio.SubmitPairBody
import tv.remote.control.firetv.tvremote.domain.model.vizio.Value
import tv.remote.control.firetv.tvremote.domain.model.vizio.VizioActionType
import tv.remote.control.firetv.tvremote.domain.model.vizio.VizioEventType
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VizioRemoteRepository @Inject constructor(
    private val prefs: AppPrefs,
    @ApplicationScope private val coroutineScope: CoroutineScope,
) : RemoteRepository {

    /**
     * Shared Retrofit client for every request. It is built only when null, so the base URL a
     * caller computes is used only when this field is empty. Only connect clears it.
     */
    private var api: VizioApi? = null
    /**
     * Lazy, so App.instance is read on first use rather than when this singleton is constructed;
     * every request method shows it on failure.
     */
    private val castManager by lazy { App.instance.pairCodeVizioDialog }

    /**
     * Session from the last successful cast, kept so cancelCast can close it; both listener error
     * paths reset it to null.
     */
    private var launchSession: LaunchSession? = null

    /**
     * Allows one cast at a time. It is set atomically at the start of castUrl and cleared on the
     * no-player exit and in both listener callbacks.
     */
    private val castingFlag: AtomicBoolean = AtomicBoolean(false)

    /**
     * Set by connect so pairing, which takes no callback of its own, can report CONNECTED or ERROR
     * to the same caller; it is a no-op until connect has run.
     */
    private var connectCallback: (ConnectState) -> Unit = {}

    private fun encodeUrl(url: String): String {
        return Uri.encode(url, "@#&=*+-_.,:!?()/~'%")
    }

    /**
     * Does nothing when no session exists, and clearing the field makes a repeated call a no-op.
     */
    override fun cancelCast() {
        launchSession?.close(null)
        launchSession = null
    }

    /**
     * Sends the stored challenge type and pairing token with an empty PIN to the cancelPair
     * endpoint. It runs in the background, reports nothing to the caller and only logs failures.
     * The body is built before launch, so it uses the prefs values current at call time.
     */
    override fun cancelPair(device: ConnectableDevice) {
        val deviceBody = SubmitPairBody(
            deviceId = device.ipAddress,
            pin = "",
            challengeType = prefs.challengeTypeVizio.get(),
            pairingReqToken = prefs.pairingReqTokenVizio.get()
        )
        val url = "https://${device.ipAddress}:7345/"
        coroutineScope.launch {
            try {
                if (api == null) {
                    api = RetrofitProvider.retrofitFor(url).create(VizioApi::class.java)
                }

                api!!.cancelPair(body = deviceBody).await()
            } catch (e: java.lang.Exception) {
                AppLog.d("Error: $e")
            }
        }
    }

    /**
     * Reports progress only through castStatus: CASTING first, then SUCCESS or ERROR from the
     * player listener. Photos go to displayImage and every other CastMimeType goes to playMedia.
     */
    override fun castUrl(
        url: String,
        castMimeType: CastMimeType,
        castStatus: (CastStatus) -> Unit,
    ) {
        coroutineScope.launch {
            val mediaInfo =
                MediaInfo.Builder(encodeUrl(url), castMimeType.mimeType).build()

            // Set castingFlag
            if (castingFlag.getAndSet(true)) {
                return@launch
            }

            // CASTING is reported before the player check. When no player is set, the flag is
            // cleared and the coroutine ends with no further status.
            castStatus(CastStatus.CASTING)
            if (App.instance.configApp.mediaPlayer == null) {
                castingFlag.set(false)
                return@launch
            }

            when (castMimeType) {
                CastMimeType.Photo -> {
                    val configApp = App.instance.configApp
                    val mediaPlayer = configApp.mediaPlayer
                    mediaPlayer?.displayImage(
                        mediaInfo,
                        object : MediaPlayer.LaunchListener {
                            // The flag is cleared before SUCCESS is reported, so the caller may
                            // start another cast from inside its status callback; the session is
                            // kept for cancelCast.
                            override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                                AppLog.d("Displaying image success")
                                castingFlag.set(false)
                                castStatus(CastStatus.SUCCESS)
                                launchSession = mediaLaunchObject.launchSession
                            }

                            // An error drops any stored session, so a later cancelCast has nothing
                            // to close.
                            override fun onError(error: ServiceCommandError) {
                                AppLog.d("Error displaying image")
                                castingFlag.set(false)

                                castStatus(CastStatus.ERROR)
                                launchSession = null
                            }
                        })
                }

                else -> {
                    val configApp = App.instance.configApp
                    val mediaPlayer = configApp.mediaPlayer
                    mediaPlayer?.playMedia(
                        mediaInfo,
                        true,
                        object : MediaPlayer.LaunchListener {
                            // Same success handling as the photo branch: the flag is freed, then
                            // SUCCESS is reported and the session is stored.
                            override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                                AppLog.d("Displaying audio, video, iptv success")
                                castingFlag.set(false)
                                castStatus(CastStatus.SUCCESS)
                                launchSession = mediaLaunchObject.launchSession
                            }

                            // Same error handling as the photo branch.
                            override fun onError(error: ServiceCommandError) {
                                AppLog.d("Error displaying audio, video, iptv")
                                castingFlag.set(false)

                                castStatus(CastStatus.ERROR)
                                launchSession = null
                            }
                        })
                }
            }
        }
    }

    /**
     * Starts pairing with the device at its IP address on port 7345 and remembers callback for
     * pairing. The request uses a local client. Because api is set to null, the next request
     * builds a new shared client from its own URL. The callback always runs on the main
     * dispatcher.
     */
    override fun connect(device: ConnectableDevice, callback: (ConnectState) -> Unit) {
        val url = "https://${device.ipAddress}:7345/"
        coroutineScope.launch {
            try {
                api = null
                connectCallback = callback
                val vizioApi = RetrofitProvider.retrofitFor(url).create(VizioApi::class.java)

                val deviceBody = DeviceBody(device.ipAddress, device.modelName)
                val response: ResponsePair = vizioApi.connectDevice(body = deviceBody).await()

                // A "SUCCESS" result needs a non-null item. A SUCCESS without an item falls
                // through to ERROR, and "BLOCKED" is reported separately. The stored token and
                // challenge type are read back by pairing and cancelPair.
                if (response.status.result == "SUCCESS" && response.item != null) {
                    prefs.pairingReqTokenVizio.set(response.item.pairingReqToken.toInt())
                    prefs.challengeTypeVizio.set(response.item.challengeType.toInt())

                    withContext(Dispatchers.Main) {
                        callback(ConnectState.CONNECTING)
                    }
                } else if (response.status.result == "BLOCKED") {
                    withContext(Dispatchers.Main) {
                        callback(ConnectState.BLOCKED)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback(ConnectState.ERROR)
                    }
                }
            } catch (e: java.lang.Exception) {
                AppLog.d("Error: $e")

                withContext(Dispatchers.Main) {
                    callback(ConnectState.ERROR)
                }
            }
        }
    }

    /**
     * Returns every VizioChannel entry; openChannel accepts these same objects.
     */
    override suspend fun getChannels(): List<Any> {
        return VizioChannel.entries
    }

    /**
     * Sends one key event and returns silently when there is no current activity, no connected
     * device, or no saved IP. The activity and device are captured before launch so the dialog can
     * be shown after the request completes.
     */
    private fun sendVizioKey(eventType: VizioEventType, actionType: VizioActionType) {
        val topActivity = App.instance.currentActivity ?: return
        val connectableDevice = App.instance.configApp.connectedDevice ?: return

        // In this class the saved IP is written only by pairing on success, so keys are dropped
        // until a pairing has succeeded.
        val savedIP = prefs.ipAddressVizio.get()
        if (savedIP.isNotEmpty()) {
            val url = "https://$savedIP:7345/"
            coroutineScope.launch {
                if (api == null) {
                    api = RetrofitProvider.retrofitFor(url).create(VizioApi::class.java)
                }

                // The body carries a single KeyList built from the event's codeSet and code plus
                // the action's enum name; KEYPRESS gives "KEYPRESS".
                val deviceBody = KeyControlBody(
                    mutableListOf(KeyList(eventType.codeSet, eventType.code, actionType.name))
                )

                try {
                    // A reply whose result is not "SUCCESS" is turned into an exception, so a
                    // rejected key and a transport failure both reach the same catch and show
                    // castManager.
                    api!!
                        .sendKey(authToken = prefs.authTokenVizio.get(), deviceBody = deviceBody)
                        .await().also { if (it.status.result != "SUCCESS") throw IllegalStateException(it.status.result) }
                } catch (e: java.lang.Exception) {
                    AppLog.d("Error: $e")

                    withContext(Dispatchers.Main) {
                        castManager.show(topActivity, connectableDevice)
                    }
                }
            }
        }
    }

    /**
     * Launches a TV app by namespace and app ID. Arguments that are not a VizioChannel are
     * ignored. IP and token come from App.instance.prefs here rather than the injected prefs.
     */
    override fun openChannel(channel: Any) {
        val topActivity = App.instance.currentActivity ?: return
        val connectableDevice = App.instance.configApp.connectedDevice ?: return
        val savedIP = App.instance.prefs.ipAddressVizio.get()

        if (savedIP.isNotEmpty()) {
            val vizioChannel = channel as? VizioChannel ?: return

            val url = "https://$savedIP:7345/"
            coroutineScope.launch {
                if (api == null) {
                    api = RetrofitProvider.retrofitFor(url).create(VizioApi::class.java)
                }

                // Only exceptions reach the catch; unlike the key methods, the reply's result is
                // not checked, so a non-SUCCESS reply shows no dialog.
                try {
                    api!!
                        .launchApp(
                            authToken = App.instance.prefs.authTokenVizio.get(),
                            body = AppBody(
                                value = Value(
                                    message = "",
                                    nameSpace = vizioChannel.nameSpace,
                                    appID = vizioChannel.appID.toString()
                                )
                            )
                        )
                        .await()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()

                    withContext(Dispatchers.Main) {
                        castManager.show(topActivity, connectableDevice)
                    }
                }
            }
        }
    }

    /**
     * Unsupported actions only show the not_supported message on the current activity, and do
     * nothing when there is no activity.
     */
    override fun openChannelAppleTv() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun openChannelBrowser() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    /**
     * Disney, Netflix and YouTube each go through openChannel with their VizioChannel entry, so
     * they share its IP and activity checks.
     */
    override fun openChannelDisney() {
        openChannel(VizioChannel.Disney)
    }

    override fun openChannelNetflix() {
        openChannel(VizioChannel.Netflix)
    }

    override fun openChannelPrimeVideo() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    /**
     * The YouTube button opens the YoutubeTV entry.
     */
    override fun openChannelYoutube() {
        openChannel(VizioChannel.YoutubeTV)
    }

    /**
     * Intentionally empty for this TV type, as are the FireTV, Chromecast, Samsung, key-code,
     * character and keyboard overrides below.
     */
    override fun openChromecastApp(chromecastApp: ChromecastApp) {

    }

    override fun openFireTvApp(fireTvApp: FireTvApp) {

    }

    /**
     * Must follow connect, since it uses the token and challenge type that connect stored and
     * reports through connectCallback. The body is built before launch from the PIN and those
     * stored values.
     */
    override fun pairing(device: ConnectableDevice, pin: String) {
        val deviceBody = SubmitPairBody(
            deviceId = device.ipAddress,
            pin = pin,
            challengeType = prefs.challengeTypeVizio.get(),
            pairingReqToken = prefs.pairingReqTokenVizio.get()
        )
        val url = "https://${device.ipAddress}:7345/"
        coroutineScope.launch {
            try {
                if (api == null) {
                    api = RetrofitProvider.retrofitFor(url).create(VizioApi::class.java)
                }

                val res: ResponseConnect = api!!.submitPair(body = deviceBody).await()
                // Saving the IP and auth token here is what enables sendVizioKey, remoteVizio and
                // openChannel later.
                if (res.status.result == "SUCCESS") {
                    prefs.ipAddressVizio.set(device.ipAddress)
                    prefs.authTokenVizio.set(res.item.authToken)

                    withContext(Dispatchers.Main) {
                        connectCallback(ConnectState.CONNECTED)
                    }
                } else {
                    // cancelPair launches its own coroutine and is not awaited, so ERROR can reach
                    // the callback before the cancel request finishes.
                    cancelPair(device)

                    withContext(Dispatchers.Main) {
                        connectCallback(ConnectState.ERROR)
                    }
                }
            } catch (e: java.lang.Exception) {
                AppLog.d("Error: $e")

                // A thrown exception takes the same path as a rejected PIN: the pending pairing is
                // cancelled and ERROR is reported.
                cancelPair(device)

                withContext(Dispatchers.Main) {
                    connectCallback(ConnectState.ERROR)
                }
            }
        }
    }

    override fun remote3DMode() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteAsterisk() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteBack() {
        sendVizioKey(VizioEventType.back, VizioActionType.KEYPRESS)
    }

    override fun remoteBackward() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteCaptions() {
        sendVizioKey(VizioEventType.cc, VizioActionType.KEYPRESS)
    }

    override fun remoteChannelDown() {
        sendVizioKey(VizioEventType.channelDown, VizioActionType.KEYPRESS)
    }

    override fun remoteChannelUp() {
        sendVizioKey(VizioEventType.channelUp, VizioActionType.KEYPRESS)
    }

    override fun remoteChromecast(keyCode: Remotemessage.RemoteKeyCode) {

    }

    override fun remoteDown() {
        sendVizioKey(VizioEventType.down, VizioActionType.KEYPRESS)
    }

    /**
     * Exit does not send a key; it launches the WatchFree channel through openChannel.
     */
    override fun remoteExit() {
        openChannel(VizioChannel.WatchFree)
    }

    override fun remoteForward() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteGuide() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteHome() {
        sendVizioKey(VizioEventType.home, VizioActionType.KEYPRESS)
    }

    override fun remoteInfo() {
        sendVizioKey(VizioEventType.info, VizioActionType.KEYPRESS)
    }

    override fun remoteInput() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteKeyCode(key: KeyControl.KeyCode) {

    }

    override fun remoteLeft() {
        sendVizioKey(VizioEventType.left, VizioActionType.KEYPRESS)
    }

    override fun remoteMenu() {
        sendVizioKey(VizioEventType.menu, VizioActionType.KEYPRESS)
    }

    override fun remoteMute() {
        sendVizioKey(VizioEventType.muteToggle, VizioActionType.KEYPRESS)
    }

    override fun remotePause() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remotePlay() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remotePlayPause() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    /**
     * Power is sent as a toggle event, so the same call both turns the TV on and turns it off.
     */
    override fun remotePower() {
        sendVizioKey(VizioEventType.powerToggle, VizioActionType.KEYPRESS)
    }

    override fun remoteRecord() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteReload() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteRight() {
        sendVizioKey(VizioEventType.right, VizioActionType.KEYPRESS)
    }

    override fun remoteSamsung(key: String) {

    }

    /**
     * Select maps to the ok event.
     */
    override fun remoteSelect() {
        sendVizioKey(VizioEventType.ok, VizioActionType.KEYPRESS)
    }

    override fun remoteSettings() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteSource() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteStop() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteTools() {
        val topActivity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(topActivity, R.string.not_supported)
    }

    override fun remoteUp() {
        sendVizioKey(VizioEventType.up, VizioActionType.KEYPRESS)
    }

    /**
     * Sends a caller-supplied codeSet and code with the literal "KEYPRESS" action. It follows the
     * same checks, shared client, SUCCESS check and dialog-on-failure path as sendVizioKey.
     */
    override fun remoteVizio(codeSet: Int, code: Int) {
        val topActivity = App.instance.currentActivity ?: return
        val connectableDevice = App.instance.configApp.connectedDevice ?: return

        val savedIP = prefs.ipAddressVizio.get()
        if (savedIP.isNotEmpty()) {
            val url = "https://$savedIP:7345/"
            coroutineScope.launch {
                if (api == null) {
                    api = RetrofitProvider.retrofitFor(url).create(VizioApi::class.java)
                }

                // A single KeyList is sent, with the arguments placed as given.
                val deviceBody = KeyControlBody(mutableListOf(KeyList(codeSet, code, "KEYPRESS")))

                try {
                    api!!
                        .sendKey(authToken = prefs.authTokenVizio.get(), deviceBody = deviceBody)
                        .await().also { if (it.status.result != "SUCCESS") throw IllegalStateException(it.status.result) }
                } catch (e: java.lang.Exception) {
                    AppLog.d("Error: $e")

                    withContext(Dispatchers.Main) {
                        castManager.show(topActivity, connectableDevice)
                    }
                }
            }
        }
    }

    override fun remoteVolumeDown() {
        sendVizioKey(VizioEventType.volumeDown, VizioActionType.KEYPRESS)
    }

    override fun remoteVolumeUp() {
        sendVizioKey(VizioEventType.volumeUp, VizioActionType.KEYPRESS)
    }

    override fun sendChar(char: String) {

    }

    override fun sendKeyboard(text: String) {

    }
}
