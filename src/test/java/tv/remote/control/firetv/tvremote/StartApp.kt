package tv.remote.control.firetv.tvremote

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandinTvs
import java.io.File

/**
 * The start: boots the app from its manifest (Robolectric creates the manifest's Application), launches the
 * launcher activity with the stand-in TVs running, follows the activities it opens until none opens for a while,
 * then prints the screen's activity and visible texts and saves a PNG of it (target/start-screen.png).
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val tvs = StandinTvs.startAll()
        try {
            val screen = launchAndSettle()
            println("screen: ${screen.javaClass.name}")
            visibleTexts(screen.window.decorView).forEach { println("  text: $it") }
            println("png: ${savePng(screen).absolutePath}")
        } finally {
            tvs.forEach { it.close() }
        }
    }

    companion object {
        /** Launches the manifest's launcher activity and follows each activity it starts until the app settles. */
        fun launchAndSettle(quietMillis: Long = 2_000, maxMillis: Long = 30_000): Activity {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = checkNotNull(app.packageManager.resolveActivity(main, 0)) { "no launcher activity in the manifest" }
            var current = start(Intent(main).setClassName(app, launcher.activityInfo.name))
            val end = System.currentTimeMillis() + maxMillis
            var quietSince = System.currentTimeMillis()
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity
                if (next != null) {
                    current = start(next)
                    quietSince = System.currentTimeMillis()
                } else {
                    Thread.sleep(50)
                }
            }
            return current
        }

        private fun start(intent: Intent): Activity {
            val type = Class.forName(checkNotNull(intent.component).className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        private fun savePng(activity: Activity): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
