/*
 * Checks connecting a Samsung TV, and the Samsung remote's keys, apps, text and voice, against a
 * TV on HOST. That TV logs each socket open, socket frame and HTTP request it gets. The companion
 * points discovery and the TV at loopback for the whole class and restores the saved properties
 * afterwards. Each test instance starts its own TVs, and tearDown closes them. connectFromMain and
 * openRemote bring the app to the connected state; expect wraps each action, waits for a new log
 * line with the same first word and checks that it equals the one expected.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.widget.EditText
import android.widget.TextView
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import standin.SamsungTv
import standin.StandinTv
import standin.StandinTvs
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity
import tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.mic.MicrophoneActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney

/** D2 (Samsung) and R1, R4, R9-R11, R13, R14 on a Samsung, against the stand-in Samsung TV (wss 8002, http 8001). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SamsungRemoteJobsTest {
    companion object {
        /**
         * The loopback address the TV listens on; the saved token and the connected device are
         * both looked up by it.
         */
        const val HOST = "127.0.13.3"

        /**
         * Read when the companion loads, before settings overwrites the values, so restore can put
         * the earlier ones back.
         */
        private val saved = listOf("standin.tvs", "standin.samsung.host", "connectsdk.ssdp.interval").associateWith { System.getProperty(it) }

        @AfterClass
        @JvmStatic
        fun restore() = saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }

        @BeforeClass
        @JvmStatic
        fun settings() {
            System.setProperty("standin.tvs", "samsung")
            System.setProperty("standin.samsung.host", HOST)
            // Discovery runs over the loopback interface and searches every 1000 ms.
            System.setProperty("connectsdk.ssdp.interface", "lo")
            System.setProperty("connectsdk.ssdp.interval", "1000")
        }

        /**
         * The exact log line for one key click on the socket: "WS " and then the JSON frame, with
         * no spaces between fields.
         */
        fun frame(key: String) = "WS {\"method\":\"ms.remote.control\",\"params\":{\"Cmd\":\"Click\",\"DataOfCmd\":\"$key\"," +
            "\"Option\":\"false\",\"TypeOfRemote\":\"SendRemoteKey\"}}"
    }

    /**
     * JUnit builds a new instance for every test, so each test gets freshly started TVs.
     */
    private val tvs: List<StandinTv> = StandinTvs.startAll()
    private val tv get() = tvs.single()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = tvs.forEach { it.close() }

    /**
     * The TV answers on other threads, so this polls for up to 15 s, running posted main-looper
     * work every 20 ms. On timeout, the message includes the TV's log.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the TV got ${tv.received()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** D2 as a user does it: a later launch opens Main; its connect button, the search screen, the Samsung row, the allow dialog. */
    private fun connectFromMain(): MainActivity {
        // A later launch, so Main opens directly rather than the first-run screens.
        main = SearchJourney.openMain()
        val search = SearchJourney.openSearch(main)
        SearchJourney.tapRow(search, tv)
        // The allow prompt shows right after the row is tapped, before the TV has answered.
        assertEquals(App.instance.getString(R.string.connect_allow_on_tv), dialogMessage())
        // A token saved for HOST means the TV accepted; the search screen closes after that.
        waitFor("the token") { App.instance.prefs.getTokenForIp(HOST).isNotEmpty() }
        waitFor("the search screen to close") { search.isFinishing }
        return main
    }

    /** Connects, then waits for the Samsung remote in Main's remote tab (R1). */
    private fun openRemote() {
        connectFromMain()
        val remote = main.supportFragmentManager.fragments.filterIsInstance<RemoteFragment>().single()
        // The Samsung remote is a child of Main's single RemoteFragment, and it counts once it is
        // resumed.
        waitFor("the Samsung remote") { remote.childFragmentManager.fragments.any { it is RemoteSamsungFragment && it.isResumed } }
    }

    private fun received(prefix: String) = tv.received().filter { it.startsWith(prefix) }

    /** Runs [action] and checks that exactly [line] reached the TV. */
    private fun expect(line: String, action: () -> Unit) {
        // The first word of the line plus a space: "WS " for a frame, "POST " for an HTTP launch.
        val prefix = line.substringBefore(' ') + " "
        val before = received(prefix).size
        action()
        // Waits for one more line with that prefix, then checks the newest one, so a key that sent
        // a different frame fails here.
        waitFor(line) { received(prefix).size > before }
        assertEquals(line, received(prefix).last())
    }

    private fun view(id: Int): View = main.findViewById(id)!!

    /** A finger on the screen at the middle of [target], moved by (dx, dy) before it lifts. */
    private fun touch(target: View, dx: Float = 0f, dy: Float = 0f) {
        // Window coordinates, because the events go to the decor view, which hit-tests from the
        // window's origin.
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        val t = SystemClock.uptimeMillis()
        // No looper idling happens here; the wait inside expect runs the handling.
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    @Test
    fun d2ConnectsThroughTheAllowPromptAndSavesTheToken() {
        connectFromMain()
        assertEquals(HOST, App.instance.configApp.connectedDevice!!.ipAddress)
        assertEquals("Samsung Q90", main.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        // The first connection opens exactly one socket and sends no token.
        assertEquals(listOf("OPEN /api/v2/channels/samsung.remote.control?name=VHZDYXN0"), received("OPEN"))
    }

    @Test
    fun r4KeysReachTheTvAsRemoteControlEvents() {
        openRemote()
        mapOf(R.id.buttonPower to "KEY_POWER", R.id.buttonHome to "KEY_HOME", R.id.back to "KEY_RETURN", R.id.exit to "KEY_EXIT",
            R.id.menu to "KEY_MENU", R.id.source to "KEY_SOURCE", R.id.info to "KEY_INFO", R.id.tool to "KEY_TOOLS",
            R.id.mute to "KEY_MUTE", R.id.play to "KEY_PLAY", R.id.pause to "KEY_PAUSE", R.id.stop to "KEY_STOP",
            R.id.skip to "KEY_FF", R.id.prev to "KEY_REWIND", R.id.record to "KEY_REC"
        ).forEach { (id, key) -> expect(frame(key)) { view(id).performClick() } }
        // The volume and channel keys are driven by a finger's touch, not by performClick.
        mapOf(R.id.btnVolumeUp to "KEY_VOLUP", R.id.btnVolumeDown to "KEY_VOLDOWN", R.id.btnChannelUp to "KEY_CHUP",
            R.id.btnChannelDown to "KEY_CHDOWN").forEach { (id, key) -> expect(frame(key)) { touch(view(id)) } }
        // Every key went over the socket that D2 opened.
        assertEquals(listOf("OPEN /api/v2/channels/samsung.remote.control?name=VHZDYXN0"), received("OPEN"))
    }

    @Test
    fun r9RingAndTouchpadGesturesSendDirectionKeys() {
        openRemote()
        mapOf(R.id.btnUp to "KEY_UP", R.id.btnLeft to "KEY_LEFT", R.id.btnRight to "KEY_RIGHT", R.id.btnDown to "KEY_DOWN",
            R.id.btnOk to "KEY_ENTER").forEach { (id, key) -> expect(frame(key)) { touch(view(id)) } }
        // Switches the ring to the touchpad before the drags on it.
        view(R.id.viewTouch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pad = view(R.id.touchpadControl)
        // A 30-pixel drag to the right gives KEY_RIGHT; a 30-pixel drag upward gives KEY_UP.
        expect(frame("KEY_RIGHT")) { touch(pad, dx = 30f) }
        expect(frame("KEY_UP")) { touch(pad, dy = -30f) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150)) // the swipe's busy window
        expect(frame("KEY_ENTER")) { touch(pad) }
    }

    @Test
    fun r10KeypadAndColourKeysSendTheirCodes() {
        openRemote()
        view(R.id.keyBoard).performClick() // keypad mode
        shadowOf(Looper.getMainLooper()).idle()
        val keypad = view(R.id.recyclerKeypad) as RecyclerView
        // Cells are found by content description among the RecyclerView's laid-out children.
        mapOf("Keypad1" to "KEY_1", "Keypad0" to "KEY_0", "KeypadCHList" to "KEY_CH_LIST", "KeypadPreCH" to "KEY_PRECH").forEach { (cell, key) ->
            expect(frame(key)) { (0 until keypad.childCount).map { keypad.getChildAt(it) }.single { it.contentDescription == cell }.performClick() }
        }
        mapOf(R.id.viewA to "KEY_RED", R.id.viewB to "KEY_GREEN", R.id.viewC to "KEY_YELLOW", R.id.viewD to "KEY_BLUE")
            .forEach { (id, key) -> expect(frame(key)) { view(id).performClick() } }
    }

    @Test
    fun r11AppKeysLaunchTizenAppsOverHttp() {
        openRemote()
        // Each app key is an HTTP POST naming the Tizen app id, not a socket frame.
        mapOf(R.id.btnYoutube to "111299001912", R.id.btnNetflix to "3201907018807", R.id.btnBrowser to "org.tizen.browser")
            .forEach { (id, app) -> expect("POST /api/v2/applications/$app") { view(id).performClick() } }
    }

    /** R12: the channels tab lists the Tizen apps; a tile launches its app over HTTP. */
    @Test
    fun r12AppsTabLaunchesATizenApp() {
        openRemote()
        // tapAppsTile picks the Prime Video tile; expect checks the launch POST for its id.
        expect("POST /api/v2/applications/3201910019365") { tapAppsTile(main, "Prime Video") }
    }

    /** The keyboard screen and the voice screen (started at their own start: the Samsung remote opens neither). */
    @Test
    fun r13r14TextAndVoiceSendOnlyTheirDigits() {
        connectFromMain()
        // The keyboard screen is started on its own, with no extras.
        val keyboard = Robolectric.buildActivity(KeyBoardActivity::class.java).setup().get()
        val box = keyboard.findViewById<EditText>(R.id.edtTextBox)!!
        "ch1".forEach { box.append("$it") }
        // These screens send frames with a space after each colon and comma, unlike frame(), and
        // the comparison below is by exact text.
        val typed = { key: String -> "WS { \"method\": \"ms.remote.control\", \"params\": { \"Cmd\": \"Click\", \"DataOfCmd\": \"$key\", " +
            "\"Option\": \"false\", \"TypeOfRemote\": \"SendRemoteKey\" } }" }
        waitFor("the digit") { received("WS").isNotEmpty() }
        shadowOf(App.instance).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mic = Robolectric.buildActivity(MicrophoneActivity::class.java).setup().get()
        mic.findViewById<View>(R.id.btnMic)!!.performClick()
        // The recognizer reports "channel 42!". Only the digits 4 and 2 go out, making three
        // frames together with the typed 1.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("channel 42!")) })
        waitFor("the spoken digits") { received("WS").size == 3 }
        // A further 300 ms lets any extra frame arrive before the list is checked exactly.
        Thread.sleep(300)
        assertEquals(listOf(typed("KEY_1"), typed("KEY_4"), typed("KEY_2")), received("WS"))
    }

    /** Main's voice button: the paywall until premium; with premium (set here) the Samsung remote shows its hint. */
    @Test
    fun voiceButtonIsBehindPremium() {
        openRemote()
        view(R.id.voice).performClick()
        // Without premium, the voice button opens the purchase screen.
        assertEquals(IAPActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        App.instance.prefs.upgraded.set(true)
        // One second of looper time passes after the flag is set, before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view(R.id.voice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.hint_message), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Null when no dialog has shown or the latest one has no message view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

    @Test
    fun d2DeniedOnTheTvShowsTheRetryMessage() {
        (tv as SamsungTv).allows(false)
        SearchJourney.tapRow(SearchJourney.openSearch(SearchJourney.openMain()), tv)
        waitFor("the error") { dialogMessage() == App.instance.getString(R.string.connect_failed_retry) }
        // The refusal leaves no token saved for HOST and no connected device.
        assertEquals("", App.instance.prefs.getTokenForIp(HOST))
        assertEquals(null, App.instance.configApp.connectedDevice)
    }

    @Test
    fun d2UnreachableTvShowsTheRetryMessage() {
        val search = SearchJourney.openSearch(SearchJourney.openMain())
        // The row must be listed before the TV goes away, so the tap aims at a found device that
        // no longer answers.
        waitFor("the Samsung row") { SearchJourney.rows(search).containsKey(HOST) }
        tv.close()
        SearchJourney.tapRow(search, tv)
        waitFor("the error") { dialogMessage() == App.instance.getString(R.string.connect_failed_retry) }
        assertEquals(null, App.instance.configApp.connectedDevice)
    }

    /** D3 then D2 again: the saved token goes in the socket URL, so a TV that would refuse a new phone lets this one in. */
    @Test
    fun d2AgainBringsTheSavedToken() {
        connectFromMain()
        val token = App.instance.prefs.getTokenForIp(HOST)
        (tv as SamsungTv).allows(false)
        // Main's connect view opens a dialog whose disconnect button drops the TV.
        view(R.id.viewConnect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_disconnect)!!.performClick()
        waitFor("the TV to be dropped") { App.instance.configApp.connectedDevice == null }
        val search = SearchJourney.openSearch(main)
        SearchJourney.tapRow(search, tv)
        waitFor("the TV again") { App.instance.configApp.connectedDevice?.ipAddress == HOST && search.isFinishing }
        // The reconnect's socket URL ends with the token saved by the first connection.
        assertEquals("OPEN /api/v2/channels/samsung.remote.control?name=VHZDYXN0&token=$token", received("OPEN").last())
    }

    /** The TV restarts under the remote: the next key finds the socket closed, reconnects with the saved token and is resent. */
    @Test
    fun r4KeyAfterTheTvRestartsReconnectsAndResends() {
        openRemote()
        val token = App.instance.prefs.getTokenForIp(HOST)
        tv.close()
        // Half a second passes with no TV on HOST before a new one takes the same ports, 8001 and
        // 8002, without the app being told.
        Thread.sleep(500)
        val again = SamsungTv(HOST, 8001, 8002, "Samsung Q90", "QN90A").start()
        try {
            view(R.id.buttonHome).performClick()
            val end = System.currentTimeMillis() + 15_000
            // Polls the new TV's log directly, for up to 15 s, until a socket frame arrives; the
            // assertion below reports whatever did arrive.
            while (again.received().none { it.startsWith("WS ") } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The new TV sees only a reopen carrying the saved token, followed by the resent home
            // key.
            assertEquals(listOf("OPEN /api/v2/channels/samsung.remote.control?name=VHZDYXN0&token=$token", frame("KEY_HOME")), again.received())
        } finally {
            again.close()
        }
    }
}
