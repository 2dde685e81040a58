package unnamed

import androidx.appcompat.app.AppCompatDelegate

/** Whether the app runs in night mode (the theme colours pick their dark variants then). */
object DarkMode {
    @JvmStatic
    fun isEnabled(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}
