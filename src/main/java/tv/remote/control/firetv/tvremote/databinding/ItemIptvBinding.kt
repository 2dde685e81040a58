/*
 * Binds an item_iptv entry: a logo ImageView and a name TextView under a LinearLayout root.
 * inflate produces the entry, and bind checks its root type and finds both views by id.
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

/** The views of `item_iptv.xml` that the code looks up. */
class ItemIptvBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val logo: ImageView,
    @JvmField val name: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemIptvBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemIptvBinding {
            // Inflating with attachToRoot false returns the entry's own root, which bind needs to
            // cast. The parent only shapes its layout parameters.
            val root = inflater.inflate(R.layout.item_iptv, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Fails on the first absent view, checking logo before name.
         */
        @JvmStatic
        fun bind(view: View): ItemIptvBinding = ItemIptvBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.logo)) { "Missing view: logo" },
            requireNotNull(view.findViewById<TextView>(R.id.name)) { "Missing view: name" }
        )
    }
}
