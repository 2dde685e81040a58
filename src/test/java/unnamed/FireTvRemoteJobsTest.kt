/*
 * Presses the remote's controls through the UI on a connected FireTv. It then waits until the TV
 * has received the expected HTTP action or app requests, or the ADB shell commands the app falls
 * back to. Companion helpers extend FireTvRun: view finds a view in Main, tap clicks and runs 300
 * ms of looper work, touch sends a down and up pair, and expect polls the TV's received list.
 * Other tests cover keyboard and voice text, a refused token, and the premium gate.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.remote.control.firetv.tvremote.R

/** R1, R2, R9-R11, R13, R14: the Fire TV remote against the stand-in Fire TV, connected as D2 does it. */
@RunWith(RobolectricTestRunner::class)
class FireTvRemoteJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun settings() = FireTvRun.settings()

        /**
         * The !! fails at once if the id is not in Main's layout.
         */
        fun FireTvRun.view(id: Int): View = main.findViewById(id)!!

        fun FireTvRun.tap(id: Int) {
            view(id).performClick()
            FireTvRun.idle(300)
        }

        /** A finger on a touch surface from the centre of [from] (or a point) to [dx], [dy] further. */
        fun FireTvRun.touch(surface: Int, from: Int, dx: Float = 0f, dy: Float = 0f) {
            // x and y are the on-screen centre of from. The up event arrives 50 ms later, dx and
            // dy away, so a zero offset acts as a tap and a long one as a swipe.
            val loc = IntArray(2).also { view(from).getLocationOnScreen(it) }
            val x = loc[0] + view(from).width / 2f
            val y = loc[1] + view(from).height / 2f
            val t = SystemClock.uptimeMillis()
            view(surface).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            view(surface).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
            FireTvRun.idle(300)
        }

        fun FireTvRun.expect(vararg lines: String) =
            FireTvRun.waitUntil("the TV to receive ${lines.toList()}", detail = { tv.received() }) { tv.received().containsAll(lines.toList()) }
    }

    @Test
    fun keysGesturesAndAppsReachTheTv() = FireTvRun().use { run ->
        run.connect()
        assertTrue(run.view(R.id.button_home).isShown) // R1: the Fire TV remote
        listOf(R.id.button_home, R.id.btn_back, R.id.menu, R.id.mute).forEach { run.tap(it) }
        LgVizioJobsSupport.fingerTap(run.view(R.id.btn_increase))
        LgVizioJobsSupport.fingerTap(run.view(R.id.btn_decrease))
        // Each direction is pressed at its button's centre on the ring surface.
        listOf(R.id.btnUp, R.id.btnDown, R.id.btnLeft, R.id.btnRight, R.id.btnOk).forEach { run.touch(R.id.view_press_circle, it) }
        // Eleven action requests; the touchpad check below skips exactly these.
        run.expect(*listOf("home", "back", "menu", "mute", "volume_up", "volume_down", "dpad_up", "dpad_down", "dpad_left",
            "dpad_right", "select").map { "POST /v1/FireTV?action=$it" }.toTypedArray())
        // R2 media keys: ADB only
        listOf(R.id.btn_backward, R.id.btn_pause_play, R.id.btn_forward).forEach { run.tap(it) }
        run.expect("ADB shell:input dpad keyevent 89", "ADB shell:input dpad keyevent 85", "ADB shell:input dpad keyevent 90")
        // R9: the touchpad
        run.tap(R.id.view_touch)
        // A 200 px move right, then 200 px up (negative y), then no move; the expected keys are
        // dpad_right, dpad_up and select.
        run.touch(R.id.touchpad_control, R.id.touchpad_control, dx = 200f)
        run.touch(R.id.touchpad_control, R.id.touchpad_control, dy = -200f)
        run.touch(R.id.touchpad_control, R.id.touchpad_control)
        val touchpad = listOf("dpad_right", "dpad_up", "select").map { "POST /v1/FireTV?action=$it" }
        FireTvRun.waitUntil("the touchpad's keys", detail = { run.tv.received() }) {
            // Dropping the first 11 action posts leaves only the touchpad's keys, which are
            // compared sorted so their order does not matter.
            run.tv.received().filter { it.startsWith("POST /v1/FireTV?action=") }.drop(11).sorted() == touchpad.sorted()
        }
        // R11
        listOf(R.id.btn_youtube, R.id.btn_netflix, R.id.btn_browser).forEach { run.tap(it) }
        run.expect("POST /v1/FireTV/app/com.amazon.firetv.youtube", "POST /v1/FireTV/app/com.netflix.ninja",
            "POST /v1/FireTV/app/com.amazon.cloud9")
        val opened = listOf("com.amazon.firetv.youtube", "com.netflix.ninja", "com.amazon.cloud9")
        // Each app opened by a quick-launch key must also appear among the recent rows.
        FireTvRun.waitUntil("the recent rows", detail = { run.recent() }) { run.recent().map { it.fireTvChannel?.appId }.containsAll(opened) }
    }

    @Test
    fun keyboardAndVoiceSendText() = FireTvRun().use { run ->
        run.connect()
        run.tap(R.id.keyboard) // R13
        val intent = shadowOf(run.main).nextStartedActivity
        // The keyboard screen is built from the class named in the started intent, the way the
        // system would launch it.
        val keyboard = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        keyboard.findViewById<EditText>(R.id.edtTextBox)!!.setText("news")
        run.expect("POST /v1/FireTV/keyboard {\"text\":\"news\"}")
        // Finished before the voice step, so only Main handles the result.
        keyboard.finish()
        run.tap(R.id.voice) // R14: the recognizer answers
        val speech = shadowOf(run.main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        shadowOf(run.main).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Play, café!")))
        // The spoken "Play, café!" loses the comma, the é and the exclamation mark, which leaves
        // "Play caf".
        run.expect("POST /v1/FireTV/keyboard {\"text\":\"Play caf\"}")
    }

    @Test
    fun apiErrorFallsBackToAdb() = FireTvRun().use { run ->
        run.connect()
        run.app.prefs.clientTokenFireTv.set("stale") // the TV answers 401
        run.tap(R.id.button_home)
        run.tap(R.id.btn_youtube)
        // With the token refused, both the home key and the app launch go over ADB.
        run.expect("ADB shell:input keyevent 3", "ADB shell:monkey -p com.amazon.firetv.youtube -c android.intent.category.LAUNCHER 1")
        FireTvRun.waitUntil("the recent row") { run.recent().isNotEmpty() }
        // The launch is still recorded as a recent row.
        assertEquals("com.amazon.firetv.youtube", run.recent().first().fireTvChannel?.appId)
    }

    @Test
    fun withoutPremiumTheGateOpensThePaywall() = FireTvRun(premium = false).use { run ->
        run.tap(R.id.button_home)
        // Without the upgrade, the tap opens IAPActivity instead of sending a key.
        assertTrue(shadowOf(run.main).nextStartedActivity.component!!.className.endsWith("IAPActivity"))
        assertEquals(listOf<String>(), run.received()) // no key reaches the TV
    }
}
