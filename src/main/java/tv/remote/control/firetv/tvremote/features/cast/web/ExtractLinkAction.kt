/*
 * Picks the first castable link for the page the web view shows and passes it to showVideoCast,
 * together with isTiktokUrl's result for the page address. Candidates are the per-page ExtractUrl
 * first, then matching extracted items, so the per-page entry wins when both qualify.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import tv.remote.control.firetv.tvremote.databinding.ActivityWebBinding
import tv.remote.control.firetv.tvremote.R

class ExtractLinkAction(private val activity: WebActivity) : () -> Unit {

    override fun invoke() {
        extractLink()
    }

    private fun extractLink() {
        "ExtractLink link: ${activity.extractedUrls.size}"
        val title = (activity.binding as ActivityWebBinding).webView.url ?: return
        val array = activity.extractedUrls[title]?.let {
            if (it is WebActivity.ExtractResult.ExtractUrl) listOf(it) else null
        } ?: emptyList()
        // Phần link extract
        val arrayExtract = ArrayList(array)
        val arrayClick = ArrayList<WebActivity.ExtractResult.ExtractUrl>().apply {
            val matching = activity.extractedItems.filter { it.url == title }
            addAll(matching)
        }
        val list = mutableListOf<WebActivity.ExtractResult.ExtractUrl>().apply {
            addAll(arrayExtract)
            addAll(arrayClick)
        }
        // A link qualifies if it contains any string from the cast_extensions array and none of
        // the listed image extensions; if nothing qualifies, nothing is shown.
        val find = list.find {
            activity.resources.getStringArray(R.array.cast_extensions).any { ext ->
                it.urlCast.contains(ext)
            } && it.urlCast.contains(".jpg").not()
                    && it.urlCast.contains(".webp").not()
                    && it.urlCast.contains(".png").not()
                    && it.urlCast.contains(".jpeg").not()
        } ?: return
        activity.showVideoCast(find, activity.isTiktokUrl(title))
    }
}
