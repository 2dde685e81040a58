package tv.remote.control.firetv.tvremote.features.search_device

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandinTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.connect
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.openMain
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.openSearch
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.startTvs
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.tap
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.tapRow
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.title
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.waitFor

/** D2 for a Roku and another (DLNA) TV, and D3: disconnect from Main's dialog, and on a network loss. */
@RunWith(RobolectricTestRunner::class)
class ConnectTvJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = SearchJourney.settings()
    }

    /**
     * Empty until a test starts its TVs, so stop closes nothing for a test that fails before
     * startTvs.
     */
    private var tvs: List<StandinTv> = emptyList()
    /**
     * A getter, so each read gets the configApp of the App instance running the current test.
     */
    private val config get() = App.instance.configApp

    @After
    fun stop() = tvs.forEach { it.close() }

    @Test
    fun d2ConnectsRokuAndOtherTvThenD3DisconnectsFromMainsDialog() {
        tvs = startTvs("roku", "renderer")
        val (roku, renderer) = tvs
        val main = openMain()
        // Its DLNA service can be found first; tapped then, it would connect as another TV, without ECP.
        waitFor("the Roku's ECP service") { config.discoveredDevices().any { it.ipAddress == roku.host && it.serviceId == "Roku" } }
        val search = connect(main, roku)
        // connect returns the search screen. A successful connect finishes that screen with
        // RESULT_OK for Main, which started it for a result.
        assertTrue(search.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("Roku Express", title(main))
        assertTrue(config.connectedDevice!!.isConnected)
        // The ECP device-info query shows the Roku was reached through its Roku service, not
        // through DLNA.
        assertTrue(roku.received().contains("GET /query/device-info"))

        // Connecting the renderer while the Roku is current replaces the Roku; the title and the
        // serviceId now follow the renderer.
        connect(main, renderer)
        assertEquals("Living Room Renderer", title(main))
        assertEquals("DLNA", config.connectedDevice!!.serviceId)

        // The device is kept in a local before the disconnect so that its isConnected can still be
        // checked after connectedDevice becomes null.
        val tv = config.connectedDevice!!
        tap(main.findViewById(R.id.viewConnect)!!)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_disconnect)!!)
        assertNull(config.connectedDevice)
        assertFalse(tv.isConnected)
        assertEquals(main.getString(R.string.no_device), title(main))
    }

    @Test
    fun unreachableRokuIsNotKept() {
        tvs = startTvs("roku")
        val roku = tvs.single()
        val main = openMain()
        val search = openSearch(main)
        waitFor("the Roku listed") { SearchJourney.rows(search).containsKey(roku.host) }
        // The Roku is closed after it was listed but before the tap, so its row still exists while
        // the TV no longer answers.
        roku.close()
        tapRow(search, roku)
        // The safe calls keep this condition false while no dialog or no message view exists yet.
        // The text is compared with the string resource, not with a literal.
        waitFor("the connect error") { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.tv_message)?.text == main.getString(R.string.connect_failed_retry) }
        assertNull(config.connectedDevice)
        assertEquals(main.getString(R.string.no_device), title(main))
    }

    @Test
    fun d3NetworkLossClearsTheListAndTheCurrentTv() {
        tvs = startTvs("roku")
        val main = openMain()
        connect(main, tvs.single())
        val search = openSearch(main)
        // Connecting finished the first search screen, so a second one is opened and must list the
        // Roku again before the loss.
        waitFor("the Roku listed again") { SearchJourney.rows(search).containsKey(tvs.single().host) }
        val cm = App.instance.getSystemService(ConnectivityManager::class.java)!!
        tvs.single().close() // with the network gone the TV answers no search
        // Answers already on their way land first (the system queues onLost behind them on the main thread).
        val quiet = System.currentTimeMillis() + 1_000
        waitFor("answers on their way to land") { System.currentTimeMillis() > quiet }
        // Every registered network callback is told the active network was lost, as the system
        // would report it; idleMainLooper then runs whatever those callbacks posted.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        ShadowLooper.idleMainLooper()
        assertNull(config.connectedDevice)
        assertTrue(config.discoveredDevices().isEmpty())
        assertEquals(0, search.deviceAdapter.itemCount)
        assertEquals(main.getString(R.string.no_device), title(main))
    }
}
