package unnamed

import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemPreviewStorageBinding

/** Gallery thumbnails (content:// URIs); a tap reports the URI and its position. */
class PreviewStorageAdapter @Inject constructor() :
    BindingAdapter<String, ItemPreviewStorageBinding>(ItemPreviewStorageBinding::inflate) {

    private var onPhotoClick: (String, Int) -> Unit = { _, _ -> }

    fun setOnPhotoClickListener(listener: (String, Int) -> Unit) {
        onPhotoClick = listener
    }

    override fun bind(item: String, binding: ItemPreviewStorageBinding, position: Int) {
        binding.image.loadImage(item)
        binding.root.setThrottledClick { onPhotoClick(item, position) }
    }
}
