/*
 * Binds a cast list item made of an ImageView and a title TextView under a LinearLayout root. The
 * inflate overloads build the item and pass it to bind, which performs the type cast and the id
 * lookups.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `item_cast.xml` that the code looks up. */
class ItemCastBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val image: ImageView,
    @JvmField val title: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemCastBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCastBinding {
            val root = inflater.inflate(R.layout.item_cast, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments are evaluated left to right. The root cast is checked first, and if both
         * children are absent the exception names image rather than title.
         */
        @JvmStatic
        fun bind(view: View): ItemCastBinding = ItemCastBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.image)) { "Missing view: image" },
            requireNotNull(view.findViewById<TextView>(R.id.title)) { "Missing view: title" }
        )
    }
}
