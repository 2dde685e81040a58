package unnamed

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode
import com.github.kunal52.remote.Remotemessage.RemoteKeyCode.*
import standin.AndroidTv
import standin.StandinTvs
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.domain.model.ChromecastChannel
import tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.mic.MicrophoneActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchDeviceActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney

/** D2 (Android TV, the pairing code) and R1, R7, R9-R11 on an Android TV, against the stand-in Android TV's remote port. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AndroidTvRemoteJobsTest {
    companion object {
        const val HOST = "127.0.13.6"

        /**
         * Read when the companion is initialised, which happens before settings overwrites these
         * properties, so restore can put back the earlier values. A null value means the property
         * was unset, and restore clears it.
         */
        private val saved = listOf("standin.tvs", "standin.androidtv.host", "connectsdk.ssdp.interval").associateWith { System.getProperty(it) }

        @AfterClass
        @JvmStatic
        fun restore() = saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }

        @BeforeClass
        @JvmStatic
        fun settings() {
            System.setProperty("standin.tvs", "androidtv")
            System.setProperty("standin.androidtv.host", HOST)
            SearchJourney.settings()
            System.setProperty("connectsdk.ssdp.interval", "1000")
        }
    }

    private val tv = StandinTvs.startAll().single() as AndroidTv
    private lateinit var main: MainActivity
    private lateinit var search: SearchDeviceActivity

    @After
    fun tearDown() = tv.close()

    /**
     * Unlike SearchJourney.waitFor, this version advances the main looper's clock by 20 ms per
     * round and reports the TV's log on timeout. The 15-second limit is measured in wall time.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the TV got ${tv.received()}" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Looks a view up in the latest dialog, which is the pairing dialog here. Each !! fails the
     * test if there is no dialog or no such view.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog()!!.findViewById(id)!!

    /** Main's connect button, the search screen, the Android TV row: the pairing dialog asks for the code on the TV. */
    private fun openPairing() {
        main = SearchJourney.openMain()
        search = SearchJourney.openSearch(main)
        SearchJourney.tapRow(search, tv)
        waitFor("the code on the TV") { tv.pairingCode() != null }
    }

    private fun enterCode(code: String) {
        dialogView(R.id.pinCode).let { (it as EditText).setText(code) }
        dialogView(R.id.ok).performClick()
        // Runs 300 ms of main-looper time so the click's handlers, and any toast they show, have
        // run before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    }

    /** D2, then the Android TV remote in Main's remote tab (R1). */
    private fun openRemote() {
        openPairing()
        enterCode(tv.pairingCode()!!)
        // search.isFinishing shows the search screen has closed itself after the connect.
        waitFor("the TV to become current") { App.instance.configApp.connectedDevice?.ipAddress == HOST && search.isFinishing }
        // single fails if Main holds no RemoteFragment or more than one.
        val remote = main.supportFragmentManager.fragments.filterIsInstance<RemoteFragment>().single()
        // Waits until the remote's Android TV child fragment is resumed, so that its buttons can
        // be found through Main.
        waitFor("the Android TV remote") { remote.childFragmentManager.fragments.any { it is RemoteChromecastFragment && it.isResumed } }
    }

    /**
     * Only KEY and LINK lines count. HELLO, SECRET and ADB lines are left out, so pairing traffic
     * does not shift the counts that expect compares.
     */
    private fun keys() = tv.received().filter { it.startsWith("KEY ") || it.startsWith("LINK ") }

    /** Runs [action] and checks that exactly [line] reached the TV. */
    private fun expect(line: String, action: () -> Unit) {
        // The count is taken before the action and the wait is for it to grow. Only the last line
        // is compared, so if an action sends two lines, the check sees the second one.
        val before = keys().size
        action()
        waitFor(line) { keys().size > before }
        assertEquals(line, keys().last())
    }

    private fun view(id: Int): View = main.findViewById(id)!!

    /** A finger on the screen at the middle of [target], moved by (dx, dy) before it lifts. */
    private fun touch(target: View, dx: Float = 0f, dy: Float = 0f) {
        // getLocationInWindow gives window coordinates, which is what dispatch through decorView
        // expects. For example, a 100 by 60 view at (40, 200) is touched at (90, 230).
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        val t = SystemClock.uptimeMillis()
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The UP comes 50 ms after the DOWN, shifted by (dx, dy). With dx set to -30 the touchpad
        // gets a left swipe; with no shift it gets a tap.
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    @Test
    fun d2PairsWithTheCodeShownOnTheTv() {
        openPairing()
        val code = tv.pairingCode()!!
        enterCode(code)
        waitFor("the TV to become current") { App.instance.configApp.connectedDevice?.ipAddress == HOST && search.isFinishing }
        assertEquals("Chromecast", main.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        // HELLO at index 0 and SECRET with the exact code at index 1 show that pairing sent
        // nothing else in between.
        assertEquals("SECRET $code", tv.received()[1])
        assertTrue(tv.received()[0].startsWith("HELLO "))
    }

    @Test
    fun d2WrongCodeShowsTheErrorAndEmptyCodeIsRefused() {
        openPairing()
        // The app refuses an empty code itself: it shows a toast, and no SECRET line reaches the
        // TV.
        enterCode("")
        assertEquals(App.instance.getString(R.string.invalid_pin_code), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<String>(), tv.received().filter { it.startsWith("SECRET") })
        // A six-digit code that differs from the TV's. 654321 is used only when the TV happens to
        // show 123456.
        enterCode("123456".takeIf { it != tv.pairingCode() } ?: "654321")
        waitFor("the error view") { dialogView(R.id.viewError).visibility == View.VISIBLE }
        assertEquals(null, App.instance.configApp.connectedDevice)
        assertFalse(search.isFinishing)
    }

    private fun key(code: RemoteKeyCode) = "KEY ${code.number} SHORT"

    @Test
    fun r7KeysReachTheTvAsKeyPresses() {
        openRemote()
        // Each button is clicked in turn. exit expects the same HOME key as the home button.
        mapOf(R.id.buttonPower to KEYCODE_POWER, R.id.buttonHome to KEYCODE_HOME, R.id.back to KEYCODE_BACK, R.id.exit to KEYCODE_HOME,
            R.id.menu to KEYCODE_MENU, R.id.guide to KEYCODE_GUIDE, R.id.mute to KEYCODE_MUTE, R.id.play to KEYCODE_MEDIA_PLAY,
            R.id.pause to KEYCODE_MEDIA_PAUSE, R.id.stop to KEYCODE_MEDIA_STOP, R.id.skip to KEYCODE_MEDIA_FAST_FORWARD,
            R.id.prev to KEYCODE_MEDIA_REWIND, R.id.record to KEYCODE_MEDIA_RECORD
        ).forEach { (id, code) -> expect(key(code)) { view(id).performClick() } }
        // The volume and channel buttons get a real DOWN and UP through touch rather than
        // performClick.
        mapOf(R.id.btnVolumeUp to KEYCODE_VOLUME_UP, R.id.btnVolumeDown to KEYCODE_VOLUME_DOWN, R.id.btnChannelUp to KEYCODE_CHANNEL_UP,
            R.id.btnChannelDown to KEYCODE_CHANNEL_DOWN).forEach { (id, code) -> expect(key(code)) { touch(view(id)) } }
        // info has no key on this TV, so the not_supported toast is expected instead.
        view(R.id.info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(App.instance.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun r9r10r11GesturesKeypadColoursAndAppLinks() {
        openRemote()
        mapOf(R.id.btnUp to KEYCODE_DPAD_UP, R.id.btnLeft to KEYCODE_DPAD_LEFT, R.id.btnRight to KEYCODE_DPAD_RIGHT,
            R.id.btnDown to KEYCODE_DPAD_DOWN, R.id.btnOk to KEYCODE_ENTER).forEach { (id, code) -> expect(key(code)) { touch(view(id)) } }
        // viewTouch switches the remote to touchpad mode; the touchpadControl view then takes the
        // swipe and the tap below.
        view(R.id.viewTouch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        expect(key(KEYCODE_DPAD_LEFT)) { touch(view(R.id.touchpadControl), dx = -30f) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150)) // the swipe's busy window
        expect(key(KEYCODE_ENTER)) { touch(view(R.id.touchpadControl)) }
        view(R.id.keyBoard).performClick() // keypad mode
        shadowOf(Looper.getMainLooper()).idle()
        val keypad = view(R.id.recyclerKeypad) as RecyclerView
        // Keypad cells are found by contentDescription among the laid-out children. single fails
        // if no cell or several cells match.
        val cell = { name: String -> (0 until keypad.childCount).map { keypad.getChildAt(it) }.single { it.contentDescription == name } }
        expect(key(KEYCODE_1)) { cell("Keypad1").performClick() }
        expect(key(KEYCODE_0)) { cell("Keypad0").performClick() }
        mapOf(R.id.viewA to KEYCODE_PROG_RED, R.id.viewB to KEYCODE_PROG_GREEN, R.id.viewC to KEYCODE_PROG_YELLOW,
            R.id.viewD to KEYCODE_PROG_BLUE).forEach { (id, code) -> expect(key(code)) { view(id).performClick() } }
        // The app buttons send a LINK line carrying the channel's link, not a key.
        expect("LINK ${ChromecastChannel.Youtube.channel}") { view(R.id.btnYoutube).performClick() }
        expect("LINK ${ChromecastChannel.Netflix.channel}") { view(R.id.btnNetflix).performClick() }
    }

    /** R12: the channels tab; a channel tile opens its app link and comes back first, under "Recent". */
    @Test
    fun r12AppsTabOpensAChannelAndKeepsItInRecent() {
        openRemote()
        expect("LINK ${ChromecastChannel.Netflix.channel}") { tapAppsTile(main, ChromecastChannel.Netflix.title) }
        val list = view(R.id.recyclerView) as RecyclerView
        val titles = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() } }
        // The looper is idled on each round so the list can refresh. The first two rows must be
        // the Recent header and then Netflix.
        waitFor("the recent row") { shadowOf(Looper.getMainLooper()).idle(); titles().take(2) == listOf(main.getString(R.string.recent), ChromecastChannel.Netflix.title) }
    }

    /** The gate: keys need the network and a current TV; without the network the remote says so and sends nothing. */
    @Test
    fun gateWithoutNetworkSendsNothing() {
        openRemote()
        // Pushing false into connectionState plays the network going away.
        App.instance.connectionState.onNext(false)
        view(R.id.buttonHome).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        Thread.sleep(300)
        assertEquals(listOf<String>(), keys())
    }

    /** R13/R14: the keyboard and voice screens (started at their own start: the remote opens neither) type over ADB, as written. */
    @Test
    fun r13r14TextAndVoiceGoAsAdbKeyEvents() {
        openRemote()
        // The keyboard and microphone screens send their text as ADB key events, so the app's ADB
        // link must be up before either screen is used.
        waitFor("the app's ADB link to the TV") { App.instance.adbUtil.isDeviceConnected() }
        val adb = { tv.received().filter { it.startsWith("ADB ") } }
        // Each append changes the box's text and produces one ADB line, so the two appends give
        // two lines.
        val box = Robolectric.buildActivity(KeyBoardActivity::class.java).setup().get().findViewById<EditText>(R.id.edtTextBox)!!
        box.append("a")
        box.append("b")
        waitFor("two letters") { adb().size == 2 }
        // RECORD_AUDIO is granted before the mic screen starts, so the tap on btnMic can start
        // recognition.
        shadowOf(App.instance).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mic = Robolectric.buildActivity(MicrophoneActivity::class.java).setup().get()
        mic.findViewById<View>(R.id.btnMic)!!.performClick()
        // The shadow recogniser reports "Z" as the spoken result, and the mic screen passes it on
        // as one more key event.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Z")) })
        waitFor("the spoken letter") { adb().size == 3 }
        // The spoken "Z" arrives as KEYCODE_Z, in order after the typed a and b.
        assertEquals(listOf(KEYCODE_A, KEYCODE_B, KEYCODE_Z).map { "ADB shell:input keyevent ${it.number}" }, adb())
    }

    /** A code that starts with "o" cancels the pairing, as the dialog reads it; an unreachable TV shows the error view. */
    @Test
    fun d2CancelCodeAndUnreachableTv() {
        openPairing()
        enterCode("o12345")
        waitFor("the dialog to close") { !ShadowDialog.getLatestDialog()!!.isShowing }
        assertEquals(listOf<String>(), tv.received().filter { it.startsWith("SECRET") })
        // tapRow still finds the closed TV's row, so the tap tries a TV that no longer answers and
        // must end on the error view.
        tv.close()
        SearchJourney.tapRow(search, tv)
        waitFor("the error view") { dialogView(R.id.viewError).visibility == View.VISIBLE }
        assertEquals(null, App.instance.configApp.connectedDevice)
    }
}
