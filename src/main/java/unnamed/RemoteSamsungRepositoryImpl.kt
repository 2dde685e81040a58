/*
 * Implements the remote-control repository for Samsung TVs over three routes: key presses go as
 * JSON over a secure WebSocket to port 8002 on the TV, channels open through HTTP calls on port
 * 8001, and media is cast either through Samsung multiscreen service discovery (video) or the
 * ConnectSDK media player (photo, audio). connect and connectDeviceAndDoTask run the same
 * handshake: they open the socket, read a token out of the TV's reply, store it per IP in prefs so
 * later URLs carry it, and keep the accepting socket in webSocket. sendKey and sendChar write to
 * that shared socket, and sendKey reconnects and resends when a send is refused. castUrl starts
 * discovery, and castToDevice casts to the found service whose name matches the connected device,
 * guarded by the casting flag. Functions the TV cannot serve either show a "not supported" message
 * or do nothing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.github.kunal52.remote.Remotemessage
import com.google.gson.Gson
import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Result
import com.samsung.multiscreen.Search
import com.samsung.multiscreen.Service
import com.samsung.multiscreen.VideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.domain.model.CastStatus
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp
import tv.remote.control.firetv.tvremote.domain.model.ConnectState
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp
import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSamsung
import tv.remote.control.firetv.tvremote.domain.model.SamsungChannel
import tv.remote.control.firetv.tvremote.domain.model.SamsungDevice
import tv.remote.control.firetv.tvremote.domain.model.samsung.send.Params
import tv.remote.control.firetv.tvremote.domain.model.samsung.send.SendBody
import tv.remote.control.firetv.tvremote.domain.model.samsung.connected.ResponseSamsungConnected
import tv.remote.control.firetv.tvremote.domain.model.samsung.first_connect.ResponseSamsungFirstConnect
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository

/**
 * One shared instance holds the socket, search and cast state below, and these are read and
 * replaced from coroutines launched on the application scope; only the two AtomicBoolean flags are
 * updated atomically.
 */
@Singleton
class RemoteSamsungRepositoryImpl @Inject constructor(
    private val prefs: AppPrefs,
    private val context: Context,
    @ApplicationScope private val coroutineScope: CoroutineScope,
    private val okHttpClient: OkHttpClient
) : RemoteRepository {
    /**
     * The socket accepted by the latest handshake that produced a token; while it is null, sendKey
     * and sendChar send nothing.
     */
    private var webSocket: WebSocket? = null
    /**
     * The running discovery from castUrl, kept so it can be stopped before a new search starts and
     * so castUrl can skip searching.
     */
    private var mediaSession: Search? = null
    /**
     * The device last cast to; castUrl reuses it only while mediaSession is also set, and the lost
     * listener clears it.
     */
    private var samsungDevice: SamsungDevice? = null
    /**
     * ConnectSDK session from a photo or audio cast, closed by cancelCast.
     */
    private var launchSession: LaunchSession? = null
    /**
     * Multiscreen video player for video and IPTV casts, disconnected by cancelCast.
     */
    private var mediaControl: VideoPlayer? = null
    /**
     * Read lazily, so App.instance is first touched on first use rather than at construction.
     */
    private val appConfig by lazy { App.instance.configApp }
    // Set while a connection attempt waits for its first token response
    private val tokenValueNullable = AtomicBoolean(false)
    /**
     * Reset to false by each castUrl; castToDevice's getAndSet(true) lets only the first cast
     * after that reset go ahead.
     */
    private var casting = AtomicBoolean(false)
    companion object {
        // Sent as the name query parameter and matched against attributes.name in the TV's client
        // list to pick out this app's token.
        private const val clientName = "VHZDYXN0"
    }

    /**
     * Casts only to a found service whose name equals the connected device's name and ignores
     * every other service; a null serviceInfo throws at the !! below.
     */
    private fun createServiceFoundListener(
        localUrl: String,
        castMimeType: CastMimeType,
        castStatus: (CastStatus) -> Unit,
    ): Search.OnServiceFoundListener = Search.OnServiceFoundListener { serviceInfo ->
        AppLog.i("Service found: $serviceInfo")
        val device = SamsungDevice(serviceInfo!!)
        if (device.name != appConfig.connectedDevice.getDeviceName()) {
            return@OnServiceFoundListener
        }
        castToDevice(device, localUrl, castMimeType, castStatus)
    }

    /**
     * Clears samsungDevice only when the lost service has the same id, so the next castUrl runs a
     * fresh search instead of reusing a gone device.
     */
    private fun createServiceLostListener() = Search.OnServiceLostListener { serviceInfo ->
        AppLog.i("Service lost: $serviceInfo")
        if (samsungDevice != null && samsungDevice!!.id == serviceInfo.id) {
            samsungDevice = null
        }
    }

    /**
     * Tears down both cast routes; the discovery in mediaSession and the casting flag are left as
     * they are.
     */
    override fun cancelCast() {
        mediaControl?.disconnect()
        mediaControl = null
        launchSession?.close(null)
        launchSession = null
    }

    override fun cancelPair(device: ConnectableDevice) {
        // Not supported
    }

    /**
     * Reports CASTING at once, before discovery or playback starts; SUCCESS or ERROR arrives later
     * from castToDevice's callbacks.
     */
    override fun castUrl(url: String, castMimeType: CastMimeType, castStatus: (CastStatus) -> Unit) {
        coroutineScope.launch {
            casting.set(false)
            castStatus(CastStatus.CASTING)
            // With a known search and device, the URL goes straight to the device and no new
            // discovery starts.
            if (mediaSession != null && samsungDevice != null) {
                castToDevice(samsungDevice!!, url.urlEncode(), castMimeType, castStatus)
                return@launch
            }
            // Here the device is unknown (never found or lost), so any earlier search is stopped
            // before a new one with fresh listeners replaces it.
            mediaSession?.stop()
            mediaSession = Service.search(context).apply {
                setOnServiceFoundListener(createServiceFoundListener(url.urlEncode(), castMimeType, castStatus))
                setOnServiceLostListener(createServiceLostListener())
                start()
            }
        }
    }

    /**
     * The URL carries &token= only when a token was saved for this IP by an earlier successful
     * handshake; otherwise it has just the name parameter.
     */
    override fun connect(device: ConnectableDevice, callback: (ConnectState) -> Unit) {
        val token = prefs.getTokenForIp(device.ipAddress)
        val webSocketUrl = if (token.isEmpty()) {
            "wss://${device.ipAddress}:8002/api/v2/channels/samsung.remote.control?name=${clientName}"
        } else {
            "wss://${device.ipAddress}:8002/api/v2/channels/samsung.remote.control?name=${clientName}&token=${token}"
        }
        AppLog.d("Connect device: ${device.ipAddress}")
        coroutineScope.launch {
            // Marks this attempt as waiting, so the first reply with a token is taken as the
            // connection.
            tokenValueNullable.set(true)
            // Called once per incoming message; per the branch below, a null message means the
            // socket failed.
            WebSocketClient.connect(webSocketUrl) { socket, message ->
                if (!message.isNullOrEmpty()) {
                    // Any exception thrown while parsing or handling the reply lands in the
                    // fallback below, which drops the socket and reports ERROR.
                    runCatchingOrNull {
                        val clientAttributeName = try {
                            // First tries the connected shape: an entry in data.clients with this
                            // app's name and a non-empty token; JSON that does not parse gives
                            // null.
                            Gson().fromJson(message, ResponseSamsungConnected::class.java)
                        } catch (e: Exception) {
                            null
                        }?.data
                                ?.clients
                                ?.find { it.attributes?.name == clientName && it.attributes?.token?.isNotEmpty() == true }
                                ?.attributes

                        // Falls back to the first-connect shape. If neither shape has a token, a
                        // socket not yet in use is dropped and ERROR is posted on Main.
                        val tokenValue = clientAttributeName?.token ?: try {
                            Gson().fromJson(message, ResponseSamsungFirstConnect::class.java)
                        } catch (e: Exception) {
                            null
                        }?.data?.token ?: kotlin.run {
                            // Messages without a token on the socket already in use are ignored,
                            // so ordinary events on a live connection do not close it.
                            if (socket === webSocket) return@runCatchingOrNull
                            socket.cancel()
                            coroutineScope.launch(Dispatchers.Main) { callback(ConnectState.ERROR) }
                            return@runCatchingOrNull
                        }
                        // getAndSet makes only the first token-bearing reply of this attempt store
                        // the socket, save the token and report CONNECTED; later ones change
                        // nothing.
                        if (tokenValueNullable.getAndSet(false)) {
                            webSocket = socket
                            coroutineScope.launch(Dispatchers.Main) {
                                callback(ConnectState.CONNECTED)
                            }
                            // Saved per IP, so the next connect to the same address sends this
                            // token in its URL.
                            prefs.saveTokenForIp(device.ipAddress, tokenValue)
                        }
                    } ?: kotlin.run {
                        socket.cancel()
                        coroutineScope.launch(Dispatchers.Main) { callback(ConnectState.ERROR) }
                    }
                } else if (message == null && tokenValueNullable.getAndSet(false)) {
                    // The socket failed (TV unreachable) before the TV answered this attempt.
                    coroutineScope.launch(Dispatchers.Main) { callback(ConnectState.ERROR) }
                }
            }
        }
    }

    /**
     * Always yields an empty list for this TV type, built on the IO dispatcher.
     */
    override suspend fun getChannels(): List<Any> {
        return withContext(Dispatchers.IO) {
            listOf()
        }
    }

    /**
     * Does nothing when no device is connected or the argument is not a SamsungChannel; a new
     * Retrofit client is built on each call against port 8001 of the connected device's IP.
     */
    override fun openChannel(channel: Any) {
        coroutineScope.launch {
            val device = App.instance.configApp.connectedDevice
            if (device == null || channel !is SamsungChannel) return@launch
            val call = Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://${device.ipAddress}:8001/")
                .build().create(SamsungChannelApi::class.java).openChannel(channel.channelId)
            // Failures are only logged; the caller gets no result or error either way.
            try {
                call.await()
            } catch (e: Exception) {
                AppLog.d("Exception: ${e.message}")
            }
        }
    }

    override fun openChannelAppleTv() {
        openChannel(SamsungChannel.AppleTv)
    }

    override fun openChannelBrowser() {
        openChannel(SamsungChannel.Browser)
    }

    override fun openChannelDisney() {
        // The message only appears while an activity is current; without one the call does
        // nothing.
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.function_not_supported) }
    }

    override fun openChannelNetflix() {
        openChannel(SamsungChannel.Netflix)
    }

    override fun openChannelPrimeVideo() {
        openChannel(SamsungChannel.PrimeVideo)
    }

    override fun openChannelYoutube() {
        openChannel(SamsungChannel.Youtube)
    }

    override fun openChromecastApp(chromecastApp: ChromecastApp) {
        // Not supported
    }

    override fun openFireTvApp(fireTvApp: FireTvApp) {
        // Not supported
    }

    override fun pairing(device: ConnectableDevice, pin: String) {
        // Not supported
    }

    override fun remote3DMode() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.function_not_supported) }
    }

    override fun remoteAsterisk() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.function_not_supported) }
    }

    override fun remoteBack() {
        sendKey("KEY_RETURN")
    }

    override fun remoteBackward() {
        sendKey("KEY_REWIND")
    }

    override fun remoteCaptions() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.function_not_supported) }
    }

    override fun remoteChannelDown() {
        sendKey("KEY_CHDOWN")
    }

    override fun remoteChannelUp() {
        sendKey("KEY_CHUP")
    }

    override fun remoteChromecast(keyCode: Remotemessage.RemoteKeyCode) {
        // Not supported
    }

    override fun remoteDown() {
        sendKey("KEY_DOWN")
    }

    override fun remoteExit() {
        sendKey("KEY_EXIT")
    }

    override fun remoteForward() {
        sendKey("KEY_FF")
    }

    override fun remoteGuide() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.function_not_supported) }
    }

    override fun remoteHome() {
        sendKey("KEY_HOME")
    }

    override fun remoteInfo() {
        sendKey("KEY_INFO")
    }

    override fun remoteInput() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.function_not_supported) }
    }

    override fun remoteKeyCode(key: KeyControl.KeyCode) {
        // Not supported
    }

    override fun remoteLeft() {
        sendKey("KEY_LEFT")
    }

    override fun remoteMenu() {
        sendKey("KEY_MENU")
    }

    override fun remoteMute() {
        sendKey("KEY_MUTE")
    }

    override fun remotePause() {
        sendKey("KEY_PAUSE")
    }

    override fun remotePlay() {
        sendKey("KEY_PLAY")
    }

    /**
     * Sends the same key as remotePlay.
     */
    override fun remotePlayPause() {
        sendKey("KEY_PLAY")
    }

    override fun remotePower() {
        sendKey("KEY_POWER")
    }

    override fun remoteRecord() {
        sendKey("KEY_REC")
    }

    override fun remoteReload() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.function_not_supported) }
    }

    override fun remoteRight() {
        sendKey("KEY_RIGHT")
    }

    /**
     * Passes the caller's key name through unchanged, with the same reconnect behaviour as the
     * fixed keys.
     */
    override fun remoteSamsung(key: String) {
        sendKey(key)
    }

    override fun remoteSelect() {
        sendKey("KEY_ENTER")
    }

    override fun remoteSettings() {
        App.instance.currentActivity?.let { ActivityNavigator.showMessage(it, R.string.function_not_supported) }
    }

    override fun remoteSource() {
        sendKey("KEY_SOURCE")
    }

    override fun remoteStop() {
        sendKey("KEY_STOP")
    }

    override fun remoteTools() {
        sendKey("KEY_TOOLS")
    }

    override fun remoteUp() {
        sendKey("KEY_UP")
    }

    override fun remoteVizio(first: Int, second: Int) {
        // Not supported
    }

    override fun remoteVolumeDown() {
        sendKey("KEY_VOLDOWN")
    }

    override fun remoteVolumeUp() {
        sendKey("KEY_VOLUP")
    }

    /**
     * Looks the character up case-insensitively in samsungKeys, so "A" and "a" map to the same
     * entry; a character with no entry is dropped and nothing is sent.
     */
    override fun sendChar(char: String) {
        val data: KeyPressKeyValuesSamsung? = RemoteKeyMappings.samsungKeys.firstOrNull { it.first.lowercase() == char.lowercase() }?.second
        if (data == null) return
        """
           {
               "method": "ms.remote.control",
               "params": {
                   "Cmd": "Click",
                   "DataOfCmd": "$data",
                   "Option": "false",
                   "TypeOfRemote": "SendRemoteKey"
               }
           }
       """.trimIndent().apply {
            // Runs on the caller's thread without the reconnect-and-resend that sendKey has; the
            // send result is ignored and a null socket sends nothing.
            webSocket?.send(this)
        }
    }

    /**
     * Sends one Click per character with 250 ms after each, so "abc" takes about 750 ms;
     * characters without a mapping still take their delay.
     */
    override fun sendKeyboard(text: String) {
        coroutineScope.launch {
            text.forEach {
                sendChar("$it")
                delay(250)
            }
        }
    }

    /**
     * The command is serialized from SendBody with Gson, unlike sendChar's hand-written JSON.
     */
    private fun sendKey(key: String) {
        coroutineScope.launch {
            val keyString = SendBody().apply {
                params = Params().apply {
                    cmd = "Click"
                    option = "false"
                    typeOfRemote = "SendRemoteKey"
                    dataOfCmd = key
                }
                method = "ms.remote.control"
            }.let { Gson().toJson(it) }
            // Reconnect and resend when the socket refuses the message
            webSocket?.send(keyString)
                ?.takeIf { !it }
                ?.takeIf { appConfig.connectedDevice != null }
                ?.run {
                    // Reached only when the socket exists but send returned false (OkHttp refuses
                    // when the socket is closing or closed, or its outgoing queue is full) and a
                    // device is connected; with a null webSocket the chain stops and nothing is
                    // sent.
                    connectDeviceAndDoTask(appConfig.connectedDevice!!) {
                        webSocket?.send(keyString)
                    }
                }
        }
    }

    /**
     * Records the device before the coroutine starts, so a later castUrl can reuse it even if this
     * cast is skipped by the casting check.
     */
    private fun castToDevice(
        device: SamsungDevice,
        url: String,
        castMimeType: CastMimeType,
        castStatus: (CastStatus) -> Unit,
    ) {
        samsungDevice = device
        AppLog.d("Cast url: $url")
        coroutineScope.launch {
            // If two service-found callbacks arrive after one castUrl, the first sets the flag and
            // casts, and the second sees true and returns.
            if (casting.getAndSet(true)) return@launch
            when (castMimeType) {
                CastMimeType.Video, CastMimeType.Iptv -> {
                    // Video and IPTV use the multiscreen player on the found service; its result
                    // callback reports SUCCESS or ERROR.
                    mediaControl = device.service.createVideoPlayer("AndroidCast").apply {
                        addOnMessageListener(null)
                        playContent(Uri.parse(url), "CastVideo", Uri.parse(""), object : Result<Boolean> {
                            override fun onSuccess(o: Boolean?) {
                                AppLog.i("Cast Media Samsung onSuccess: $o")
                                castStatus(CastStatus.SUCCESS)
                            }

                            override fun onError(error: Error?) {
                                AppLog.i("Cast Media Samsung onError: $error")
                                castStatus(CastStatus.ERROR)
                            }
                        })
                    }
                }
                CastMimeType.Photo -> {
                    // The URL was already encoded by castUrl; since urlEncode leaves '%'
                    // unescaped, a sequence like %20 stays %20 and is not turned into %2520.
                    val mediaInfo: MediaInfo = MediaInfo.Builder(url.urlEncode(), castMimeType.mimeType).build()
                    // Photo and audio go through the ConnectSDK player held in configApp, not the
                    // found Samsung service; when that player is null no status is ever reported.
                    App.instance.configApp.mediaPlayer?.displayImage(mediaInfo, object : MediaPlayer.LaunchListener {
                        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                            AppLog.d("Displaying image success")
                            castStatus(CastStatus.SUCCESS)
                            launchSession = mediaLaunchObject.launchSession
                        }

                        override fun onError(error: ServiceCommandError) {
                            AppLog.d("Error displaying image")
                            castStatus(CastStatus.ERROR)
                            launchSession = null
                        }
                    })
                }
                // Same as the photo route, but uses playMedia with true as its second argument.
                CastMimeType.Audio -> {
                    val mediaInfo: MediaInfo = MediaInfo.Builder(url.urlEncode(), castMimeType.mimeType).build()
                    App.instance.configApp.mediaPlayer?.playMedia(mediaInfo, true, object : MediaPlayer.LaunchListener {
                        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                            AppLog.d("Displaying image success")
                            castStatus(CastStatus.SUCCESS)
                            launchSession = mediaLaunchObject.launchSession
                        }

                        override fun onError(error: ServiceCommandError) {
                            AppLog.d("Error displaying image")
                            castStatus(CastStatus.ERROR)
                            launchSession = null
                        }
                    })
                }
                else -> {}
            }
        }
    }

    /**
     * Same handshake as connect, but without UI callbacks; task runs after every reply that yields
     * a token, including replies after the first, and a new socket whose reply has no token is
     * cancelled silently.
     */
    private fun connectDeviceAndDoTask(connectableDevice: ConnectableDevice, task: () -> Unit) {
        val token = prefs.getTokenForIp(connectableDevice.ipAddress)
        val webSocketUrl = if (token.isEmpty()) {
            "wss://${connectableDevice.ipAddress}:8002/api/v2/channels/samsung.remote.control?name=${clientName}"
        } else {
            "wss://${connectableDevice.ipAddress}:8002/api/v2/channels/samsung.remote.control?name=${clientName}&token=${token}"
        }
        coroutineScope.launch {
            tokenValueNullable.set(true)
            WebSocketClient.connect(webSocketUrl) { socket, message ->
                if (!message.isNullOrEmpty()) {
                    runCatchingOrNull {
                        val clientAttributeName = try {
                            Gson().fromJson(message, ResponseSamsungConnected::class.java)
                        } catch (e: Exception) {
                            null
                        }?.data
                                ?.clients
                                ?.find { it.attributes?.name == clientName && it.attributes?.token?.isNotEmpty() == true }
                                ?.attributes

                        val tokenValue = clientAttributeName?.token ?: try {
                            Gson().fromJson(message, ResponseSamsungFirstConnect::class.java)
                        } catch (e: Exception) {
                            null
                        }?.data?.token ?: kotlin.run {
                            // On the socket already in use a tokenless message returns here, so
                            // the task does not run for it.
                            if (socket === webSocket) return@runCatchingOrNull
                            socket.cancel()
                            return@runCatchingOrNull
                        }
                        // Only the first token-bearing reply of this attempt replaces webSocket,
                        // so the task below sends on that socket.
                        if (tokenValueNullable.getAndSet(false)) {
                            webSocket = socket
                            prefs.saveTokenForIp(connectableDevice.ipAddress, tokenValue)
                        }
                        task.invoke()
                    }
                }
            }
        }
    }

    /**
     * Uri.encode escapes everything except letters, digits and the listed characters; for example
     * "a b" becomes "a%20b" while "/" and "?" are kept.
     */
    private fun String.urlEncode(): String {
        // Characters that are left unescaped
        val asciiToEncode = "@#&=*+-_.,:!?()/~'%"
        return Uri.encode(this, asciiToEncode)
    }
}
