/*
 * Rebuilds the cast sheet's items for the page the web view shows and sets the cast button to
 * match. Items are the per-page entry in extractedUrls, kept only if it is an ExtractUrl, followed
 * by every extracted item whose url equals the page address.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import tv.remote.control.firetv.tvremote.databinding.ActivityWebBinding
import tv.remote.control.firetv.tvremote.R

class CastListUpdateAction(private val activity: WebActivity) : () -> Unit {

    override fun invoke() {
        updateCastList()
    }

    private fun updateCastList() {
        // If the web view has no URL, the sheet and button keep their previous state.
        val title = (activity.binding as ActivityWebBinding).webView.url ?: return
        val oldArrayCast = activity.extractedUrls[title]?.let {
            if (it is WebActivity.ExtractResult.ExtractUrl) listOf(it) else null
        } ?: emptyList()
        val sheet = (activity.sheetDataCanCast)
        sheet.items = ArrayList<WebActivity.ExtractResult.ExtractUrl>().apply {
            // Phần link extract
            addAll(oldArrayCast)
            val matching = activity.extractedItems.filter { it.url == title }
            addAll(matching)
        }
        (activity.binding as ActivityWebBinding).apply {
            // Clickability and icon both depend on whether the rebuilt list is empty.
            layoutCast.isClickable = activity.sheetDataCanCast.items.isNotEmpty()
            this.imgCast.setImageResource(
                if (activity.sheetDataCanCast.items.isNotEmpty())
                    R.drawable.ic_cast_available
                else
                    R.drawable.ic_cast_unavailable
            )
        }
    }
}
