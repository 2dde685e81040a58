package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import standin.StandinTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney

/** The LG and Vizio jobs' way in: the app from its start, then D2 as a user connects the TV (SearchJourney). */
object LgVizioJobsSupport {
    /** Call from @BeforeClass: this area's stand-ins get their own loopback addresses. */
    fun settings() {
        System.setProperty("standin.lg.host", "127.0.44.4")
        System.setProperty("standin.vizio.host", "127.0.44.5")
        SearchJourney.settings()
    }

    /** Main after a later launch, premium as [upgraded] says. */
    fun openMain(upgraded: Boolean): MainActivity {
        App.instance.prefs.isUpgraded.set(upgraded)
        return SearchJourney.openMain()
    }

    /** Main's connect button, the TV's row, then [pin] (read once the TV shows one) in the pair-code dialog. */
    fun connect(main: MainActivity, tv: StandinTv, pin: (String) -> String = { it }, shown: () -> String?): SearchDeviceActivity {
        val search = SearchJourney.openSearch(main)
        SearchJourney.tapRow(search, tv)
        SearchJourney.waitFor("the PIN on the TV") { shown() != null }
        enterPin(pin(shown()!!))
        return search
    }

    /** Types [pin] into the pair-code dialog and presses OK. */
    fun enterPin(pin: String) {
        // A person reads the PIN off the TV before typing it: by then the TV's answer has reached the app.
        val read = System.currentTimeMillis() + 1_000
        SearchJourney.waitFor("the PIN read") { System.currentTimeMillis() > read }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.pinCode)!!.setText(pin)
        dialog.findViewById<View>(R.id.ok)!!.performClick()
    }

    /** Waits until [tv] is the current device and Main's title names it. */
    fun connected(main: MainActivity, tv: StandinTv, name: String) {
        val title = main.findViewById<TextView>(R.id.textTitle)!!
        SearchJourney.waitFor("${tv.host} connected (current ${App.instance.configApp.connectedDevice}, title ${title.text}, " +
            "toast ${ShadowToast.getTextOfLatestToast()}, TV got ${tv.received()})", 30_000) {
            App.instance.configApp.connectedDevice?.ipAddress == tv.host && title.text == name
        }
    }

    /** A tap on [surface] (a touch view) at the centre of [target], in screen coordinates as the remotes hit-test. */
    fun tap(surface: View, target: View = surface) {
        val at = IntArray(2).also { target.getLocationOnScreen(it) }
        swipe(surface, at[0] + target.width / 2f, at[1] + target.height / 2f, 0f, 0f)
    }

    /** A finger's tap where [key] shows: DOWN and UP go to the window's root at the key's centre, as the screen delivers them. */
    fun fingerTap(key: View) {
        val at = IntArray(2).also { key.getLocationInWindow(it) }
        swipe(key.rootView, at[0] + key.width / 2f, at[1] + key.height / 2f, 0f, 0f)
    }

    /** A drag of (dx, dy) pixels on [surface], from (x, y). */
    fun swipe(surface: View, x: Float = 10f, y: Float = 10f, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        settle()
    }

    /** Runs the main looper 300 ms on (past the buttons' throttle). */
    fun settle() = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

    /** Waits until [tv] has recorded each of [lines] (each the start of a recorded line). */
    fun received(tv: StandinTv, vararg lines: String) = SearchJourney.waitFor("$tv to receive ${lines.toList()}: ${tv.received()}") {
        lines.all { line -> tv.received().any { it.startsWith(line) } }
    }
}
