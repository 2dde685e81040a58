/*
 * Appends an image entry for a page to the activity's shared extracted list, then emits on
 * refreshSubject so listeners redraw; that order lets them see the new entry.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

class AddPngEntryAction(
    private val activity: WebActivity,
    private val title: String,
    private val urlCast: String,
    private val url: String
) : () -> Unit {

    override fun invoke() {
        addPngEntry()
    }

    private fun addPngEntry() {
        // Add image entry without a size
        activity.extractedItems.add(
            WebActivity.ExtractResult.ExtractUrl(
                title = title,
                thumbnail = urlCast,
                urlCast = urlCast,
                url = url,
                type = "png",
                size = null
            )
        )
        // Emitted even if an equal entry already exists, since this action never checks for
        // duplicates.
        activity.refreshSubject.onNext(Unit)
    }
}
