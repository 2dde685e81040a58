/*
 * Each extension passes its receiver, null included, straight to the same-named static, so what
 * happens on null is decided by that static. The file also adapts the inset callback and adds a
 * check that the active network claims internet access.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.connectsdk.device.ConnectableDevice

// Kotlin's extension form of the device checks in DeviceExtensionsKt (Java callers use those statics).

fun ConnectableDevice?.getDeviceType() = DeviceExtensionsKt.getDeviceType(this)

/**
 * The extension above compiles to the same JVM signature, getDeviceType(ConnectableDevice), in
 * this file's class, so this function needs another name to avoid a clash.
 */
@JvmName("deviceTypeOf")
fun getDeviceType(device: ConnectableDevice?) = DeviceExtensionsKt.getDeviceType(device)

fun ConnectableDevice?.getDeviceColor() = DeviceExtensionsKt.getDeviceColor(this)

fun ConnectableDevice?.getDeviceIcon() = DeviceExtensionsKt.getDeviceIcon(this)

fun ConnectableDevice?.getDeviceName() = DeviceExtensionsKt.getDeviceName(this)

fun ConnectableDevice?.isChromecastFamily() = DeviceExtensionsKt.isChromecastFamily(this)

fun ConnectableDevice?.isChromecastDevice() = DeviceExtensionsKt.isChromecastDevice(this)

fun ConnectableDevice?.isFireTvDevice() = DeviceExtensionsKt.isFireTvDevice(this)

fun ConnectableDevice?.isLgDevice() = DeviceExtensionsKt.isLgDevice(this)

fun ConnectableDevice?.isLgWebOsDevice() = DeviceExtensionsKt.isLgWebOsDevice(this)

fun ConnectableDevice?.isRokuDevice() = DeviceExtensionsKt.isRokuDevice(this)

fun ConnectableDevice?.isRokuDeviceSafe() = DeviceExtensionsKt.isRokuDeviceSafe(this)

fun ConnectableDevice?.isSamsungDevice() = DeviceExtensionsKt.isSamsungDevice(this)

fun ConnectableDevice?.isSamsungDlnaDevice() = DeviceExtensionsKt.isSamsungDlnaDevice(this)

fun ConnectableDevice?.isSonyDevice() = DeviceExtensionsKt.isSonyDevice(this)

fun ConnectableDevice?.isVizioDevice() = DeviceExtensionsKt.isVizioDevice(this)

fun ConnectableDevice?.isVizioCastDevice() = DeviceExtensionsKt.isVizioCastDevice(this)

/**
 * The lambda re-wraps block to fit the static's parameter type; top and bottom pass through
 * unchanged.
 */
fun View.applySystemBarInsets(block: (top: Int, bottom: Int) -> Unit) = DeviceExtensionsKt.applySystemBarInsets(this) { t, b -> block(t, b) }

/** The block's result, or null when it throws an Exception. */
fun <T> runCatchingOrNull(block: () -> T): T? = DeviceExtensionsKt.runCatchingOrNull(block)

/** Whether the active network reaches the internet (Wi-Fi, cellular or ethernet). */
fun isNetworkAvailable(context: Context): Boolean {
    // as? with ?: returns false when the service is absent, where a plain cast would throw.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // No active network, or one without capabilities, yields false.
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    // The network only has to report internet capability; no transport is checked and no
    // validation is required, so any active network that claims internet counts.
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
