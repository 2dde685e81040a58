package tv.remote.control.firetv.tvremote.features.cast.web

import unnamed.ActivityWebBinding
import tv.remote.control.firetv.tvremote.R

class ExtractLinkAction(private val activity: WebActivity) : () -> Unit {

    override fun invoke() {
        extractLink()
    }

    private fun extractLink() {
        "ExtractLink link: ${activity.extractedUrlsOf().size}"
        // With no page url loaded, nothing is cast.
        val title = (activity.binding as ActivityWebBinding).webView.url ?: return
        val array = activity.extractedUrlsOf()[title]?.let {
            if (it is WebActivity.ExtractResult.ExtractUrl) listOf(it) else null
        } ?: emptyList()
        // Phần link extract
        val arrayExtract = ArrayList(array)
        val arrayClick = ArrayList<WebActivity.ExtractResult.ExtractUrl>().apply {
            val matching = activity.castItemsOf().filter { it.urlValue == title }
            addAll(matching)
        }
        val list = mutableListOf<WebActivity.ExtractResult.ExtractUrl>().apply {
            addAll(arrayExtract)
            addAll(arrayClick)
        }
        // Extracted entries come before captured ones, so they win. Matching is by substring, so a
        // URL with ".jpg" anywhere is rejected. If nothing matches, nothing is cast.
        val find = list.find {
            activity.resources.getStringArray(R.array.cast_extensions).any { ext ->
                it.urlCastValue.contains(ext)
            } && it.urlCastValue.contains(".jpg").not()
                    && it.urlCastValue.contains(".webp").not()
                    && it.urlCastValue.contains(".png").not()
                    && it.urlCastValue.contains(".jpeg").not()
        } ?: return
        // The TikTok flag comes from the page url, not from the chosen entry.
        activity.openVideoCast(find, activity.isTiktokLink(title))
    }
}
