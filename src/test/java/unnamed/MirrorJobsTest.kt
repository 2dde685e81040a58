package unnamed

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tv.remote.control.firetv.tvremote.R

/** C9: the mirror tab hands mirroring to the phone's own cast settings; without them it says so. */
@RunWith(RobolectricTestRunner::class)
class MirrorJobsTest {
    private fun tapMirror(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MirrorFragment()).commitNow()
        host.findViewById<View>(R.id.buttonMirror)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun startOpensTheCastSettings() {
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(tapMirror()).nextStartedActivity.action)
    }

    @Test
    fun withoutCastSettingsItSaysSo() {
        // Nothing on this phone answers the cast settings intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val host = tapMirror()
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(host.getString(R.string.mirror_unavailable), ShadowToast.getTextOfLatestToast())
    }
}
