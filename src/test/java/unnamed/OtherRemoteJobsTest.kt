/*
 * Drives the remote shown for a DLNA renderer and checks which SOAP actions reach the TV.
 * otherRemote starts the renderer, connects it through SearchJourney and waits for the
 * RemoteOtherFragment to be shown, keeping it in remote for button lookups. Each test must call it
 * first, because button needs remote and tv needs exactly one started TV. soap counts the SOAP
 * lines in the TV's received log, so each step waits for the running total its taps should reach.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.StandinTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.tap
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.waitFor
import java.util.concurrent.TimeUnit

/** R1/R8 on another TV (the stand-in DLNA renderer, connected the way D2 connects it): keys through its capabilities. */
@RunWith(RobolectricTestRunner::class)
class OtherRemoteJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = SearchJourney.settings()
    }

    /**
     * Set by otherRemote; stop closes every TV that was started, even when a test fails midway.
     */
    private var tvs: List<StandinTv> = emptyList()
    private val tv get() = tvs.single()
    private lateinit var remote: RemoteOtherFragment

    @After
    fun stop() = tvs.forEach { it.close() }

    private fun otherRemote() {
        tvs = SearchJourney.startTvs("renderer")
        val main = SearchJourney.openMain()
        SearchJourney.connect(main, tv)
        waitFor("the Other remote", 30_000) {
            // The remote is a child fragment of Main's single RemoteFragment, and it counts only
            // once its view is shown.
            main.supportFragmentManager.fragments.filterIsInstance<RemoteFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<RemoteOtherFragment>().firstOrNull()
                ?.takeIf { it.view?.isShown == true }?.also { remote = it } != null
        }
    }

    private fun button(id: Int): View = remote.requireView().findViewById(id)!!

    /** Waits until the TV has received [n] SOAP actions; answers them. */
    private fun soap(n: Int): List<String> {
        // This is a total, not a delta: callers pass the count expected after all the taps so far,
        // and the whole SOAP list comes back.
        waitFor("$n SOAP actions, got ${tv.received()}") { tv.received().filter { it.startsWith("SOAP") }.size >= n }
        return tv.received().filter { it.startsWith("SOAP") }
    }

    @Test
    fun r8MediaVolumeAndMuteReachTheTv() {
        otherRemote()
        tap(button(R.id.play))
        soap(1)
        tap(button(R.id.pause))
        soap(2)
        tap(button(R.id.stop))
        soap(3)
        // The volume key gets a finger's DOWN and UP on the window root rather than a tap.
        LgVizioJobsSupport.fingerTap(button(R.id.btnVolumeUp))
        // One volume step sends two actions, GetVolume then SetVolume 11, so the total jumps from
        // 3 to 5.
        soap(5)
        tap(button(R.id.mute))
        // Each mute tap is a read then a write: GetMute and SetMute 1 here, then GetMute and
        // SetMute 0 on the second tap, 9 in all.
        soap(7)
        tap(button(R.id.mute))
        assertEquals(
            listOf("Play", "Pause", "Stop", "GetVolume", "SetVolume 11", "GetMute", "SetMute 1", "GetMute", "SetMute 0").map { "SOAP $it" },
            soap(9),
        )
    }

    @Test
    fun keysTheTvLacksAndAnUnreachableTvSendNothing() {
        otherRemote()
        // A DLNA renderer has no key control: the d-pad's home sends nothing.
        tap(button(R.id.buttonHome))
        // Once the TV is closed, the taps that follow aim at a host that no longer answers.
        tv.close()
        tap(button(R.id.mute))
        tap(button(R.id.play))
        // A second of real time for any network attempt, then a second of looper time for its
        // callbacks, before checking that nothing arrived.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(tv.received().toString(), tv.received().none { it.startsWith("SOAP") })
        // The remote stays on screen after the failed sends.
        assertTrue(button(R.id.buttonHome).isShown)
    }
}
