package tv.remote.control.firetv.tvremote.features.search_device

import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tv.remote.control.firetv.tvremote.R
import java.net.NetworkInterface
import java.util.concurrent.TimeUnit

/** D1, empty: on a network where no TV answers, the search screen lists nothing and offers the can't-find-TV guide. */
@RunWith(RobolectricTestRunner::class)
class NoTvFoundJobTest {
    companion object {
        /** A network with no TV on it: an interface other than loopback, where no stand-in answers. */
        private val quiet = NetworkInterface.networkInterfaces().toList()
            .firstOrNull { it.isUp && !it.isLoopback && it.supportsMulticast() }?.name

        @JvmStatic
        @BeforeClass
        fun settings() {
            SearchJourney.settings()
            quiet?.let { System.setProperty("connectsdk.ssdp.interface", it) }
        }

        @JvmStatic
        @AfterClass
        fun restore() = SearchJourney.settings()
    }

    @Test
    fun showsEmptyState() {
        assumeTrue("no network interface besides loopback", quiet != null)
        val search = SearchJourney.openSearch()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        Thread.sleep(2000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, search.deviceAdapter.itemCount)
        assertTrue(search.findViewById<View>(R.id.tvCantFindTv)!!.isShown)
        assertEquals(search.getString(R.string.select_device), search.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}
