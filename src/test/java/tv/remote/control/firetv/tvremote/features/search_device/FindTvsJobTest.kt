package tv.remote.control.firetv.tvremote.features.search_device

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.BeforeClass
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandinTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.openSearch
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.rows
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.startTvs
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.waitFor

/** D1: the search screen lists what discovery found, one row per IP; a pull re-scans. */
@RunWith(RobolectricTestRunner::class)
class FindTvsJobTest {
    private var tvs: List<StandinTv> = emptyList()

    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = SearchJourney.settings()
    }

    @After
    fun stop() = tvs.forEach { it.close() }

    @Test
    fun listsFoundTvsAndRescanRelistsThem() {
        tvs = startTvs("roku", "renderer")
        val (roku, renderer) = tvs
        val search = openSearch()
        waitFor("both TVs listed") { rows(search).keys.containsAll(listOf(roku.host, renderer.host)) }
        val name = { ip: String -> rows(search).getValue(ip).findViewById<TextView>(R.id.textName)!!.text.toString() }
        assertEquals("Roku Express", name(roku.host))
        assertEquals("Living Room Renderer", name(renderer.host))
        // rows lays the list out 4000 pixels tall, so both rows are children, and it keys on IP.
        // If the counts match, no IP had a second row, because associateBy would have merged the
        // duplicates.
        assertEquals(rows(search).size, search.deviceAdapter.itemCount)

        renderer.close()
        pullToRefresh(search.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!)
        waitFor("the rescan lists the Roku alone") {
            rows(search).containsKey(roku.host) && !rows(search).containsKey(renderer.host)
        }
    }

    /**
     * The user's pull. Robolectric doesn't play the spinner animation whose end calls the listener, so the listener
     * that the screen set on its SwipeRefreshLayout is called as that animation's end would.
     */
    private fun pullToRefresh(view: SwipeRefreshLayout) {
        // mListener is SwipeRefreshLayout's private field that holds the OnRefreshListener. If the
        // library renamed it, getDeclaredField would throw.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The screen's refresh handler must have turned the spinner off by the time onRefresh
        // returns.
        assertFalse(view.isRefreshing)
    }
}
