package tv.remote.control.firetv.tvremote.features.cast.web

/**
 * Only trims and never adds; unlike the mp4 path, it does not go through runAction.
 */
class TrimOldEntriesFromImageAction(private val activity: WebActivity) : () -> Unit {

    override fun invoke() {
        trimOldEntries()
    }

    private fun trimOldEntries() {
        // Drop the 5 oldest items once the list holds 30 or more
        if (activity.extractedItems.size >= 30) {
            // For example, 30 items leave 25.
            repeat(5) {
                if (activity.extractedItems.isNotEmpty()) {
                    activity.extractedItems.removeAt(0)
                }
            }
        }
    }
}
