package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import tv.remote.control.firetv.tvremote.R

/** System bars: the app draws edge to edge under transparent bars and pads its content by their insets. */
object WindowUtils {
    private const val PAD_TOP = 1
    private const val PAD_BOTTOM = 2

    /** Dark icons on the bars when [isLightTheme], light icons otherwise. */
    @JvmStatic
    fun setSystemBarsLight(activity: Activity, isLightTheme: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
            isAppearanceLightStatusBars = isLightTheme
            isAppearanceLightNavigationBars = isLightTheme
        }
    }

    /** Transparent status bar over the content, which keeps clear of it by a top padding. */
    @JvmStatic
    fun applyStatusBarInsets(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        pad(window, PAD_TOP)
    }

    /** The app draws under transparent bars and keeps clear of them itself (its own insets handling). */
    @JvmStatic
    fun transparentBars(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Content keeps clear of the navigation bar by a bottom padding. */
    @JvmStatic
    fun applyNavigationInsets(window: Window) = pad(window, PAD_BOTTOM)

    private fun pad(window: Window, side: Int) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decor = window.decorView
        val sides = (decor.getTag(R.id.window_insets_sides) as? Int ?: 0) or side
        decor.setTag(R.id.window_insets_sides, sides)
        // On the decor view, which stays put while AppCompat swaps the content frame in onCreate.
        ViewCompat.setOnApplyWindowInsetsListener(decor) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.findViewById<View>(android.R.id.content)?.setPadding(
                0, if (sides and PAD_TOP != 0) bars.top else 0, 0, if (sides and PAD_BOTTOM != 0) bars.bottom else 0,
            )
            ViewCompat.onApplyWindowInsets(v, insets)
        }
        ViewCompat.requestApplyInsets(decor)
    }
}
