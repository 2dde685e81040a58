package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.appcompat.app.AlertDialog
import tv.remote.control.firetv.tvremote.R

// What the remotes' keys share: the gates' dialogs (`done` runs when a dialog closes) and the key click.

private const val SEARCH_DEVICE_ACTIVITY = "tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity"

/** No network: the TV cannot be reached; offers the Wi-Fi settings. */
fun Activity.showWifiDialog(done: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(R.string.gate_no_network)
        .setPositiveButton(R.string.gate_open_wifi) { _, _ -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        .setNegativeButton(android.R.string.cancel, null)
        .setOnDismissListener { done() }
        .show()
}

/** No TV selected: offers the device search. */
fun Activity.showDeviceDialog(done: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(R.string.gate_no_device)
        .setPositiveButton(R.string.gate_connect) { _, _ -> startActivity(Intent().setClassName(this, SEARCH_DEVICE_ACTIVITY)) }
        .setNegativeButton(android.R.string.cancel, null)
        .setOnDismissListener { done() }
        .show()
}

/** A remote key: throttled like [setThrottledClicks], with a short haptic tick when [vibrate] is set. */
inline fun View.setThrottledClicks(vibrate: Boolean, crossinline clicks: (View) -> Unit) =
    setThrottledClicks { view ->
        if (vibrate) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        clicks(view)
    }
