/*
 * Binds a link row that shows a title and a url in two TextViews under a LinearLayout root.
 * inflate builds the row, and bind resolves both texts by id, throwing if the root is another type
 * or a text is missing.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `item_cast_link.xml` that the code looks up. */
class ItemCastLinkBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val url: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemCastLinkBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCastLinkBinding {
            // False is passed so the inflater returns the row itself rather than the parent, which
            // is what bind needs. The parent still supplies layout parameters.
            val root = inflater.inflate(R.layout.item_cast_link, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ItemCastLinkBinding = ItemCastLinkBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<TextView>(R.id.title)) { "Missing view: title" },
            requireNotNull(view.findViewById<TextView>(R.id.url)) { "Missing view: url" }
        )
    }
}
