package tv.remote.control.firetv.tvremote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.remote.control.firetv.tvremote.features.language.LanguageActivity
import javax.inject.Inject

/**
 * S1: the app boots from its manifest, AppComponent injects every @Inject field of App, and Splash routes a
 * first launch to the language screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun bootsInjectsAndRoutesFirstLaunch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.javaClass.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach {
            it.isAccessible = true
            assertNotNull("App.${it.name}", it.get(app))
        }
        assertEquals(LanguageActivity::class.java, StartApp.launchAndSettle().javaClass)
    }
}
