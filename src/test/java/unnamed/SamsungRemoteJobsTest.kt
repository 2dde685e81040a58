package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandinTv
import standin.StandinTvs
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity

/** D2 (Samsung) and R1, R4, R9-R11, R13, R14 on a Samsung, against the stand-in Samsung TV (wss 8002, http 8001). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SamsungRemoteJobsTest {
    companion object {
        const val HOST = "127.0.13.3"

        @BeforeClass
        @JvmStatic
        fun settings() {
            System.setProperty("standin.tvs", "samsung")
            System.setProperty("standin.samsung.host", HOST)
            System.setProperty("connectsdk.ssdp.interface", "lo")
            System.setProperty("connectsdk.ssdp.interval", "1000")
        }

        fun frame(key: String) = "WS {\"method\":\"ms.remote.control\",\"params\":{\"Cmd\":\"Click\",\"DataOfCmd\":\"$key\"," +
            "\"Option\":\"false\",\"TypeOfRemote\":\"SendRemoteKey\"}}"
    }

    private val tvs: List<StandinTv> = StandinTvs.startAll()
    private val tv get() = tvs.single()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = tvs.forEach { it.close() }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the TV got ${tv.received()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The search screen (Main's connect button opens it) -> the Samsung row -> the allow dialog, as the app opens them. */
    private fun connectFromSearch(): SearchDeviceActivity {
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java).setup().get()
        // The row's tap handler (the list has no layout manager yet, so no row view is laid out).
        val rows = search.deviceAdapter
        waitFor("the Samsung row") { rows.items.any { it.ipAddress == HOST } }
        rows.onDeviceClick!!(rows.items.first { it.ipAddress == HOST })
        waitFor("the token") { App.instance.prefs.getTokenForIp(HOST).isNotEmpty() }
        waitFor("the search screen to close") { search.isFinishing }
        return search
    }

    /** Connects, then starts the app as a returning user (Splash opens Main) and waits for the Samsung remote in tab 0. */
    private fun openRemote() {
        connectFromSearch()
        App.instance.prefs.isAcceptedTutorial.set(true)
        main = StartApp.launchAndSettle() as MainActivity
        val remote = main.supportFragmentManager.fragments.filterIsInstance<RemoteFragment>().single()
        waitFor("the Samsung remote") { remote.childFragmentManager.fragments.any { it is RemoteSamsungFragment && it.isResumed } }
    }

    private fun received(prefix: String) = tv.received().filter { it.startsWith(prefix) }

    /** Runs [action] and checks that exactly [line] reached the TV. */
    private fun expect(line: String, action: () -> Unit) {
        val prefix = line.substringBefore(' ') + " "
        val before = received(prefix).size
        action()
        waitFor(line) { received(prefix).size > before }
        assertEquals(line, received(prefix).last())
    }

    private fun view(id: Int): View = main.findViewById(id)!!

    /** A finger on the screen at the middle of [target], moved by (dx, dy) before it lifts. */
    private fun touch(target: View, dx: Float = 0f, dy: Float = 0f) {
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        val t = SystemClock.uptimeMillis()
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    @Test
    fun d2ConnectsThroughTheAllowPromptAndSavesTheToken() {
        connectFromSearch()
        assertEquals(HOST, App.instance.configApp.connectedDevice!!.ipAddress)
        assertEquals(listOf("OPEN /api/v2/channels/samsung.remote.control?name=VHZDYXN0"), received("OPEN"))
    }

    @Test
    fun r4KeysReachTheTvAsRemoteControlEvents() {
        openRemote()
        mapOf(R.id.buttonPower to "KEY_POWER", R.id.buttonHome to "KEY_HOME", R.id.back to "KEY_RETURN", R.id.exit to "KEY_EXIT",
            R.id.menu to "KEY_MENU", R.id.source to "KEY_SOURCE", R.id.info to "KEY_INFO", R.id.tool to "KEY_TOOLS",
            R.id.mute to "KEY_MUTE", R.id.play to "KEY_PLAY", R.id.pause to "KEY_PAUSE", R.id.stop to "KEY_STOP",
            R.id.skip to "KEY_FF", R.id.prev to "KEY_REWIND", R.id.record to "KEY_REC"
        ).forEach { (id, key) -> expect(frame(key)) { view(id).performClick() } }
        mapOf(R.id.btnVolumeUp to "KEY_VOLUP", R.id.btnVolumeDown to "KEY_VOLDOWN", R.id.btnChannelUp to "KEY_CHUP",
            R.id.btnChannelDown to "KEY_CHDOWN").forEach { (id, key) -> expect(frame(key)) { touch(view(id)) } }
        // Every key went over the socket that D2 opened.
        assertEquals(listOf("OPEN /api/v2/channels/samsung.remote.control?name=VHZDYXN0"), received("OPEN"))
    }
}
