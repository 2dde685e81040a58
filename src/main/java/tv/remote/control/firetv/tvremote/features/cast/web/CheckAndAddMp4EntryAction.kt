/*
 * Records an mp4 link found on a page: it trims the shared extracted list, skips duplicates, then
 * appends and signals a refresh. The trim runs before the duplicate check, so the list can shrink
 * even when nothing is added.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import unnamed.runCatchingOrNull

class CheckAndAddMp4EntryAction(
    private val activity: WebActivity,
    private val urlCast: String,
    private val title: String,
    private val url: String
) : () -> Unit {

    override fun invoke() {
        checkAndAddMp4Entry()
    }

    private fun checkAndAddMp4Entry() {
        // Drop the 5 oldest items once the list holds 30 or more
        runCatchingOrNull {
            // With 30 items the list drops to 25, and the new entry makes 26; with 29 nothing is
            // removed.
            if (activity.extractedItems.size >= 30) {
                repeat(5) {
                    if (activity.extractedItems.isNotEmpty()) {
                        activity.extractedItems.removeAt(0)
                    }
                }
            }
        }
        // Exit if already found
        if (activity.extractedItems.any { it.urlCast == urlCast }) return
        // Add MP4 entry
        runCatchingOrNull {
            // Duplicates are judged only by urlCast, so the same link seen from another page is
            // not added again.
            activity.extractedItems.add(
                WebActivity.ExtractResult.ExtractUrl(
                    title = title,
                    thumbnail = urlCast,
                    urlCast = urlCast,
                    url = url,
                    type = "mp4",
                    size = "0 KB"
                )
            )
            // Shares the guarded block with the add, so no refresh is sent if the add throws.
            activity.refreshSubject.onNext(Unit)
        }
    }
}
