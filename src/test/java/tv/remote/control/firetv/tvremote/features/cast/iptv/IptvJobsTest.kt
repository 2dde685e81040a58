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
    private val streams = WebHost("localhost", 8095, "unused").start()
    private val tv = CastWebRun.renderer()

    @After
    fun tearDown() {
        streams.close()
        tv.close()
    }

    private fun pickChannel(row: Int): SampleIPTVActivity {
        val iptv = CastWebRun.openTile(CastWebRun.main(), Cast.IPTV) as IPTVActivity
        iptv.findViewById<android.view.View>(R.id.viewSample2)!!.performClick()
        val sample = CastWebRun.follow(iptv) as SampleIPTVActivity
        CastWebRun.clickRow(sample.findViewById<RecyclerView>(R.id.recyclerView)!!, row)
        return sample
    }

    @Test
    fun pickedChannelPlaysOnTheTv() {
        CastWebRun.connect(tv)
        pickChannel(1)
        CastWebRun.waitFor("the TV's fetch") { tv.lastFetched() != null }
        val url = "http://localhost:8095/iptv/sample2/kids.m3u8"
        assertEquals("SOAP SetAVTransportURI $url", tv.received().first())
        assertEquals("video/hls", tv.lastMime())
        assertTrue(tv.received().toString(), tv.received().contains("FETCH $url 200 application/vnd.apple.mpegurl 87 bytes"))
        assertTrue(String(tv.lastFetched()).contains("kids-0.ts"))
    }

    @Test
    fun withoutPremiumTheTileOpensThePaywallAndTheTvGetsNothing() {
        CastWebRun.connect(tv, premium = false)
        assertTrue(CastWebRun.openTile(CastWebRun.main(), Cast.IPTV) is IAPActivity)
        Thread.sleep(500)
        assertTrue(tv.received().isEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun loopback() = CastWebRun.useLoopback()
    }
}
