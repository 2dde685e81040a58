/*
 * Binds a web cast tile whose FrameLayout root holds an ImageView and a title TextView. inflate
 * builds the tile and hands it to bind, which checks the root type and finds both views.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `item_cast_web.xml` that the code looks up. */
class ItemCastWebBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val image: ImageView,
    @JvmField val title: TextView
) : ViewBinding {

    /**
     * Returns the same FrameLayout that bind cast and stored, so callers adding it to a parent get
     * the whole tile.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemCastWebBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCastWebBinding {
            val root = inflater.inflate(R.layout.item_cast_web, parent, false)
            // addView is skipped when parent is null, leaving the tile detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ItemCastWebBinding = ItemCastWebBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.image)) { "Missing view: image" },
            requireNotNull(view.findViewById<TextView>(R.id.title)) { "Missing view: title" }
        )
    }
}
