package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.LgTv
import tv.remote.control.firetv.tvremote.common.App
import org.junit.BeforeClass
import unnamed.LgVizioJobsSupport.LG_IP
import unnamed.LgVizioJobsSupport.enterPin
import unnamed.LgVizioJobsSupport.startMain
import unnamed.LgVizioJobsSupport.tapTv
import unnamed.LgVizioJobsSupport.waitUntil

/** D2 (LG: the PIN) and the LG webOS remote (R1, R5, R9-R11, R13, R14) against the stand-in LG TV. */
@RunWith(RobolectricTestRunner::class)
class LgRemoteJobsTest {
    private val tv = LgTv(LG_IP, 1782, 3001, "LG OLED", "OLED55C1").apply { start() }

    @After
    fun stop() = tv.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun loopback() = LgVizioJobsSupport.searchOnLoopback()
    }

    @Test
    fun connectsWithThePinShownOnTheTv() {
        val main = startMain(upgraded = true)
        val search = tapTv(main, LG_IP)
        waitUntil("the PIN on the TV") { tv.pin() != null }
        val pin = tv.pin()!!
        enterPin(pin)
        waitUntil("LG connected") { App.instance.configApp.connectedDevice?.ipAddress == LG_IP }
        waitUntil("search closed") { search.isFinishing }
        assertTrue(tv.received().toString(), tv.received().any { it.startsWith("SSAP request ssap://pairing/setPin {\"pin\":\"$pin\"}") })
    }
}
