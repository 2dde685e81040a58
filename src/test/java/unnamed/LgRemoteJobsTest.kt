/*
 * Runs the PIN pairing and the LgTv remote through the UI, using LgVizioJobsSupport helpers.
 * openMain starts the app, connect taps the TV in the search screen and types a PIN, settle lets
 * posted work run, and received waits until the TV has the given lines. Each test gets its own
 * LgTv from SearchJourney and closes it afterwards. The remote helper pairs and checks that
 * RemoteLgFragment is showing. The tests cover pairing, wrong and blank PINs, keys, gestures, the
 * keypad, quick launch, the apps tab, voice text, a vanished TV and the premium gate.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.LgTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney
import unnamed.LgVizioJobsSupport.connect
import unnamed.LgVizioJobsSupport.connected
import unnamed.LgVizioJobsSupport.enterPin
import unnamed.LgVizioJobsSupport.openMain
import unnamed.LgVizioJobsSupport.received
import unnamed.LgVizioJobsSupport.settle
import unnamed.LgVizioJobsSupport.swipe
import unnamed.LgVizioJobsSupport.fingerTap
import unnamed.LgVizioJobsSupport.tap

/** D2 (LG: the PIN) and the LG webOS remote (R1, R5, R9-R11, R14) against the stand-in LG TV, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class LgRemoteJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = LgVizioJobsSupport.settings()
    }

    /**
     * JUnit creates a new instance for each test, so every test starts its own TV here, and stop
     * closes it.
     */
    private val tv = SearchJourney.startTvs("lg").single() as LgTv

    @After
    fun stop() = tv.close()

    /** D2 with the PIN the TV shows, then the remote tab's LG remote (R1). */
    private fun remote(upgraded: Boolean = true): MainActivity {
        val main = openMain(upgraded)
        connect(main, tv) { tv.pin() }
        connected(main, tv, "LG OLED")
        settle()
        // The remote tab must show RemoteLgFragment as its last child fragment.
        assertEquals(RemoteLgFragment::class.java, remoteShown(main)?.javaClass)
        return main
    }

    private fun remoteShown(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<RemoteFragment>().single().childFragmentManager.fragments.lastOrNull()

    /**
     * Every click is followed by settle, so its requests go out before the next step.
     */
    private fun MainActivity.click(id: Int) = findViewById<View>(id)!!.performClick().also { settle() }

    @Test
    fun d2_pairsWithThePinShownOnTheTv() {
        val main = openMain(upgraded = false)
        var pin = ""
        // The PIN is captured as it is read from the TV, so the setPin check below can name it.
        val search = connect(main, tv) { tv.pin()?.also { pin = it } }
        connected(main, tv, "LG OLED")
        assertTrue(search.isFinishing)
        // The register request asks for PIN pairing, and setPin carries the same PIN the TV
        // showed.
        received(tv, "SSAP register register_0 {\"forcePairing\":false,\"pairingType\":\"PIN\"", "SSAP request ssap://pairing/setPin {\"pin\":\"$pin\"}")
    }

    @Test
    fun d2_wrongPinShowsTheErrorAndConnectsNothing() {
        val main = openMain(upgraded = false)
        // Always types a PIN other than the one shown: 0000 becomes 1111, and anything else
        // becomes 0000.
        connect(main, tv, pin = { if (it == "0000") "1111" else "0000" }) { tv.pin() }
        SearchJourney.waitFor("the error") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.connect_error) }
        // The dialog stays open with its error view visible.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.viewError)!!.visibility)
        assertNull(App.instance.configApp.connectedDevice)
    }

    @Test
    fun d2_emptyPinIsRefusedBeforeTheTvHearsIt() {
        val main = openMain(upgraded = false)
        // A blank PIN; settle lets the refusal toast appear.
        connect(main, tv, pin = { " " }) { tv.pin() }
        settle()
        assertEquals(main.getString(R.string.pin_code_required), ShadowToast.getTextOfLatestToast())
        // No setPin request reached the TV, so the check happened in the app.
        assertFalse(tv.received().toString(), tv.received().any { it.contains("setPin") })
    }

    @Test
    fun r5_keysReachTheTv() {
        val main = remote()
        listOf(R.id.buttonHome, R.id.back, R.id.exit, R.id.menu, R.id.mute, R.id.play, R.id.pause, R.id.stop, R.id.skip, R.id.prev, R.id.buttonPower)
            .forEach { main.click(it) }
        // The volume keys are pressed with fingerTap rather than performClick.
        fingerTap(main.findViewById(R.id.btnVolumeUp)!!)
        fingerTap(main.findViewById(R.id.btnVolumeDown)!!)
        received(tv, "BUTTON HOME", "BUTTON BACK", "BUTTON EXIT", "BUTTON MENU", "SSAP request ssap://audio/getMute",
            "SSAP request ssap://audio/setMute {\"mute\":true}", "SSAP request ssap://media.controls/play",
            "SSAP request ssap://media.controls/pause", "SSAP request ssap://media.controls/stop",
            "SSAP request ssap://media.controls/fastForward", "SSAP request ssap://media.controls/rewind",
            "SSAP request ssap://audio/volumeUp", "SSAP request ssap://audio/volumeDown", "SSAP request ssap://system/turnOff")
    }

    @Test
    fun r9_ringAndTouchpadGesturesSendDirectionKeys() {
        val main = remote()
        val ring = main.findViewById<View>(R.id.viewPressCircle)!!
        // Each direction is tapped on the ring at its button.
        listOf(R.id.btnUp, R.id.btnDown, R.id.btnLeft, R.id.btnRight, R.id.btnOk).forEach { tap(ring, main.findViewById(it)!!) }
        received(tv, "BUTTON UP", "BUTTON DOWN", "BUTTON LEFT", "BUTTON RIGHT", "BUTTON ENTER")
        main.click(R.id.viewTouch)
        val pad = main.findViewById<View>(R.id.touchpadControl)!!
        // A left swipe, a down swipe and a tap add LEFT, DOWN and ENTER to the five ring keys,
        // eight in all.
        swipe(pad, dx = -200f, dy = 0f)
        swipe(pad, dx = 0f, dy = 200f)
        tap(pad)
        val buttons = { tv.received().filter { it.startsWith("BUTTON ") }.map { it.removePrefix("BUTTON ") } }
        // The wait ends at eight or more keys; the sorted comparison then requires exactly these
        // eight.
        SearchJourney.waitFor("8 keys") { buttons().size >= 8 }
        // Each key is sent from its own coroutine, so the TV may get them in another order.
        assertEquals(listOf("UP", "DOWN", "LEFT", "RIGHT", "ENTER", "LEFT", "DOWN", "ENTER").sorted(), buttons().sorted())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's text metrics: each key lies where a finger finds it, below Main's header
    fun r10_keypadSendsNumbersAndColourKeysOnlyTellTheUser() {
        val main = remote()
        main.click(R.id.keyBoard)
        val keys = main.findViewById<RecyclerView>(R.id.recyclerKeypad)!!
        // Keypad children 0, 8, 9 and 11 are expected to send 1, 9, DASH and ENTER.
        listOf(0, 8, 9, 11).forEach { fingerTap(keys.getChildAt(it)!!) }
        received(tv, "BUTTON 1", "BUTTON 9", "BUTTON DASH", "BUTTON ENTER")
        main.click(R.id.viewA)
        // The colour key only shows this message and sends nothing the test waits for.
        assertEquals(main.getString(R.string.color_button_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun r11_quickLaunchGoesThroughTheLauncher() {
        val main = remote()
        listOf(R.id.btnYoutube, R.id.btnNetflix, R.id.btnBrowser).forEach { main.click(it) }
        // Both named apps are started through launch with their ids, while the browser key uses
        // open.
        received(tv, "SSAP request ssap://system.launcher/launch {\"id\":\"youtube.leanback.v4\"",
            "SSAP request ssap://system.launcher/launch {\"id\":\"netflix\"", "SSAP request ssap://system.launcher/open")
    }

    /** R12: the channels tab lists LG's apps; a tile launches its app through the launcher. */
    @Test
    fun r12_appsTabLaunchesAnApp() {
        val main = remote()
        // The tile is found by its title, and its app id reaches the launcher.
        tapAppsTile(main, "Hulu")
        received(tv, "SSAP request ssap://system.launcher/launch {\"id\":\"hulu\"")
    }

    @Test
    fun r11_unreachableTvTellsTheLaunchFailed() {
        val main = remote()
        tv.close()
        // The wait also ends when no device is recorded at all, since a null result is not true.
        SearchJourney.waitFor("the TV gone") { App.instance.configApp.connectedDevice?.isConnected != true }
        main.click(R.id.btnYoutube)
        // With the TV gone, the launch fails and the user sees the not_supported message.
        SearchJourney.waitFor("the message") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.not_supported) }
    }

    @Test
    fun r14_voiceResultGoesThroughSendText() {
        val main = remote()
        main.click(R.id.voice)
        // The voice button starts speech recognition as an activity for result.
        val asked = shadowOf(main).nextStartedActivityForResult!!
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Café, news 10!"))
        // Delivering the result hands the spoken text to Main.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, spoken)
        // The comma, the é and the exclamation mark are dropped: "Café, news 10!" becomes "Caf
        // news 10", and the digits stay.
        received(tv, "SSAP request ssap://com.webos.service.ime/insertText {\"text\":\"Caf news 10\"")
    }

    @Test
    fun premiumGateClosedOpensThePaywallAndSendsNothing() {
        // Pairing still works without the upgrade; only the controls are gated.
        val main = remote(upgraded = false)
        main.click(R.id.buttonHome)
        // Home opens the paywall instead of sending a key.
        assertEquals(IAPActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // No BUTTON line reached the TV.
        assertFalse(tv.received().toString(), tv.received().any { it.startsWith("BUTTON") })
    }
}
