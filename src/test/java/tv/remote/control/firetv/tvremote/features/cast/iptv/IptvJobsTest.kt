package tv.remote.control.firetv.tvremote.features.cast.iptv

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.WebHost
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.domain.model.Cast
import tv.remote.control.firetv.tvremote.features.cast.CastWebRun
import tv.remote.control.firetv.tvremote.features.cast.iptv.sample.SampleIPTVActivity
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity

/** C7: Main's cast tab -> IPTV -> a sample list -> a channel: its stream URL goes straight to the TV as video/hls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = CastWebRun.PHONE)
class IptvJobsTest {
    // The sample lists name localhost:8095; another test run on this machine may be serving it now.
    private val streams = WebHost("localhost", 8095, "unused").also { CastWebRun.waitForFreePort(8095) }.start()
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh renderer whose
     * received() log starts empty; the paywall test relies on that empty log.
     */
    private val tv = CastWebRun.renderer()

    @After
    fun tearDown() {
        CastWebRun.closeScreens()
        streams.close()
        tv.close()
    }

    /**
     * Row indexes are 0-based in the RecyclerView, so row 1 is the second channel, the kids
     * playlist checked in the first test.
     */
    private fun pickChannel(row: Int): SampleIPTVActivity {
        val iptv = CastWebRun.openTile(CastWebRun.main(tv), Cast.IPTV) as IPTVActivity
        iptv.findViewById<android.view.View>(R.id.viewSample2)!!.performClick()
        val sample = CastWebRun.follow(iptv) as SampleIPTVActivity
        CastWebRun.clickRow(sample.findViewById<RecyclerView>(R.id.recyclerView)!!, row)
        return sample
    }

    @Test
    fun pickedChannelPlaysOnTheTv() {
        pickChannel(1)
        // The renderer fetches the URL only after it is told to play it, so once the fetch has
        // happened the SOAP line is already in its log.
        CastWebRun.waitFor("the TV's fetch") { tv.lastFetched() != null }
        val url = "http://localhost:8095/iptv/sample2/kids.m3u8"
        assertEquals("SOAP SetAVTransportURI $url", tv.received().first())
        assertEquals("video/hls", tv.lastMime())
        // The log itself is the failure message, so a failing run shows everything that arrived;
        // the line shows the status, the MIME type and the byte count of the playlist as served.
        assertTrue(tv.received().toString(), tv.received().contains("FETCH $url 200 application/vnd.apple.mpegurl 87 bytes"))
        assertTrue(String(tv.lastFetched()).contains("kids-0.ts"))
        // Leaving the list (once the app has the TV's answer to Play) stops the cast.
        val playing = System.currentTimeMillis()
        // This is a fixed second of wall time, which gives the reply to Play time to arrive before
        // the screens close.
        CastWebRun.waitFor("the reply to Play") { System.currentTimeMillis() - playing > 1000 }
        CastWebRun.closeScreens()
        CastWebRun.waitFor("the TV told to stop") { tv.received().contains("SOAP Stop") }
    }

    @Test
    fun withoutPremiumTheTileOpensThePaywallAndTheTvGetsNothing() {
        // With premium off, the tile routes to IAPActivity instead of IPTVActivity. The
        // half-second sleep gives any stray call time to reach the renderer before its log is
        // checked for being empty.
        assertTrue(CastWebRun.openTile(CastWebRun.main(tv, premium = false), Cast.IPTV) is IAPActivity)
        Thread.sleep(500)
        assertTrue(tv.received().isEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun loopback() = CastWebRun.useLoopback()
    }
}
