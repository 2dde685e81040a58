/*
 * Binds each ModelPTV to a row that shows its name and logo, and reports taps to a listener that
 * can be replaced.
 */
package unnamed

import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemIptvBinding
import tv.remote.control.firetv.tvremote.domain.model.ModelPTV

/** The channels of an IPTV sample list: logo and name. */
class IPTVAdapter @Inject constructor() : BindingAdapter<ModelPTV, ItemIptvBinding>(ItemIptvBinding::inflate) {

    /**
     * Defaults to a no-op, so taps made before a listener is set are ignored.
     */
    private var onChannelClick: (ModelPTV) -> Unit = {}

    fun setChannels(channels: List<ModelPTV>) {
        // Copies the list, so later changes to the caller's list do not alter the rows.
        items = channels.toList()
    }

    fun setOnChannelClickListener(listener: (ModelPTV) -> Unit) {
        onChannelClick = listener
    }

    override fun bind(item: ModelPTV, binding: ItemIptvBinding, position: Int) {
        binding.name.text = item.name
        binding.logo.loadImage(item.logo)
        binding.root.setThrottledClick { onChannelClick(item) }
    }
}
