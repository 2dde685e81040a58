package tv.remote.control.firetv.tvremote.features.search_device

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tv.remote.control.firetv.tvremote.R
import java.util.concurrent.TimeUnit

/** D1, empty: with no TV answering on the network, the search screen lists nothing and offers the can't-find-TV guide. */
@RunWith(RobolectricTestRunner::class)
class NoTvFoundJobTest {
    companion object {
        /** Discovery on loopback, where no stand-in TV is running in this test. */
        @JvmStatic
        @BeforeClass
        fun settings() = SearchJourney.settings()
    }

    @Test
    fun showsEmptyState() {
        val search = SearchJourney.openSearch()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        Thread.sleep(2000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, search.deviceAdapter.itemCount)
        assertTrue(search.findViewById<View>(R.id.tvCantFindTv)!!.isShown)
        assertEquals(search.getString(R.string.select_device), search.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}
