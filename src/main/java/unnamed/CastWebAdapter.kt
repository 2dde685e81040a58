/*
 * Shows each Web site by its logo and name and reuses the name as the image's content description
 * for screen readers; a tap on the row goes to the listener set through setOnItemClickListener.
 */
package unnamed

import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemCastWebBinding
import tv.remote.control.firetv.tvremote.domain.model.Web

/** The cast tab's web sites, each shown by its logo and name. */
class CastWebAdapter @Inject constructor() : BindingAdapter<Web, ItemCastWebBinding>(ItemCastWebBinding::inflate) {

    private var onItemClick: (Web) -> Unit = {}

    fun setOnItemClickListener(listener: (Web) -> Unit) {
        onItemClick = listener
    }

    override fun bind(item: Web, binding: ItemCastWebBinding, position: Int) {
        binding.image.setImageResource(item.preview)
        binding.image.contentDescription = item.name
        binding.title.text = item.name
        binding.root.setThrottledClick { onItemClick(item) }
    }
}
