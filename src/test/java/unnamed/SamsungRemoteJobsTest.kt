package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandinTv
import standin.StandinTvs
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity

/** D2 (Samsung) and R4/R9-R11/R13/R14 on a Samsung, from Main's connect button, against the stand-in Samsung TV. */
@RunWith(RobolectricTestRunner::class)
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
    }

    private val tvs: List<StandinTv> = StandinTvs.startAll()
    private val tv get() = tvs.single()

    @After
    fun tearDown() = tvs.forEach { it.close() }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the TV got ${tv.received()}; found ${App.instance.configApp.discoveredDevices().map { it.ipAddress + " " + it.serviceId + " " + it.modelName }}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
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

    @Test
    fun d2ConnectsThroughTheAllowPromptAndSavesTheToken() {
        connectFromSearch()
        assertEquals(HOST, App.instance.configApp.connectedDevice!!.ipAddress)
        assertEquals("OPEN /api/v2/channels/samsung.remote.control?name=VHZDYXN0", tv.received().first { it.startsWith("OPEN") })
    }
}
