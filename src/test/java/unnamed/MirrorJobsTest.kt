/*
 * Opens Main on its mirror tab, taps the mirror button and checks where that leads. Normally it
 * leads to the phone's cast settings screen. When no activity answers that intent, the app shows a
 * toast instead. tapMirror runs the click's posted work before either test reads the started
 * activity or the toast.
 */
package unnamed

import android.os.Looper
import android.provider.Settings
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.cast.CastWebRun
import tv.remote.control.firetv.tvremote.features.main.MainActivity

/** C9: Main's mirror tab hands mirroring to the phone's own cast settings; without them it says so. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = CastWebRun.PHONE)
class MirrorJobsTest {
    private fun tapMirror(): MainActivity {
        val main = CastWebRun.main(null, tab = R.id.tabMirror)
        main.findViewById<View>(R.id.buttonMirror)!!.performClick()
        // Idling runs any work the click posted before the checks look at the result.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun startOpensTheCastSettings() {
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(tapMirror()).nextStartedActivity.action)
    }

    @Test
    fun withoutCastSettingsItSaysSo() {
        // Nothing on this phone answers the cast settings intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With checkActivities on, Robolectric throws for an intent that nothing resolves, so no
        // activity is recorded and the app's fallback toast must be the latest one.
        assertNull(shadowOf(tapMirror()).nextStartedActivity)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mirror_unavailable), ShadowToast.getTextOfLatestToast())
    }
}
