package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [RecyclerAdapterBase] with one row layout, inflated by [inflate]. */
abstract class BindingAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    animateItems: Boolean = true,
) : RecyclerAdapterBase<T, VB>(animateItems) {

    /** Java subclasses' defaults form: bit 2 of [mask] leaves [animateItems] at its default. */
    constructor(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB, animateItems: Boolean, mask: Int, marker: Any?) :
        this(inflate, if (mask and 2 != 0) true else animateItems)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnimatedBindingHolder(parent, inflate)
}
