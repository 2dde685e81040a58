/*
 * Runs app-wide device control: it starts Connect SDK discovery, keeps the discovered devices in
 * configApp with at most one entry per IP address, and signals every change through
 * devicesChanged. A default-network callback feeds connectionState and, when the network is lost,
 * empties the device list and drops the connected device. Activity callbacks track the current
 * AppCompatActivity, whose lifecycleScope is what sends every ADB command. For an ADB target,
 * initAdbForChromecastOrFireTv starts ADB once, sends "adb connect", then polls "adb devices"
 * output until that device's IP is listed as attached.
 */
package tv.remote.control.firetv.tvremote.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.FirebaseApp
import com.yausername.youtubedl_android.YoutubeDL
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AdbClient
import unnamed.AppConfig
import unnamed.AppPrefs
import unnamed.BillingManager
import unnamed.ConnectedDialog
import unnamed.LoadingAdsDialog
import unnamed.PairCodeDialog
import unnamed.isChromecastDevice
import unnamed.isChromecastFamily
import unnamed.isLgDevice
import unnamed.isLgWebOsDevice
import unnamed.isNetworkAvailable
import unnamed.isRokuDevice
import unnamed.isRokuDeviceSafe
import unnamed.isSamsungDevice
import unnamed.isSamsungDlnaDevice
import unnamed.isVizioCastDevice
import unnamed.isVizioDevice
import unnamed.runCatchingOrNull

@HiltAndroidApp
class App : Hilt_App(), LifecycleObserver {

    /* -------------------------------------------------
     * Global state
     * ------------------------------------------------- */

    val connectionState = BehaviorSubject.createDefault(true)

    var pendingCommand = ""
    val pendingDevices = LoadingAdsDialog()

    /**
     * One of the four conditions checked by canAutoConnect; while it is false, auto connect is
     * refused whatever the other conditions are.
     */
    var autoConnect = true
    var loadingShown = true

    @Inject lateinit var prefs: AppPrefs

    @Inject lateinit var configApp: AppConfig

    @Inject lateinit var connectedDialog: ConnectedDialog

    @Inject lateinit var loadingDialog: LoadingAdsDialog

    @Inject lateinit var billingManager: BillingManager

    @Inject lateinit var pairCodeFireTvDialog: PairCodeDialog

    @Inject lateinit var pairCodeVizioDialog: PairCodeDialog

    @Inject lateinit var requestConnectDialog: ConnectedDialog

    @Inject lateinit var adbUtil: AdbClient

    var adbReady = false

    /**
     * Kept so that a later initAdbForChromecastOrFireTv call can detach the previous observer;
     * observeForever has no lifecycle that would remove it.
     */
    private var adbOutputObserver: Observer<String>? = null

    // The IP that "adb connect" was last sent for.
    private var adbDeviceIp: String? = null

    /**
     * Null whenever no AppCompatActivity is alive; then ADB commands and the connect sequence are
     * silently skipped, because they launch in this activity's lifecycleScope.
     */
    var currentActivity: AppCompatActivity? = null

    /**
     * Returns at once if the device has no IP. Otherwise it installs the output parser, then
     * either starts ADB and connects from the start callback, or, if ADB already runs, reconnects
     * only when the device IP differs from the last one connected.
     */
    fun initAdbForChromecastOrFireTv(device: ConnectableDevice) {
        if (device.ipAddress == null) {
            return
        }

        // Replaces the observer of any earlier call. Output is ignored until a connect has been
        // requested, and again once the device counts as connected.
        val observer = Observer<String> observeForever@{ response ->
            if (!adbUtil.isConnectRequested() || adbUtil.isDeviceConnected()) return@observeForever

            // Empty output is skipped; output lacking the device-list header, such as the reply to
            // "adb connect", is skipped below.
            if (response.isNotEmpty()) {
                val index = response.indexOf("List of devices attached")
                if (index == -1) return@observeForever

                // Everything before the header is discarded, so only the device listing is split
                // into lines.
                val deviceListSection = response.substring(index)

                // Drop the header line, keep only the attached device lines
                val devices =
                    deviceListSection
                        .split("\n")
                        .filter { it.isNotBlank() }
                        .toMutableList()
                        .apply { removeAt(0) }

                val isDeviceConnected =
                    devices.isNotEmpty() &&
                        devices.any { line ->
                            line.trim().split(Regex("\\s+")).first().let {
                                it == device.ipAddress || it.startsWith("${device.ipAddress}:")
                            } && line.contains("device")
                        }

                adbUtil.setDeviceConnected(isDeviceConnected)

                // Each unmatched listing sends another "adb devices", whose output comes back
                // through this observer, so polling repeats until the device line appears or the
                // connect flag is cleared.
                if (!adbUtil.isDeviceConnected()) {
                    sendCommandToADB("adb devices")
                }
            }
        }
        // Without this removal, every call would add one more parser, and each of them would send
        // its own "adb devices" re-polls.
        adbOutputObserver?.let { adbUtil.adbOutput().removeObserver(it) }
        adbOutputObserver = observer
        adbUtil.adbOutput().observeForever(observer)

        // First run: "adb connect" is sent only from the start callback, once ADB has reported a
        // successful start.
        if (!adbUtil.isAdbStarted()) {
            adbUtil.startAdb {
                // A later start result is ignored once ADB is marked started, so this callback
                // sends "adb connect" only once.
                if (adbUtil.isAdbStarted()) {
                    return@startAdb
                }
                // A failed start stores false, so a later call to this method tries startAdb
                // again.
                adbUtil.setAdbStarted(it)
                if (it) {
                    adbDeviceIp = device.ipAddress
                    // If no activity is current at this moment, no connect is sent and
                    // connectRequested stays false, so the observer keeps ignoring output.
                    currentActivity?.lifecycleScope?.launch(Dispatchers.Main) {
                        sendCommandToADB("adb connect ${device.ipAddress}")
                        // The connect flag is set only after this 1000 ms wait, so output that
                        // arrives during the connect attempt is ignored by the observer; parsing
                        // begins with the following "adb devices".
                        delay(1000)
                        adbUtil.setConnectRequested(true)
                        sendCommandToADB("adb devices")
                    }
                }
            }
        } else if (adbDeviceIp != device.ipAddress) {
            // ADB is already running, so a newly chosen device is connected directly.
            adbDeviceIp = device.ipAddress
            // Both flags are cleared first, so the old device's connected state cannot satisfy the
            // new IP, and output is ignored until the new connect request.
            adbUtil.setConnectRequested(false)
            adbUtil.setDeviceConnected(false)
            currentActivity?.lifecycleScope?.launch(Dispatchers.Main) {
                sendCommandToADB("adb connect ${device.ipAddress}")
                delay(1000)
                adbUtil.setConnectRequested(true)
                sendCommandToADB("adb devices")
            }
        }
    }

    /* -------------------------------------------------
     * Lifecycle
     * ------------------------------------------------- */

    override fun onCreate() {
        super.onCreate()

        // With a handler set, undeliverable RxJava 3 errors are logged instead of being rethrown.
        RxJavaPlugins.setErrorHandler { Timber.d("Error: $it") }
        // The app's other streams are RxJava 2, which has its own handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { Timber.d("Error: $it") }

        Timber.plant(Timber.DebugTree())

        // init must come before getInstance; syncDevices below also uses the instance.
        DiscoveryManager.init(this)
        DiscoveryManager.getInstance().apply {
            registerDefaultDeviceTypes()
            setPairingLevel(DiscoveryManager.PairingLevel.ON)
            start()
        }

        // Runs on IO so that YoutubeDL setup does not block app start; any failure is swallowed by
        // runCatching.
        CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) {
            runCatching { YoutubeDL.init(this@App) }
        }

        // Registers the discovery listener and rescans. It can use configApp here because
        // injection has finished in super.onCreate().
        syncDevices()

        FirebaseApp.initializeApp(this)

        // The safe cast yields null instead of throwing, and then no network callback is
        // registered.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        cm?.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    connectionState.onNext(true)
                }

                override fun onLost(network: Network) {
                    // Marks the app offline, empties the device list, releases the connected
                    // device, then notifies observers so the emptied list is shown.
                    connectionState.onNext(false)
                    configApp.discoveredDevices().clear()
                    disconnectDevice()
                    configApp.devicesChanged().onNext(Unit)
                }
            })

        registerActivityCallbacks()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        billingManager.startConnection()
    }

    /**
     * Tracks the foreground AppCompatActivity so that currentActivity always names a live activity
     * or is null.
     */
    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

                override fun onActivityStarted(activity: Activity) {
                    // Only AppCompatActivity offers lifecycleScope, which the ADB calls need. The
                    // last started or resumed one is kept until it is destroyed.
                    if (activity !is AppCompatActivity) return
                    currentActivity = activity
                }

                override fun onActivityResumed(activity: Activity) {
                    if (activity is AppCompatActivity) currentActivity = activity
                }

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle,
                ) {}

                override fun onActivityDestroyed(activity: Activity) {
                    // The identity check ensures that destroying some other activity does not
                    // clear the one still in use.
                    if (currentActivity === activity) currentActivity = null
                }
            })

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Runs on the IO dispatcher in the current activity's scope, so a command is dropped when
     * there is no activity and cancelled if that activity is destroyed first.
     */
    private fun sendCommandToADB(command: String) {
        currentActivity?.lifecycleScope?.launch(Dispatchers.IO) {
            adbUtil.commandExecutor().execute(command)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {}

    /* -------------------------------------------------
     * Discovery
     * ------------------------------------------------- */

    private val deviceListener = DeviceEventListener()

    /**
     * Receives Connect SDK discovery events, filters them by vendor, and mutates the shared device
     * list only while holding its lock.
     */
    private val discoveryListener =
        object : DiscoveryManagerListener {

            override fun onDeviceAdded(
                manager: DiscoveryManager?,
                device: ConnectableDevice?,
            ) {
                if (device == null) return

                // Devices of a listed vendor pass only as that vendor's supported variant; devices
                // matching none of the vendor checks pass unchanged.
                if (device.isRokuDevice() && !device.isRokuDeviceSafe()) return
                if (device.isSamsungDevice() && !device.isSamsungDlnaDevice()) return
                if (device.isChromecastFamily() && !device.isChromecastDevice()) return
                if (device.isVizioDevice() && !device.isVizioCastDevice()) return
                if (device.isLgDevice() && !device.isLgWebOsDevice()) return

                // Removing by IP before adding keeps a single entry per address, so a device seen
                // again replaces its older object.
                synchronized(configApp.discoveredDevices()) {
                    configApp.discoveredDevices().removeIf { it.ipAddress == device.ipAddress }
                    configApp.discoveredDevices().add(device)
                    configApp.devicesChanged().onNext(Unit)
                }
            }

            override fun onDeviceRemoved(
                manager: DiscoveryManager?,
                device: ConnectableDevice?,
            ) {
                if (device == null) return
                synchronized(configApp.discoveredDevices()) {
                    // Observers are notified only if an entry with that IP was actually removed.
                    val removed = configApp.discoveredDevices().removeIf { it.ipAddress == device.ipAddress }
                    if (removed) {
                        configApp.devicesChanged().onNext(Unit)
                    }
                }
            }

            // Same filter and replace-by-IP as onDeviceAdded, so an update can also insert a
            // device that was not yet listed.
            override fun onDeviceUpdated(
                manager: DiscoveryManager?,
                device: ConnectableDevice?,
            ) {
                if (device == null) return

                if (device.isRokuDevice() && !device.isRokuDeviceSafe()) return
                if (device.isSamsungDevice() && !device.isSamsungDlnaDevice()) return
                if (device.isChromecastFamily() && !device.isChromecastDevice()) return
                if (device.isVizioDevice() && !device.isVizioCastDevice()) return
                if (device.isLgDevice() && !device.isLgWebOsDevice()) return

                synchronized(configApp.discoveredDevices()) {
                    configApp.discoveredDevices().removeIf { it.ipAddress == device.ipAddress }
                    configApp.discoveredDevices().add(device)
                    configApp.devicesChanged().onNext(Unit)
                }
            }

            override fun onDiscoveryFailed(
                manager: DiscoveryManager?,
                error: ServiceCommandError?,
            ) {}
        }

    /* -------------------------------------------------
     * Device sync
     * ------------------------------------------------- */

    fun syncDevices() {
        // Empties the list and notifies first, so the UI clears before the rescan. Removing the
        // listener before adding it prevents it from being registered twice on repeated calls.
        runCatchingOrNull {
            configApp.discoveredDevices().clear()
            configApp.devicesChanged().onNext(Unit)
            DiscoveryManager.getInstance().removeListener(discoveryListener)
            DiscoveryManager.getInstance().addListener(discoveryListener)
            DiscoveryManager.getInstance().discoveryProviders.forEach { it.rescan() }
        }
    }

    /* -------------------------------------------------
     * Auto connect logic
     * ------------------------------------------------- */

    fun canAutoConnect(allow: Boolean): Boolean {
        // Example: when prefs.upgraded is true, the result is false even with a network,
        // autoConnect on and allow true.
        return !prefs.upgraded.get() &&
            isNetworkAvailable(this) &&
            autoConnect &&
            allow
    }

    /* -------------------------------------------------
     * Connect / Disconnect
     * ------------------------------------------------- */

    fun connectDevice(device: ConnectableDevice) {
        // The new device becomes the connected device before connect() is called, so listener
        // events and configApp.connectedDevice refer to the same object. Pairing type is set to
        // null before connecting.
        runCatchingOrNull {
            configApp.setConnectedDevice(device)
            configApp.connectedDevice?.addListener(deviceListener)
            configApp.connectedDevice?.setPairingType(null)
            configApp.connectedDevice?.connect()
        }
    }

    fun disconnectDevice() {
        // disconnect() is called only on a connected device, while the listener is removed and the
        // device reference cleared in any case.
        configApp.connectedDevice?.takeIf { it.isConnected }?.disconnect()
        configApp.connectedDevice?.removeListener(deviceListener)
        configApp.setConnectedDevice(null)
    }

    /* -------------------------------------------------
     * Device listener
     * ------------------------------------------------- */

    private class DeviceEventListener : ConnectableDeviceListener {
        /**
         * Every callback of this listener is empty, so device connection events cause no action
         * here.
         */
        override fun onDeviceReady(device: ConnectableDevice?) {}

        override fun onDeviceDisconnected(device: ConnectableDevice?) {}

        override fun onPairingRequired(
            device: ConnectableDevice?,
            service: DeviceService?,
            pairingType: DeviceService.PairingType?,
        ) {}

        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {}

        override fun onCapabilityUpdated(
            device: ConnectableDevice?,
            addedCapabilities: List<String>?,
            removedCapabilities: List<String>?,
        ) {}
    }

    /**
     * instance is assigned in the constructor; reading it before any App exists throws because it
     * is lateinit.
     */
    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }

    /**
     * Set in the constructor, so App.instance exists before onCreate, but its injected fields are not
     * ready until then.
     */
    init {
        instance = this
    }
}
