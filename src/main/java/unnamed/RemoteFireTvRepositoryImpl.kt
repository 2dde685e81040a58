/*
 * Implements the app's remote contract for Fire TV devices. Most commands go to an HTTPS API on
 * the TV; when a request throws, an ADB shell command is run through the adb client instead, and
 * that client may ask the user to pair. connect() stores the caller's callback and chooses between
 * an already paired connection and PIN pairing. pairing() then verifies the PIN, saves the
 * returned token and the IP, and connects the device, reporting back through the stored listener.
 * HTTP calls share one lazily built Retrofit service keyed by base URL, while casting runs through
 * castUrl, discovery and startCast, guarded by castStarted.
 */
package unnamed

import tv.remote.control.firetv.tvremote.R
import android.content.Context
import android.net.Uri
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.command.ServiceCommandError
import com.github.kunal52.remote.Remotemessage
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.DeviceType
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesFireTv
import tv.remote.control.firetv.tvremote.domain.model.db.AppOrGameInRecent
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.KeyboardBody
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.PinVerifyBody
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository

/**
 * Singleton scope makes the cached api, apiBaseUrl, castManager, castStarted and stateListener one
 * set of state for the whole app, read and written from coroutines launched on the application
 * scope.
 */
@Singleton
class RemoteFireTvRepositoryImpl @Inject constructor(
    internal val prefs: AppPrefs,
    private val context: Context,
    private val adbUtil: AdbClient,
    internal val appOrGameInRecentDao: AppOrGameInRecentDao,
    @ApplicationScope private val coroutineScope: CoroutineScope
): RemoteRepository {

    /**
     * Built on first use and then shared by every HTTP call in this singleton. It is built again
     * whenever the base URL of the connected device changes.
     */
    internal var api: FireTvService? = null

    internal var apiBaseUrl: String? = null

    /**
     * Set by the discovery path and cleared by cancelCast, which stops it first; null means no
     * cast player is held.
     */
    internal var castManager: CastManager? = null

    /**
     * Created on first access, then reused for the lifetime of the singleton.
     */
    internal val mediaHelper by lazy {
        ServiceProvider()
    }
    /**
     * Built with the injected context on first access and reused after that.
     */
    internal val adbHelper by lazy {
        AdbHelper(context)
    }

    /**
     * Shared by all casts on this instance. startCast sets it on the first load, and CastUrlCoroutine
     * clears it for each new cast.
     */
    internal var castStarted: AtomicBoolean = AtomicBoolean(false)

    /**
     * Receives the states reported by pairing()'s device listener and its error path. It is a
     * no-op until connect() replaces it with that call's callback. A pairing() that runs before
     * any connect() reports nothing, and a later connect() redirects reports to the newer
     * callback.
     */
    internal var stateListener: (ConnectState) -> Unit = {}

    private fun encodeUrl(path: String): String {
        return Uri.encode(path, "@#&=*+-_.,:!?()/~'%")
    }

    /**
     * Stops the held player before dropping the reference; with no player this only resets the
     * field to null. castStarted is not touched here.
     */
    override fun cancelCast() {
        castManager?.stop()
        castManager = null
    }

    override fun cancelPair(device: ConnectableDevice) {
    }

    /**
     * CASTING is reported before discovery starts. ERROR or SUCCESS follow later from the player
     * state or the discovery timeout.
     */
    override fun castUrl(url: String, castMimeType: CastMimeType, castStatus: (CastStatus) -> Unit) {
        // Returns at once and logs the raw, unencoded url; the cast runs on the application scope,
        // and results arrive only through castStatus.
        AppLog.d("Cast url: $url")
        coroutineScope.launch {
            CastUrlCoroutine(this@RemoteFireTvRepositoryImpl, url, castStatus)()
        }
    }

    /**
     * Launches on the application scope and returns at once, so every state reaches the caller
     * through callback, not as a return value.
     */
    override fun connect(device: ConnectableDevice, callback: (ConnectState) -> Unit) {
        coroutineScope.launch {
            // Stored first so that the listener pairing() attaches reports CONN or ERROR_PAIR to
            // this caller's callback.
            stateListener = callback
            // Connected: its services are up and the TV gave this phone its client token.
            if (device.isConnected && prefs.clientTokenFireTv.get().isNotEmpty() && prefs.ipAddressFireTv.get() == device.ipAddress) {
                callback(ConnectState.CONN)
                // The device is saved as connected only when it is already connected and
                // paired. Otherwise it is saved later, in onDeviceReady during pairing().
                App.instance.configApp.connectedDevice = device
            } else {
                callback(ConnectState.PAIR)
                // The TV shows a PIN (DIAL-launch of its remote receiver, then /pin/display).
                ConnectCoroutine(device, this@RemoteFireTvRepositoryImpl, callback)()
            }
            // Runs after either branch, so ADB state is reported after the HTTP-side state.
            // Example: a paired TV without ADB authorization gives CONN, then ADB_PAIR. The HTTP
            // link and the ADB link are tracked separately.
            if (adbUtil.getPair(device)) {
                callback(ConnectState.ADB_CONN)
            } else {
                callback(ConnectState.ADB_PAIR)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and yields an empty list when no device is connected, no activity
     * is showing, the response body is null or the request throws. The activity is read up front
     * because the failure path hands it to the ADB pairing flow.
     */
    override suspend fun getChannels(): List<FireTvChannel> {
        return withContext(Dispatchers.IO) {
            val device = App.instance.configApp.connectedDevice ?: return@withContext emptyList()
            val url = "https://${device.ipAddress}:8080"
            val activity =
                App.instance.currentActivity ?: return@withContext emptyList()
            try {
                // Rebuilds the shared service when none exists yet or the connected device's base
                // URL differs from the one it was built for; the !! below relies on this block
                // having set api.
                if (api == null || apiBaseUrl != url) {
                    api = RetrofitProvider.retrofitFor(url).create(FireTvService::class.java)
                    apiBaseUrl = url
                }
                // Sends the client token saved by pairing(); a null body becomes an empty list.
                api!!.getApps(clientToken = prefs.clientTokenFireTv.get()).await() ?: emptyList()
            } catch (ex: Exception) {
                AppLog.d("Exception: ${ex.message}")
                // The ADB fallback runs on the main thread and is handed the current activity and
                // an onRequirePair that calls adbUtil.requestPair.
                withContext(Dispatchers.Main) {
                    adbUtil.runWithForcedPair(
                        activity = activity,
                        device = device,
                        actionLb = {
                            adbUtil.commandExecutor().execute(
                                    "adb -s ${device.ipAddress}:5555 shell input keyevent 21"
                                )
                        },
                        coroutineScope = coroutineScope,
                        onRequirePair = {
                            adbUtil.requestPair(activity, device, coroutineScope) {}
                        }
                    )
                }
                // Returned even when the ADB fallback runs, since that fallback yields no app
                // list.
                emptyList()
            }
        }
    }

    /**
     * Records the app in the recent list and has the TV open it (OpenChannelCoroutine); a failed
     * request offers the PIN dialog again.
     */
    override fun openChannel(channel: Any) {
        // With no current activity, nothing is sent and nothing is recorded.
        val activity = App.instance.currentActivity ?: return
        coroutineScope.launch {
            OpenChannelCoroutine(channel, this@RemoteFireTvRepositoryImpl, activity)()
        }
    }

    /**
     * Not supported on this device type, so only a message is shown, and only while an activity is
     * visible.
     */
    override fun openChannelAppleTv() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    /**
     * Opens a fixed package through the HTTP openApp call, with an ADB monkey launch as the
     * fallback, then records it in recents. The activity is read on the caller's thread before the
     * coroutine starts.
     */
    override fun openChannelBrowser() {
        val activity =
            App.instance.currentActivity ?: return
        coroutineScope.launch {
            // With no connected device the coroutine ends silently, so neither the launch nor the
            // recents entry happens.
            val device = App.instance.configApp.connectedDevice ?: return@launch
            val url = "https://${device.ipAddress}:8080"
            try {
                if (api == null || apiBaseUrl != url) {
                    api = RetrofitProvider.retrofitFor(url).create(FireTvService::class.java)
                    apiBaseUrl = url
                }
                // With retrofit2's await, a non-2xx reply throws HttpException and so also lands
                // in the catch and the ADB fallback.
                api!!.openApp(
                    clientToken = prefs.clientTokenFireTv.get(),
                    channelId = "com.amazon.cloud9"
                ).await()
            } catch (ex: Exception) {
                AppLog.d("Exception: ${ex.message}")
                withContext(Dispatchers.Main) {
                    adbUtil.runWithForcedPair(
                        activity = activity,
                        device = device,
                        actionLb = {
                            adbUtil.commandExecutor().execute(
                                    "adb -s ${device.ipAddress}:5555 shell monkey -p com.amazon.cloud9 -c android.intent.category.LAUNCHER 1"
                                )
                        },
                        coroutineScope = coroutineScope,
                        onRequirePair = {
                            adbUtil.requestPair(activity, device, coroutineScope) {}
                        }
                    )
                }
            }
            // Track app/game in recently (off the main thread, as Room wants)
            appOrGameInRecentDao.insert(
                AppOrGameInRecent().apply {
                    deviceType = DeviceType.FIRE_TV
                    // The entry is written whether the HTTP launch, the ADB fallback or neither
                    // succeeded. name stays empty because only the package id is at hand.
                    fireTvChannel = FireTvChannel(appId = "com.amazon.cloud9", name = "")
                }
            )
        }
    }

    override fun openChannelDisney() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun openChannelNetflix() {
        val activity =
            App.instance.currentActivity ?: return
        // Same flow as openChannelBrowser with another fixed package; the fixed-app launchers
        // differ only in the package id used for the HTTP call, the monkey command and the recents
        // entry.
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            val url = "https://${device.ipAddress}:8080"
            try {
                if (api == null || apiBaseUrl != url) {
                    api = RetrofitProvider.retrofitFor(url).create(FireTvService::class.java)
                    apiBaseUrl = url
                }
                api!!.openApp(
                    clientToken = prefs.clientTokenFireTv.get(),
                    channelId = "com.netflix.ninja"
                ).await()
            } catch (ex: Exception) {
                AppLog.d("Exception: ${ex.message}")
                withContext(Dispatchers.Main) {
                    adbUtil.runWithForcedPair(
                        activity = activity,
                        device = device,
                        actionLb = {
                            adbUtil.commandExecutor().execute(
                                    "adb -s ${device.ipAddress}:5555 shell monkey -p com.netflix.ninja -c android.intent.category.LAUNCHER 1"
                                )
                        },
                        coroutineScope = coroutineScope,
                        onRequirePair = {
                            adbUtil.requestPair(activity, device, coroutineScope) {}
                        }
                    )
                }
            }
            // Track app/game in recently (off the main thread, as Room wants)
            appOrGameInRecentDao.insert(
                AppOrGameInRecent().apply {
                    deviceType = DeviceType.FIRE_TV
                    fireTvChannel = FireTvChannel(appId = "com.netflix.ninja", name = "")
                }
            )
        }
    }

    override fun openChannelPrimeVideo() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun openChannelYoutube() {
        val activity = App.instance.currentActivity ?: return
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            val url = "https://${device.ipAddress}:8080"
            try {
                if (api == null || apiBaseUrl != url) {
                    api = RetrofitProvider.retrofitFor(url).create(FireTvService::class.java)
                    apiBaseUrl = url
                }
                // The response is only awaited, not read, so any reply that does not throw counts
                // as a launch.
                api!!.openApp(
                    clientToken = prefs.clientTokenFireTv.get(),
                    channelId = "com.amazon.firetv.youtube"
                ).await()
            } catch (ex: Exception) {
                AppLog.d("Exception: ${ex.message}")
                withContext(Dispatchers.Main) {
                    adbUtil.runWithForcedPair(
                        activity = activity,
                        device = device,
                        actionLb = {
                            adbUtil.commandExecutor().execute(
                                    "adb -s ${device.ipAddress}:5555 shell monkey -p com.amazon.firetv.youtube -c android.intent.category.LAUNCHER 1"
                                )
                        },
                        coroutineScope = coroutineScope,
                        onRequirePair = {
                            adbUtil.requestPair(activity, device, coroutineScope) {}
                        }
                    )
                }
            }
            // Track app/game in recently (off the main thread, as Room wants)
            appOrGameInRecentDao.insert(
                AppOrGameInRecent().apply {
                    deviceType = DeviceType.FIRE_TV
                    fireTvChannel = FireTvChannel(appId = "com.amazon.firetv.youtube", name = "")
                }
            )
        }
    }

    /**
     * Chromecast apps are not handled on this device type; the call does nothing.
     */
    override fun openChromecastApp(chromecastApp: ChromecastApp) {
    }

    override fun openFireTvApp(fireTvApp: FireTvApp) {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            adbUtil.commandExecutor().execute(
                    "adb -s ${device.ipAddress ?: ""}:5555 shell am start -a android.intent.action.VIEW -d 'amzn://apps/android?p=${fireTvApp.pkg}'"
                )
        }
    }

    /**
     * Does nothing when the device is already connected. Each call adds a listener to the device,
     * which leaves it once the device is ready.
     */
    override fun pairing(device: ConnectableDevice, pin: String) {
        coroutineScope.launch {
            // An already connected and connectable device gets no listener and no PIN request, so
            // the caller receives no state report from this call.
            if (device.isConnected && device.isConnectable) { return@launch }
            // Attached before the PIN request so that the onDeviceReady following device.connect()
            // is caught. Every call that passes the check above adds a new listener.
            device.addListener(object : ConnectableDeviceListener {
                override fun onDeviceReady(device: ConnectableDevice?) {
                    // Removed before reporting so that this listener reports CONN at most once.
                    // The device is then stored as the connected device that the other methods
                    // read.
                    device?.removeListener(this)
                    stateListener(ConnectState.CONN)
                    device?.let { App.instance.configApp.connectedDevice = it }
                }

                override fun onDeviceDisconnected(device: ConnectableDevice?) {
                }

                override fun onPairingRequired(
                    device: ConnectableDevice?,
                    service: DeviceService?,
                    pairingType: DeviceService.PairingType?
                ) {}

                override fun onConnectionFailed(
                    device: ConnectableDevice?,
                    error: ServiceCommandError?
                ) {
                    // A failed connection reports ERROR_PAIR but leaves this listener attached, so
                    // it can still report a later ready or failure.
                    stateListener(ConnectState.ERROR_PAIR)
                }

                override fun onCapabilityUpdated(
                    device: ConnectableDevice?,
                    added: MutableList<String>?,
                    removed: MutableList<String>?
                ) {}
            })
            try {
                val url = "https://${device.ipAddress}:8080"
                // Same cached-service rule as the other HTTP calls, keyed by this device's address
                // rather than the stored connected device.
                if (api == null || apiBaseUrl != url) {
                    api = RetrofitProvider.retrofitFor(url).create(FireTvService::class.java)
                    apiBaseUrl = url
                }
                // The TV answers the PIN it shows with the client token every later call sends.
                val token = api!!.pinVerify(pinVerifyBody = PinVerifyBody(pin)).await().description.orEmpty()
                // Token and IP are saved before connect(), and the next connect() compares them
                // with the device. A missing description stores an empty token, which fails that
                // check and leads back to PIN pairing.
                prefs.clientTokenFireTv.set(token)
                prefs.ipAddressFireTv.set(device.ipAddress)
                // ConnectSDK's connect() leads to onDeviceReady or onConnectionFailed in the
                // listener attached above.
                device.connect()
            } catch (ex: Exception) {
                AppLog.d("Exception: ${ex.message}")
                // If pinVerify throws, no token or IP is saved and ERROR_PAIR is reported on the
                // main thread.
                withContext(Dispatchers.Main) { stateListener(ConnectState.ERROR_PAIR) }
            }
        }
    }

    internal fun startCast(cm: CastManager, url: String, callback: (CastStatus) -> Unit) {
        coroutineScope.launch {
            // Only the first cast request is started
            if (castStarted.getAndSet(true)) {
                // getAndSet returns the old value and sets true in one atomic step. Of two calls
                // for one cast, the first sees false and loads media, and the second sees true and
                // returns here.
                return@launch
            }
            // Set before loadMedia so that states caused by the load reach the callback. Error
            // maps to ERROR and Finished to SUCCESS; every other player state is only logged.
            cm.setStatusListener { status, progress ->
                AppLog.d("Status: ${status.playerState} --- position: $progress")
                when (status.playerState) {
                    MediaPlayer2.PlayerState.Error -> callback(CastStatus.ERROR)
                    MediaPlayer2.PlayerState.Finished -> callback(CastStatus.SUCCESS)
                    else -> Unit
                }
            }
            // The URL is encoded only here, so the log in castUrl shows the raw form.
            val encodedUrl = encodeUrl(url)
            cm.loadMedia(
                mediaURL = encodedUrl,
                posterURL = "",
                shouldLoop = true,
                autoPlay = true
            )
        }
    }

    /**
     * Like the other not-supported buttons, this sends nothing to the TV and shows a message only
     * while an activity is visible.
     */
    override fun remote3DMode() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteAsterisk() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    /**
     * The string is the button name for the TV's HTTP remote call; sendRemoteKey maps the same
     * name to an Android key code for the ADB fallback.
     */
    override fun remoteBack() {
        sendRemoteKey("back")
    }

    /**
     * Media keys go straight over ADB with the key code from KeyPressKeyValuesFireTv. Unlike
     * sendRemoteKey, there is no HTTP attempt and no pairing prompt on failure.
     */
    override fun remoteBackward() {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            adbUtil.commandExecutor().execute(
                    "adb -s ${device.ipAddress ?: ""}:5555 shell input dpad keyevent ${KeyPressKeyValuesFireTv.KEY_MEDIA_REWIND.value}"
                )
        }
    }

    override fun remoteCaptions() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteChannelDown() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteChannelUp() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    /**
     * Key inputs meant for other TV families have no effect on this device type.
     */
    override fun remoteChromecast(keyCode: Remotemessage.RemoteKeyCode) {
    }

    override fun remoteDown() {
        sendRemoteKey("dpad_down")
    }

    override fun remoteExit() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteForward() {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            adbUtil.commandExecutor().execute(
                    "adb -s ${device.ipAddress ?: ""}:5555 shell input dpad keyevent ${KeyPressKeyValuesFireTv.KEY_MEDIA_FAST_FORWARD.value}"
                )
        }
    }

    override fun remoteGuide() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteHome() {
        sendRemoteKey("home")
    }

    override fun remoteInfo() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteInput() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteKeyCode(key: KeyControl.KeyCode) {
    }

    override fun remoteLeft() {
        sendRemoteKey("dpad_left")
    }

    override fun remoteMenu() {
        sendRemoteKey("menu")
    }

    override fun remoteMute() {
        sendRemoteKey("mute")
    }

    /**
     * remotePause, remotePlay and remotePlayPause all send the same KEY_MEDIA_PLAY_PAUSE code, so
     * each one toggles playback.
     */
    override fun remotePause() {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            adbUtil.commandExecutor()
                .execute(
                    "adb -s ${device.ipAddress ?: ""}:5555 shell input dpad keyevent ${KeyPressKeyValuesFireTv.KEY_MEDIA_PLAY_PAUSE.value}"
                )
        }
    }

    override fun remotePlay() {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            adbUtil.commandExecutor()
                .execute(
                    "adb -s ${device.ipAddress ?: ""}:5555 shell input dpad keyevent ${KeyPressKeyValuesFireTv.KEY_MEDIA_PLAY_PAUSE.value}"
                )
        }
    }

    override fun remotePlayPause() {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            adbUtil.commandExecutor()
                .execute(
                    "adb -s ${device.ipAddress ?: ""}:5555 shell input dpad keyevent ${KeyPressKeyValuesFireTv.KEY_MEDIA_PLAY_PAUSE.value}"
                )
        }
    }

    override fun remotePower() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    /**
     * Record follows the same ADB-only path as the other media keys.
     */
    override fun remoteRecord() {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            adbUtil.commandExecutor()
                .execute(
                    "adb -s ${device.ipAddress ?: ""}:5555 shell input dpad keyevent ${KeyPressKeyValuesFireTv.KEY_MEDIA_RECORD.value}"
                )
        }
    }

    override fun remoteReload() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteRight() {
        sendRemoteKey("dpad_right")
    }

    /**
     * Does nothing on this device type.
     */
    override fun remoteSamsung(key: String) {
    }

    override fun remoteSelect() {
        sendRemoteKey("select")
    }

    override fun remoteSettings() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteSource() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    /**
     * Stop follows the same ADB-only path as the other media keys.
     */
    override fun remoteStop() {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            adbUtil.commandExecutor().execute(
                    "adb -s ${device.ipAddress ?: ""}:5555 shell input dpad keyevent ${KeyPressKeyValuesFireTv.KEY_MEDIA_STOP.value}"
                )
        }
    }

    override fun remoteTools() {
        val activity = App.instance.currentActivity ?: return
        ActivityNavigator.showMessage(activity, R.string.feature_not_supported)
    }

    override fun remoteUp() {
        sendRemoteKey("dpad_up")
    }

    /**
     * Does nothing on this device type.
     */
    override fun remoteVizio(code1: Int, code2: Int) {
    }

    override fun remoteVolumeDown() {
        sendRemoteKey("volume_down")
    }

    override fun remoteVolumeUp() {
        sendRemoteKey("volume_up")
    }

    /**
     * Does nothing here; text reaches the TV only through sendKeyboard.
     */
    override fun sendChar(char: String) {
    }

    /**
     * Sends the whole text in one HTTP call with the saved token. The ADB fallback action is
     * empty, so a failure only runs the forced-pair flow and the text is not resent.
     */
    override fun sendKeyboard(text: String) {
        val activity = App.instance.currentActivity ?: return
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            val url = "https://${device.ipAddress}:8080"
            try {
                if (api == null || apiBaseUrl != url) {
                    api = RetrofitProvider.retrofitFor(url).create(FireTvService::class.java)
                    apiBaseUrl = url
                }
                api!!.sendKeyboard(
                    clientToken = prefs.clientTokenFireTv.get(),
                    body = KeyboardBody(text)
                ).await()
            } catch (ex: Exception) {
                AppLog.d("Exception: ${ex.message}")
                withContext(Dispatchers.Main) {
                    adbUtil.runWithForcedPair(
                        activity = activity,
                        device = device,
                        actionLb = {},
                        coroutineScope = coroutineScope,
                        onRequirePair = {
                            adbUtil.requestPair(activity, device, coroutineScope) {}
                        }
                    )
                }
            }
        }
    }

    /**
     * Discovery hands the Fling player named like the current TV to startCast and keeps it as
     * castManager.
     */
    internal fun createCastSession(url: String, callback: (CastStatus) -> Unit): DiscoveryListener {
        return DiscoveryListener(this, url, callback)
    }

    /**
     * Asks the TV's HTTP API to play the given URL, passed as the query, with the saved token. On
     * failure it runs the same forced-pair flow with an empty action.
     */
    private fun playMedia(url: String) {
        val activity = App.instance.currentActivity ?: return
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            val con = "https://${device.ipAddress}:8080"
            try {
                if (api == null || apiBaseUrl != con) {
                    api = RetrofitProvider.retrofitFor(con).create(FireTvService::class.java)
                    apiBaseUrl = con
                }
                api!!.media(
                    clientToken = prefs.clientTokenFireTv.get(),
                    query = url
                ).await()
            } catch (ex: Exception) {
                AppLog.d("Exception: ${ex.message}")
                withContext(Dispatchers.Main) {
                    adbUtil.runWithForcedPair(
                        activity = activity,
                        device = device,
                        actionLb = {},
                        coroutineScope = coroutineScope,
                        onRequirePair = {
                            adbUtil.requestPair(activity, it, coroutineScope) {}
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds its own service for a plain-HTTP base URL on another port. The local api shadows the
     * field, so the shared api and apiBaseUrl stay untouched. Any exception is logged and
     * swallowed, so callers cannot tell success from failure.
     */
    internal suspend fun launchTurnstile(device: ConnectableDevice) {
        try {
            val con = "http://${device.ipAddress}:8009"
            val api =
                RetrofitProvider.retrofitFor(con).create(FireTvService::class.java)
            api.launchTurnstile()
        } catch (ex: Exception) {
            AppLog.d("Exception: ${ex.message}")
            ex.printStackTrace()
        }
    }

    /**
     * Shared by the HTTP remote buttons: it sends the button name with the saved token and, on
     * failure, runs the ADB fallback with the matching Android key code. Example: remoteVolumeUp
     * sends "volume_up", and if that throws, the fallback runs input keyevent with
     * KEYCODE_VOLUME_UP's value.
     */
    private fun sendRemoteKey(key: String) {
        val activity = App.instance.currentActivity ?: return
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice ?: return@launch
            val url = "https://${device.ipAddress}:8080"
            try {
                if (api == null || apiBaseUrl != url) {
                    api = RetrofitProvider.retrofitFor(url).create(FireTvService::class.java)
                    apiBaseUrl = url
                }
                api!!.remote(clientToken = prefs.clientTokenFireTv.get(), btnType = key).await()
            } catch (ex: Exception) {
                AppLog.d("Exception: ${ex.message}")
                withContext(Dispatchers.Main) {
                    // The fallback action uses the device that runWithForcedPair passes in (it),
                    // not the captured one. A name missing from the when falls through to
                    // KEYCODE_DEL.
                    adbUtil.runWithForcedPair(
                        activity = activity,
                        device = device,
                        actionLb = {
                            val k = when (key) {
                                "back" -> KeyEventKey.KEYCODE_BACK
                                "dpad_up" -> KeyEventKey.KEYCODE_DPAD_UP
                                "dpad_down" -> KeyEventKey.KEYCODE_DPAD_DOWN
                                "dpad_left" -> KeyEventKey.KEYCODE_DPAD_LEFT
                                "dpad_right" -> KeyEventKey.KEYCODE_DPAD_RIGHT
                                "volume_up" -> KeyEventKey.KEYCODE_VOLUME_UP
                                "volume_down" -> KeyEventKey.KEYCODE_VOLUME_DOWN
                                "mute" -> KeyEventKey.KEYCODE_VOLUME_MUTE
                                "home" -> KeyEventKey.KEYCODE_HOME
                                "menu" -> KeyEventKey.KEYCODE_MENU
                                "select" -> KeyEventKey.KEYCODE_DPAD_CENTER
                                else -> KeyEventKey.KEYCODE_DEL
                            }
                            adbUtil.commandExecutor()
                                .execute("adb -s ${it.ipAddress}:5555 shell input keyevent ${k.value}")
                        },
                        coroutineScope = coroutineScope,
                        onRequirePair = {
                            adbUtil.requestPair(activity, it, coroutineScope) {}
                        }
                    )
                }
            }
        }
    }

}
