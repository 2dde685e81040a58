package unnamed

/** A view that re-reads its palette colours when the theme changes; `animate` fades to the new colours. */
interface ThemeObserver {
    fun onColorsChanged(animate: Boolean?)

    /** Night mode switched: the palette resolves other colours, so they are re-read at once. */
    fun onThemeModeChanged(isDarkTheme: Boolean?) = onColorsChanged(false)
}
