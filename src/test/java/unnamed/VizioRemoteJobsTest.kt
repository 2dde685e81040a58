/*
 * Drives the app's Vizio flows under Robolectric against a local Vizio TV from
 * SearchJourney.startTvs. It asserts on the request lines the TV records, and on toasts, dialogs
 * and started activities. remote() is the shared path: openMain, PIN pairing through connect with
 * tv.pin(), the connected check, a network-up callback, then settle. It ends once
 * RemoteVizioFragment is the last child of RemoteFragment. key and app build the exact request
 * text the TV is expected to record.
 */
package unnamed

import android.net.ConnectivityManager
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
import standin.VizioTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.vizio.VizioEventType
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney
import unnamed.LgVizioJobsSupport.connect
import unnamed.LgVizioJobsSupport.connected
import unnamed.LgVizioJobsSupport.openMain
import unnamed.LgVizioJobsSupport.received
import unnamed.LgVizioJobsSupport.settle
import unnamed.LgVizioJobsSupport.swipe
import unnamed.LgVizioJobsSupport.fingerTap
import unnamed.LgVizioJobsSupport.tap

/** D2 (Vizio: PIN pairing on 7345) and the Vizio remote (R1, R6, R9-R11, R13/R14) against the stand-in Vizio TV. */
@RunWith(RobolectricTestRunner::class)
class VizioRemoteJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = LgVizioJobsSupport.settings()

        /**
         * key(VizioEventType.home) reads the event's codeSet and code. key(4, 6) gives a KEYLIST
         * entry with CODESET 4, CODE 6 and ACTION KEYPRESS.
         */
        private fun key(e: VizioEventType) = key(e.codeSet, e.code)
        private fun key(codeSet: Int, code: Int) = "PUT /key_command/ {\"KEYLIST\":[{\"CODESET\":$codeSet,\"CODE\":$code,\"ACTION\":\"KEYPRESS\"}]}"
        /**
         * APP_ID is written as a quoted string and MESSAGE is empty, so app(5, 1) gives NAME_SPACE
         * 5 and APP_ID "1".
         */
        private fun app(nameSpace: Int, id: Int) = "PUT /app/launch {\"VALUE\":{\"MESSAGE\":\"\",\"NAME_SPACE\":$nameSpace,\"APP_ID\":\"$id\"}}"
    }

    /**
     * JUnit makes a new instance per test, so each test starts its own TV. single() fails unless
     * exactly one Vizio TV was started.
     */
    private val tv = SearchJourney.startTvs("vizio").single() as VizioTv

    /**
     * Closing after each test frees the TV before the next test starts another.
     */
    @After
    fun stop() = tv.close()

    /** The phone's network is up, as App's network callback hears it (the Vizio remote checks it). */
    private fun networkUp() {
        val cm = App.instance.getSystemService(ConnectivityManager::class.java)!!
        // This relies on Robolectric reporting an active network; each registered callback is told
        // it is available.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    /** D2 with the PIN the TV shows, then the remote tab's Vizio remote (R1). */
    private fun remote(upgraded: Boolean = true): MainActivity {
        val main = openMain(upgraded)
        connect(main, tv) { tv.pin() }
        connected(main, tv, "VIZIO V5")
        networkUp()
        // settle lets the queued main-looper work finish before the fragments are inspected.
        settle()
        val host = main.supportFragmentManager.fragments.filterIsInstance<RemoteFragment>().single()
        // lastOrNull yields null when RemoteFragment has no child, which fails the equality
        // instead of throwing.
        assertEquals(RemoteVizioFragment::class.java, host.childFragmentManager.fragments.lastOrNull()?.javaClass)
        return main
    }

    /**
     * settle after performClick runs the posted work, so the asserts that follow see its toasts,
     * dialogs and requests.
     */
    private fun MainActivity.click(id: Int) = findViewById<View>(id)!!.performClick().also { settle() }

    @Test
    fun d2_pairsWithThePinAndKeepsTheToken() {
        val main = openMain(upgraded = false)
        var pin = ""
        // The lambda records the PIN the TV showed, so the pairing/pair request can be checked for
        // that exact value.
        val search = connect(main, tv) { tv.pin()?.also { pin = it } }
        connected(main, tv, "VIZIO V5")
        assertTrue(search.isFinishing)
        // The pair line ends at PAIRING_REQ_TOKEN with no value, so only the text up to the token
        // is fixed.
        received(tv, "PUT /pairing/start {\"DEVICE_ID\":\"${tv.host}\",\"DEVICE_NAME\":\"V505-J01\"}",
            "PUT /pairing/pair {\"DEVICE_ID\":\"${tv.host}\",\"RESPONSE_VALUE\":\"$pin\",\"CHALLENGE_TYPE\":1,\"PAIRING_REQ_TOKEN\":")
        assertEquals(tv.host, App.instance.prefs.ipAddressVizio.get())
        assertTrue(App.instance.prefs.authTokenVizio.get().isNotEmpty())
    }

    @Test
    fun d2_wrongPinCancelsThePairingAndShowsTheError() {
        val main = openMain(upgraded = false)
        // The entered PIN always differs from the shown one: "0000" becomes "1111", and anything
        // else becomes "0000".
        connect(main, tv, pin = { if (it == "0000") "1111" else "0000" }) { tv.pin() }
        SearchJourney.waitFor("the error") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.connect_error) }
        // A cancel carries the device id and an empty RESPONSE_VALUE.
        received(tv, "PUT /pairing/cancel {\"DEVICE_ID\":\"${tv.host}\",\"RESPONSE_VALUE\":\"\"")
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.viewError)!!.visibility)
        assertNull(App.instance.configApp.connectedDevice)
    }

    @Test
    fun d2_emptyPinIsRefused() {
        val main = openMain(upgraded = false)
        // An empty PIN must be refused in the app with the pin_code_required toast before any pair
        // request goes out.
        connect(main, tv, pin = { "" }) { tv.pin() }
        settle()
        assertEquals(main.getString(R.string.pin_code_required), ShadowToast.getTextOfLatestToast())
        // Printing the recorded list as the message shows what the TV did get when the assert
        // fails.
        assertFalse(tv.received().toString(), tv.received().any { it.startsWith("PUT /pairing/pair") })
    }

    @Test
    fun r6_keysReachTheTvWithTheToken() {
        val main = remote()
        listOf(R.id.buttonPower, R.id.buttonHome, R.id.menu, R.id.caption, R.id.back, R.id.info, R.id.mute, R.id.exit)
            .forEach { main.click(it) }
        // These four get a touch sequence through fingerTap rather than performClick.
        listOf(R.id.btnVolumeUp, R.id.btnVolumeDown, R.id.btnChannelUp, R.id.btnChannelDown).forEach { fingerTap(main.findViewById(it)!!) }
        // info is code 6 of set 4, the set of menu, back and captions
        received(tv, key(VizioEventType.powerToggle), key(VizioEventType.home), key(VizioEventType.menu), key(VizioEventType.cc),
            key(VizioEventType.back), key(4, 6), key(VizioEventType.muteToggle), app(2, 22),
            key(VizioEventType.volumeUp), key(VizioEventType.volumeDown), key(VizioEventType.channelUp), key(VizioEventType.channelDown))
        // No recorded request may contain NO_AUTH once pairing has stored the token.
        assertFalse(tv.received().toString(), tv.received().any { it.contains("NO_AUTH") })
    }

    @Test
    fun r9_ringAndTouchpadGesturesSendDirectionKeys() {
        val main = remote()
        val ring = main.findViewById<View>(R.id.viewPressCircle)!!
        listOf(R.id.btnUp, R.id.btnDown, R.id.btnLeft, R.id.btnRight, R.id.btnOk).forEach { tap(ring, main.findViewById(it)!!) }
        main.click(R.id.viewTouch)
        val pad = main.findViewById<View>(R.id.touchpadControl)!!
        // A 200-pixel swipe to the right expects right, and dy -200 (upward on screen) expects up.
        // The final tap expects ok.
        swipe(pad, dx = 200f, dy = 0f)
        swipe(pad, dx = 0f, dy = -200f)
        tap(pad)
        val expected = listOf(VizioEventType.up, VizioEventType.down, VizioEventType.left, VizioEventType.right, VizioEventType.ok,
            VizioEventType.right, VizioEventType.up, VizioEventType.ok).map { key(it) }
        // The gestures' requests can arrive later, so the test waits for eight key commands before
        // comparing.
        SearchJourney.waitFor("8 keys") { tv.received().count { it.startsWith("PUT /key_command/") } >= 8 }
        // Sorting both lists ignores arrival order but still requires exactly these eight key
        // commands.
        assertEquals(expected.sorted(), tv.received().filter { it.startsWith("PUT /key_command/") }.sorted())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's text metrics: each key lies where a finger finds it, below Main's header
    fun r10_keypadSendsCodesAndColourKeysOnlyTellTheUser() {
        val main = remote()
        main.click(R.id.keyBoard)
        val keys = main.findViewById<RecyclerView>(R.id.recyclerKeypad)!!
        // getChildAt needs the keypad laid out; children 0, 8, 10 and 11 are expected to send the
        // four key commands checked next.
        listOf(0, 8, 10, 11).forEach { fingerTap(keys.getChildAt(it)!!) }
        received(tv, key(0, 49), key(0, 57), key(0, 48), key(8, 2))
        // viewA only shows the not_supported toast.
        main.click(R.id.viewA)
        assertEquals(main.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun r11_quickLaunchOpensTheApps() {
        val main = remote()
        main.click(R.id.btnYoutube)
        main.click(R.id.btnNetflix)
        // YouTube launches namespace 5 and Netflix namespace 3, each with app id 1.
        received(tv, app(5, 1), app(3, 1))
        main.click(R.id.btnBrowser)
        assertEquals(main.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast())
    }

    /** R12: the channels tab lists Vizio's apps (never WatchFree); a tile launches its app. */
    @Test
    fun r12_appsTabLaunchesAnApp() {
        val main = remote()
        tapAppsTile(main, "Dazn")
        // The Dazn tile launches namespace 2, app id 2.
        received(tv, app(2, 34))
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The channels tab is expected to list exactly six apps.
        assertEquals(6, list.adapter!!.itemCount)
    }

    @Test
    fun r14_voiceIsNotOfferedOnVizio() {
        val main = remote()
        main.click(R.id.voice)
        assertEquals(main.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreachableTvOpensThePairDialogAgain() {
        val main = remote()
        // Closing the TV makes the next key request fail. before is kept so the wait needs a new
        // dialog, not the one already shown.
        tv.close()
        val before = ShadowDialog.getLatestDialog()
        main.click(R.id.buttonHome)
        SearchJourney.waitFor("the pair-code dialog") { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog().isShowing }
        // The pinCode view marks the new dialog as the pair-code dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.pinCode) != null)
    }

    @Test
    fun refusedTokenOpensThePairDialogAgain() {
        val main = remote()
        // With a stale token the home key still reaches the TV; the TV's refusal is what brings
        // back the pair-code dialog.
        App.instance.prefs.authTokenVizio.set("stale")
        val before = ShadowDialog.getLatestDialog()
        main.click(R.id.buttonHome)
        SearchJourney.waitFor("the pair-code dialog") { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog().isShowing }
        received(tv, key(VizioEventType.home))
    }

    @Test
    fun networkLostAsksForWifiAndSendsNothing() {
        val main = remote()
        val cm = App.instance.getSystemService(ConnectivityManager::class.java)!!
        // Every registered callback hears that the network was lost, so the remote's next key
        // finds no connection.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        main.click(R.id.buttonHome)
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!
        assertEquals(main.getString(R.string.no_internet_connection), message.text.toString())
        // With the network lost, the home click must show the no-connection dialog and send no key
        // command.
        assertFalse(tv.received().toString(), tv.received().any { it.startsWith("PUT /key_command/") })
    }

    @Test
    fun premiumGateClosedVoiceOpensThePaywall() {
        // Without the upgrade, voice must start IAPActivity rather than show a toast.
        val main = remote(upgraded = false)
        main.click(R.id.voice)
        assertEquals(IAPActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
