/*
 * Connects a Roku and checks the ECP requests sent by its remote screen, keyboard screen and voice
 * input. rokuRemote starts the TV, connects it through SearchJourney, waits for the
 * RemoteRokuFragment to be shown and keeps it in remote. keys then waits for a running total of
 * POST lines in the TV's log and returns all of them. Where requests may arrive in any order, the
 * tests compare them sorted; where order matters, they wait after each input.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandinTv
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.tap
import tv.remote.control.firetv.tvremote.features.search_device.SearchJourney.waitFor
import java.util.concurrent.TimeUnit

/** R1, R3, R9-R11, R13, R14 on a Roku connected the way D2 connects it; each checks the ECP requests the stand-in got. */
@RunWith(RobolectricTestRunner::class)
class RokuRemoteJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = SearchJourney.settings()
    }

    /**
     * Filled by rokuRemote; stop closes each TV after every test.
     */
    private var tvs: List<StandinTv> = emptyList()
    private lateinit var main: MainActivity
    private val tv get() = tvs.single()

    @After
    fun stop() = tvs.forEach { it.close() }

    /** Main -> search -> the Roku's row; the remote tab then shows the Roku remote (R1). */
    private fun rokuRemote(): RemoteRokuFragment {
        tvs = SearchJourney.startTvs("roku")
        main = SearchJourney.openMain()
        SearchJourney.connect(main, tv)
        waitFor("the Roku remote", 30_000) {
            // The Roku remote is a child of Main's single RemoteFragment, and it counts once its
            // view is shown.
            main.supportFragmentManager.fragments.filterIsInstance<RemoteFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<RemoteRokuFragment>().firstOrNull()
                ?.takeIf { it.view?.isShown == true }?.also { remote = it } != null
        }
        return remote
    }

    private fun keys(n: Int): List<String> {
        // Only POST lines count, so GET lines such as /query/apps stay out of the total.
        waitFor("$n requests, got ${tv.received()}") { tv.received().filter { it.startsWith("POST") }.size >= n }
        return tv.received().filter { it.startsWith("POST") }
    }

    private lateinit var remote: RemoteRokuFragment

    /**
     * Falls back to Main's views for buttons outside the remote, such as the voice button.
     */
    private fun button(id: Int): View = remote.requireView().findViewById(id) ?: main.findViewById(id)!!

    /** A finger from the middle of [from] to [dx], [dy] further (0, 0: a tap), on [surface]. */
    private fun touch(surface: View, from: View, dx: Float = 0f, dy: Float = 0f) {
        // Screen coordinates of from's centre. The UP lands dx, dy further on, 80 ms after the
        // DOWN.
        val at = IntArray(2).also { from.getLocationOnScreen(it) }
        val x = at[0] + from.width / 2f
        val y = at[1] + from.height / 2f
        val t = SystemClock.uptimeMillis()
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        // Advances the main looper 300 ms so the gesture is handled before the next one starts.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    @Test
    fun r1r3KeysGoOverEcp() {
        rokuRemote()
        for (id in listOf(R.id.button_home, R.id.btn_back, R.id.button_power, R.id.btn_pause_play, R.id.btn_volume, R.id.btn_asterisk)) {
            tap(button(id))
        }
        // The volume keys take a finger's DOWN and UP on the window root instead of a tap.
        LgVizioJobsSupport.fingerTap(button(R.id.btn_increase))
        LgVizioJobsSupport.fingerTap(button(R.id.btn_decrease))
        // Eight inputs give eight requests, compared sorted so the order they arrive in doesn't
        // matter.
        assertEquals(
            listOf("Back", "Home", "Info", "Play", "PowerOn", "VolumeDown", "VolumeMute", "VolumeUp").map { "POST /keypress/$it" },
            keys(8).sorted(),
        )
    }

    @Test
    fun r9RingAndTouchpadGestures() {
        rokuRemote()
        val ring = button(R.id.view_press_circle)
        // Both touches land on the ring, at the centres of the Up and OK keys, giving Up and
        // Select.
        touch(ring, button(R.id.btnUp))
        touch(ring, button(R.id.btnOk))
        tap(button(R.id.view_touch))
        val pad = button(R.id.touchpad_control)
        // A 200-pixel drag to the left gives Left; the still tap that follows gives Select.
        touch(pad, pad, dx = -200f)
        touch(pad, pad)
        assertEquals(listOf("Left", "Select", "Select", "Up").map { "POST /keypress/$it" }, keys(4).sorted())
    }

    @Test
    fun r11QuickLaunchOpensTheRokusChannels() {
        rokuRemote()
        tap(button(R.id.btn_youtube))
        tap(button(R.id.btn_netflix))
        tap(button(R.id.btn_browser))
        // The browser key only shows this toast, so YouTube and Netflix account for both launches.
        assertEquals(main.getString(R.string.feature_not_supported), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("POST /launch/12", "POST /launch/837"), keys(2).sorted())
    }

    /** R12: the channels tab lists what /query/apps gives; a tap launches that channel by its id. */
    @Test
    fun r12AppsTabListsTheRokusChannelsAndATapLaunchesOne() {
        rokuRemote()
        tapAppsTile(main, "YouTube")
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Reads the titles of the laid-out rows in order, as the TV's app list gave them.
        assertEquals(listOf("Netflix", "YouTube", "Apple TV"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
        assertEquals(listOf("POST /launch/837"), keys(1))
        // The list came from a GET that the TV logged; it is left out of the POST count.
        assertTrue("GET /query/apps" in tv.received())
    }

    @Test
    fun r13TypedTextGoesAsLiteralsAndBackspace() {
        rokuRemote()
        tap(button(R.id.key_board))
        val intent = checkNotNull(shadowOf(main).nextStartedActivity)
        // Builds the activity the intent names with that same intent, so it gets whatever extras
        // the remote put in.
        val keyboard = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val box = keyboard.findViewById<EditText>(R.id.edtTextBox)!!
        "a b".forEachIndexed { i, c ->
            box.append(c.toString())
            // Waiting after each character fixes the order: a, then the space as %20, then b.
            keys(i + 1)
        }
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals(listOf("Lit_a", "Lit_%20", "Lit_b", "Backspace").map { "POST /keypress/$it" }, keys(4))
        // Text appended at once goes as one literal: "cd e" becomes Lit_cd%20e, the fifth request.
        box.append("cd e")
        assertEquals("POST /keypress/Lit_cd%20e", keys(5).last())
    }

    @Test
    fun r14VoiceResultGoesAsText() {
        rokuRemote()
        tap(button(R.id.btn_micro_below))
        val asked = checkNotNull(shadowOf(main).nextStartedActivityForResult)
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        val said = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Hi, Roku!"))
        // The recognizer's result comes back through the activity result, as if the speech screen
        // had answered.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, said)
        // "Hi, Roku!" gives one request per letter or space; the comma and the exclamation mark
        // send nothing.
        assertEquals(listOf("H", "i", "%20", "R", "o", "k", "u").map { "POST /keypress/Lit_$it" }, keys(7))
    }

    @Test
    fun mainsVoiceButtonIsPremiumOnly() {
        rokuRemote()
        tap(button(R.id.voice))
        // Without premium, the voice button opens the purchase screen.
        assertEquals(IAPActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        // With the premium flag on, the same button starts speech recognition.
        App.instance.prefs.isUpgraded.set(true)
        tap(button(R.id.voice))
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(main).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun keysToAnUnreachableRokuAreDropped() {
        rokuRemote()
        tv.close()
        tap(button(R.id.button_home))
        // Half a second of real time follows for the request's attempt before the check that none
        // arrived.
        waitFor("the key's try") { true }
        Thread.sleep(500)
        assertTrue(tv.received().none { it.startsWith("POST") })
        // The remote is still shown after the dropped key.
        assertTrue(button(R.id.button_home).isShown)
    }
}
