/*
 * Shows each Cast as an image and a title in one row layout, and hands a tap on the row to the
 * listener the screen sets through setOnItemClickListener.
 */
package unnamed

import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemCastBinding
import tv.remote.control.firetv.tvremote.domain.model.Cast

/** The cast tab's kinds of media (photo, video, audio, IPTV, online image, camera). */
class CastAdapter @Inject constructor() : BindingAdapter<Cast, ItemCastBinding>(ItemCastBinding::inflate) {

    /**
     * Starts as a no-op, so a tap before a listener is set does nothing; a second call replaces
     * the first listener.
     */
    private var onItemClick: (Cast) -> Unit = {}

    fun setOnItemClickListener(listener: (Cast) -> Unit) {
        onItemClick = listener
    }

    override fun bind(item: Cast, binding: ItemCastBinding, position: Int) {
        binding.image.setImageResource(item.preview)
        binding.title.setText(item.display)
        binding.root.setThrottledClick { onItemClick(item) }
    }
}
