package unnamed

import android.app.Activity
import tv.remote.control.firetv.tvremote.R

/** Layers the app's theme overlays onto an activity's theme after it was created. */
object ThemeApplier {
    /** The app's base overlay: fonts and accent colours. */
    @JvmStatic
    fun applyTheme(activity: Activity) = activity.theme.applyStyle(R.style.ThemeOverlay_Shell, true)

    /** The alternate (dark) palette: window and text colours. */
    @JvmStatic
    fun applyAlternateTheme(activity: Activity) = activity.theme.applyStyle(R.style.ThemeOverlay_Shell_Alternate, true)
}
