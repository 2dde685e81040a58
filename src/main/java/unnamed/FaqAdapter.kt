/*
 * Shows every FAQ entry with at most one answer open at a time, the one at position expanded. A
 * tap opens or closes the tapped row and refreshes the rows whose state changed.
 */
package unnamed

import android.view.View
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemFaqBinding
import tv.remote.control.firetv.tvremote.domain.model.DataFAQs

/** The FAQ: a tap opens a question's answer (closing the one open before) and asks to scroll to it. */
class FaqAdapter @Inject constructor() : BindingAdapter<DataFAQs, ItemFaqBinding>(ItemFaqBinding::inflate, false) {

    /**
     * Receives the position of a row only when it has just been opened, not when it is closed.
     */
    var scrollRequestListener: ((Int) -> Unit)? = null

    /**
     * -1 means no answer is open.
     */
    private var expanded = -1

    init {
        items = DataFAQs.entries
    }

    override fun bind(item: DataFAQs, binding: ItemFaqBinding, position: Int) {
        binding.textTitle.setText(item.title)
        binding.textDescription.setText(item.desc)
        val open = position == expanded
        binding.textDescription.visibility = if (open) View.VISIBLE else View.GONE
        binding.imageArrow.rotation = if (open) 180f else 0f
        binding.root.setOnClickListener {
            val old = expanded
            expanded = if (open) -1 else position
            // Refreshing the old row collapses it; this is skipped when nothing was open, and when
            // the tapped row was the open one, that row is refreshed twice.
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(position)
            if (!open) scrollRequestListener?.invoke(position)
        }
    }
}
