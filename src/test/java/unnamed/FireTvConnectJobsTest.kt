/*
 * Walks the pairing flow through the UI with FireTvRun. The user taps the listed TV, reads the PIN
 * it shows and types it into the dialog. The tests then check the requests the TV received, the
 * saved token and IP, and the connected device. Other cases cover a blank PIN, a wrong PIN, the TV
 * vanishing after it was listed, and a stored token for the same address that skips pairing.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import tv.remote.control.firetv.tvremote.R

/** D2 for a Fire TV: PIN shown on the TV, verified, client token saved, ADB connected; the PIN error paths. */
@RunWith(RobolectricTestRunner::class)
class FireTvConnectJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun settings() = FireTvRun.settings()
    }

    @Test
    fun pinVerifiedTokenSavedAdbConnects() = FireTvRun().use { run ->
        val pinShown = run.tv.received().count { it.startsWith("POST /v1/FireTV/pin/display") }
        val search = run.connect()
        val received = run.tv.received()
        assertTrue(received.toString(), received.contains("POST /apps/FireTVRemote"))
        assertEquals(1, pinShown + received.count { it == "POST /v1/FireTV/pin/display {\"friendlyName\":\"TV Remote\"}" })
        // The verify body must carry exactly four digits.
        assertTrue(received.toString(), received.any { it.matches(Regex("POST /v1/FireTV/pin/verify \\{\"pin\":\"\\d{4}\"}")) })
        assertTrue(run.app.prefs.clientTokenFireTv.get().isNotEmpty())
        assertEquals(FireTvRun.HOST, run.app.prefs.ipAddressFireTv.get())
        assertEquals(FireTvRun.HOST, run.app.configApp.connectedDevice?.ipAddress)
        // The search screen closes once the TV is connected.
        assertTrue(search.isFinishing)
        // The ADB link comes up after the other steps, so it is polled.
        FireTvRun.waitUntil("ADB connected") { run.app.adbUtil.isDeviceConnected() }
    }

    @Test
    fun emptyPinRefusedWrongPinShowsError() = FireTvRun().use { run ->
        run.tapTvInSearch()
        FireTvRun.waitUntil("the PIN on the TV") { run.tv.pin() != null }
        // The app refuses a blank PIN with a toast.
        run.enterPin(" ")
        assertEquals(run.main.getString(R.string.pin_code_required), ShadowToast.getTextOfLatestToast())
        // The shown PIN plus one, wrapped to four digits: 0042 gives 0043, and 9999 gives 0000.
        val wrong = "%04d".format((run.tv.pin()!!.toInt() + 1) % 10000)
        run.enterPin(wrong)
        FireTvRun.waitUntil("the error") { ShadowToast.getTextOfLatestToast() == run.main.getString(R.string.connect_error) }
        // Only the wrong PIN reached the TV, so the blank one was never sent.
        assertEquals(listOf("POST /v1/FireTV/pin/verify {\"pin\":\"$wrong\"}"), run.tv.received().filter { it.contains("/pin/verify") })
        // A refused PIN saves no token and connects no device.
        assertEquals("", run.app.prefs.clientTokenFireTv.get())
        assertEquals(null, run.app.configApp.connectedDevice)
    }

    @Test
    fun tvGoneAfterItWasListedShowsTheError() = FireTvRun().use { run ->
        run.tapTvInSearch(beforeTap = { run.tv.close() })
        FireTvRun.waitUntil("the error") { ShadowToast.getTextOfLatestToast() == run.main.getString(R.string.connect_error) }
        assertEquals(null, run.app.configApp.connectedDevice)
    }

    @Test
    fun storedTokenForSameIpSkipsPin() = FireTvRun().use { run ->
        run.app.prefs.clientTokenFireTv.set("stored")
        run.app.prefs.ipAddressFireTv.set(FireTvRun.HOST)
        val search = run.tapTvInSearch()
        FireTvRun.waitUntil("connected") { run.app.configApp.connectedDevice != null }
        assertTrue(search.isFinishing)
        // No PIN or pairing request reached the TV, so the stored token was used as it was.
        assertEquals(listOf<String>(), run.tv.received().filter { it.contains("/pin/") || it.contains("FireTVRemote") })
    }
}
