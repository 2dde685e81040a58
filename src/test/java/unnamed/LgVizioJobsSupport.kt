package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity

/** The LG and Vizio jobs' way in: the app from its start, then D2 as a user connects a TV. */
object LgVizioJobsSupport {
    /** Loopback addresses of this area's stand-ins (other areas' stand-ins answer SSDP on lo too). */
    const val LG_IP = "127.0.44.4"
    const val VIZIO_IP = "127.0.44.5"

    /** Discovery searches on the loopback interface, where the stand-ins answer; set before the app boots. */
    fun searchOnLoopback() {
        System.setProperty("connectsdk.ssdp.interface", "lo")
    }

    /** Idles the main looper until [done] holds (or fails after [millis]). */
    fun waitUntil(what: String, millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; found ${App.instance.configApp.discoveredDevices()}" }
            Thread.sleep(50)
        }
    }

    /** Boots past the first launch (tutorial seen) to Main. */
    fun startMain(upgraded: Boolean): MainActivity {
        App.instance.prefs.isAcceptedTutorial.set(true)
        App.instance.prefs.isUpgraded.set(upgraded)
        return StartApp.launchAndSettle(quietMillis = 500) as MainActivity
    }

    /** Main's connect button, then the search screen's row for [ip]; returns the search screen. */
    fun tapTv(main: MainActivity, ip: String): SearchDeviceActivity {
        main.findViewById<View>(R.id.viewConnect)!!.performClick()
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rvDevices)!!
        // The search screen's list has no layout manager yet (D1's layout); until it has, the test gives it one.
        if (list.layoutManager == null) list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(search)
        var row: View? = null
        waitUntil("a row for $ip") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            row = (0 until list.childCount).map { list.getChildAt(it)!! }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.textIp)?.text == ip }
            row != null
        }
        row!!.performClick()
        return search
    }

    /** Types [pin] into the pair-code dialog the row tap opened and presses OK. */
    fun enterPin(pin: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.pinCode)!!.setText(pin)
        dialog.findViewById<View>(R.id.ok)!!.performClick()
    }

    /** Waits until [activity] is finished (the search screen closes once connected). */
    fun finished(activity: Activity) = activity.isFinishing
}
