package tv.remote.control.firetv.tvremote.features

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.remote.control.firetv.tvremote.StartApp
import tv.remote.control.firetv.tvremote.common.App
import tv.remote.control.firetv.tvremote.features.iap.IAPActivity
import tv.remote.control.firetv.tvremote.features.language.LanguageActivity
import tv.remote.control.firetv.tvremote.features.main.MainActivity
import tv.remote.control.firetv.tvremote.features.tutorial.TutorialActivity

/** S2-S9: the shell's screens, run from the launcher (or the screen's own start) the way a user runs them. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val prefs get() = App.instance.prefs

    @Test
    fun firstLaunchGoesThroughOnboardingThenStraightToMain() {
        val language = StartApp.launchAndSettle() as LanguageActivity
        tap(language.binding.viewDone)
        assertTrue(prefs.isAcceptLanguage.get())
        assertEquals("en", prefs.language.get())
        val tutorial = follow<TutorialActivity>(language)
        assertTrue(language.isFinishing)
        repeat(3) { tap(tutorial.binding.buttonContinue) }
        assertTrue(prefs.isAcceptedTutorial.get())
        val paywall = follow<IAPActivity>(tutorial)
        assertTrue(paywall.intent.getBooleanExtra(IAPActivity.IS_FIRST, false))
        waitUntil { paywall.binding.iconClose.visibility == View.VISIBLE }
        tap(paywall.binding.iconClose)
        val main = follow<MainActivity>(paywall)
        assertFalse(main.intent.getBooleanExtra("isPurchased", true))

        assertEquals(MainActivity::class.java, StartApp.launchAndSettle().javaClass)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A user's tap: the click, then the time a user takes before the next one (the clicks are throttled). */
    private fun tap(view: View) {
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun waitUntil(maxMillis: Long = 6_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50); idle()
        }
    }

    /** The activity [from] started (after its click), created and resumed. */
    private inline fun <reified T : Activity> follow(from: Activity): T {
        idle()
        val intent: Intent = checkNotNull(shadowOf(from).nextStartedActivity) { "${from.javaClass.simpleName} started nothing" }
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
