/*
 * Gives typed access to the three child views of the sample IPTV screen's layout that code uses,
 * with a LinearLayout root. The inflate overloads inflate the tree and delegate to bind, the one
 * place where views are looked up.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_sample_iptv.xml` that the code looks up. */
class ActivitySampleIptvBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val close: ImageView,
    @JvmField val urlText: TextView,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySampleIptvBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySampleIptvBinding {
            // attachToRoot is false so that the inflater returns the layout's own root rather than
            // the parent, which is what bind needs to cast and search.
            val root = inflater.inflate(R.layout.activity_sample_iptv, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Lookups run in the order close, urlText, recyclerView. The first one that returns null
         * throws IllegalArgumentException naming that view, and no binding is returned.
         */
        @JvmStatic
        fun bind(view: View): ActivitySampleIptvBinding = ActivitySampleIptvBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.close)) { "Missing view: close" },
            requireNotNull(view.findViewById<TextView>(R.id.urlText)) { "Missing view: urlText" },
            requireNotNull(view.findViewById<RecyclerView>(R.id.recyclerView)) { "Missing view: recyclerView" }
        )
    }
}
