package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter over view bindings. With [animateItems] each bound row fades and slides in on the
 * springs of its [AnimatedBindingHolder].
 */
abstract class RecyclerAdapterBase<T, VB : ViewBinding>(private val animateItems: Boolean = true) :
    RecyclerView.Adapter<AnimatedBindingHolder<VB>>() {

    /** Java subclasses' defaults form: bit 1 of [mask] leaves [animateItems] at its default. */
    constructor(animateItems: Boolean, mask: Int, marker: Any?) : this(if (mask and 1 != 0) true else animateItems)

    var items: List<T> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount() = items.size

    abstract fun bind(item: T, binding: VB, position: Int)

    override fun onBindViewHolder(holder: AnimatedBindingHolder<VB>, position: Int) {
        bind(items[position], holder.binding, position)
        if (!animateItems) return
        holder.itemView.alpha = 0f
        holder.itemView.translationY = holder.itemView.resources.displayMetrics.density * 24
        holder.alphaAnimation.animateToFinalPosition(1f)
        holder.translationAnimation.start()
    }
}
