/*
 * Shows image URIs as thumbnails and keeps one selected position, marking only that row and
 * telling a listener when a row is tapped.
 */
package unnamed

import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemPreviewCastBinding

/** The thumbnail strip of the photo cast screen; the selected photo is marked. */
class ItemPreviewCastAdapter @Inject constructor() :
    BindingAdapter<String, ItemPreviewCastBinding>(ItemPreviewCastBinding::inflate, false) {

    private var onItemSelected: (Int, String) -> Unit = { _, _ -> }

    /**
     * -1 means nothing is selected. Setting it redraws only the old and new rows and skips any
     * outside the current items; for example, changing it from -1 to 2 refreshes only row 2.
     */
    var selectedPosition = -1
        set(value) {
            val old = field
            field = value
            if (old in items.indices) notifyItemChanged(old)
            if (value in items.indices) notifyItemChanged(value)
        }

    fun setOnItemSelectedListener(listener: (position: Int, imageUri: String) -> Unit) {
        onItemSelected = listener
    }

    override fun bind(item: String, binding: ItemPreviewCastBinding, position: Int) {
        binding.image.loadImage(item)
        binding.viewSelected.visibility = if (position == selectedPosition) android.view.View.VISIBLE else android.view.View.INVISIBLE
        binding.root.setThrottledClick {
            // Set before the listener runs, so the listener already sees the new selection.
            selectedPosition = position
            onItemSelected(position, item)
        }
    }
}
