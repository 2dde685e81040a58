/*
 * Keeps a set of theme observers and passes colour and night-mode changes on to each of them.
 */
package unnamed

import java.util.Collections
import java.util.WeakHashMap

/** The attached themed views; [notifyColorsChanged] tells each one to re-read its colours. */
object ThemeObserverRegistry {
    /**
     * The weak keys let a collected view drop out without unregister; the set's own monitor guards
     * every access.
     */
    private val observers = Collections.newSetFromMap(WeakHashMap<ThemeObserver, Boolean>())

    fun register(observer: ThemeObserver) {
        synchronized(observers) { observers.add(observer) }
    }

    fun unregister(observer: ThemeObserver) {
        synchronized(observers) { observers.remove(observer) }
    }

    fun notifyColorsChanged(animate: Boolean) {
        // Copies the set under the lock and calls outside it, so an observer may register or
        // unregister during its callback.
        synchronized(observers) { observers.toList() }.forEach { it.onColorsChanged(animate) }
    }

    fun notifyThemeModeChanged(isDarkTheme: Boolean) {
        synchronized(observers) { observers.toList() }.forEach { it.onThemeModeChanged(isDarkTheme) }
    }
}
