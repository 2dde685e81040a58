/*
 * Shows the media URLs found on a web page in a bottom sheet and hands the tapped one to web
 * casting. The caller fills items and then calls showSheet; onCreateView copies items into the
 * adapter, so changes made to items after the view exists do not reach an open sheet. A tap picks
 * a CastMimeType from the cast URL, opens the web cast through ExternalLinkLauncher and dismisses
 * the sheet.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.ItemCastLinkBinding
import tv.remote.control.firetv.tvremote.databinding.SheetDataCanCastBinding
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import unnamed.AppConfig
import unnamed.AppPrefs
import unnamed.BindingAdapter
import unnamed.ExternalLinkLauncher
import unnamed.setThrottledClick

/**
 * Bottom sheet of the media found on the web page ([items]); a tap casts that item through
 * ExternalLinkLauncher.openCastWeb.
 */
class SheetDataCanCast @Inject constructor() : BottomSheetDialogFragment() {

    @Inject
    lateinit var externalLinkLauncher: ExternalLinkLauncher

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Must be filled before the sheet's view is created, because it is only read in onCreateView.
     */
    var items = ArrayList<WebActivity.ExtractResult.ExtractUrl>()

    private val adapter = object : BindingAdapter<WebActivity.ExtractResult.ExtractUrl, ItemCastLinkBinding>(ItemCastLinkBinding::inflate) {
        override fun bind(item: WebActivity.ExtractResult.ExtractUrl, binding: ItemCastLinkBinding, position: Int) {
            binding.title.text = item.title
            binding.url.text = item.urlCast
            binding.root.setThrottledClick { cast(item) }
        }
    }

    fun showSheet(activity: FragmentActivity) {
        // The isAdded check stops a repeated call from showing the same fragment instance a second
        // time while it is already attached.
        if (!isAdded) show(activity.supportFragmentManager, "SheetDataCanCast")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SheetDataCanCastBinding.inflate(inflater, container, false).also {
            it.recyclerView.adapter = adapter
            // toList gives the adapter its own copy of items.
            adapter.items = items.toList()
        }.root

    private fun cast(item: WebActivity.ExtractResult.ExtractUrl) {
        // Matching is by substring anywhere in the URL, query included, and ".m3u8" is tested
        // first. So "a.m3u8?x=1" is Iptv even if it also contains a video extension, and a URL
        // that matches neither test becomes Photo.
        val mimeType = when {
            item.urlCast.contains(".m3u8") -> CastMimeType.Iptv
            resources.getStringArray(R.array.video_extensions).any { item.urlCast.contains(it) } -> CastMimeType.Video
            else -> CastMimeType.Photo
        }
        externalLinkLauncher.openCastWeb(requireActivity(), item.title, item.url, item.urlCast, mimeType)
        // Dismissed after the launch call, so the sheet is gone when the cast screen appears.
        dismiss()
    }
}
