package tv.remote.control.firetv.tvremote.features.cast.web

// Drops the five oldest entries once ten or more are stored
internal class TrimQueueAction(private val activity: WebActivity) : () -> Unit by {
    /**
     * Example: twelve stored items drop to seven; nine stay untouched.
     */
    if (activity.extractedItems.size >= 10) {
        repeat(5) { if (activity.extractedItems.isNotEmpty()) activity.extractedItems.removeAt(0) }
    }
}
