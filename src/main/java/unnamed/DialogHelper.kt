package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity

/** The app's small prompts; each runs `done` once it closes. */
object DialogHelper {
    /** The keyboard screen, which types into the current TV. */
    @JvmStatic
    @JvmOverloads
    fun showKeyboard(context: Context, done: () -> Unit = {}) {
        context.startActivity(Intent(context, KeyBoardActivity::class.java).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        done()
    }

    /** Premium-only feature: offers the paywall. */
    @JvmStatic
    fun showUpgrade(activity: Activity, done: () -> Unit) =
        show(activity, R.string.dialog_upgrade_title, R.string.dialog_upgrade_message, R.string.dialog_upgrade_action, done) { activity.navigateToPremium() }

    /** No TV connected: offers the search screen. */
    @JvmStatic
    fun showConnect(activity: Activity, done: () -> Unit) =
        show(activity, R.string.no_device, R.string.dialog_connect_message, R.string.dialog_connect_action, done) { activity.openConnectWifi {} }

    /** No network: the phone must be on the TV's Wi-Fi; offers the Wi-Fi settings. */
    @JvmStatic
    fun showDialog(activity: Activity, done: () -> Unit) =
        show(activity, R.string.dialog_network_title, R.string.no_internet_connection, R.string.gate_open_wifi, done) { activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }

    private fun show(activity: Activity, title: Int, message: Int, action: Int, done: () -> Unit, onAction: () -> Unit) {
        if (activity.isFinishing) return done()
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(action) { _, _ -> onAction() }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { done() }
            .show()
    }
}
