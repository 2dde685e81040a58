/*
 * Binds the close button, search field, network text, progress bar and result list of an inflated
 * activity_image_online tree, rooted in a LinearLayout, to @JvmField properties that Java reads as
 * plain fields. The private constructor leaves bind as the only way in, and both inflate overloads
 * reach it.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_image_online.xml` that the code looks up. */
class ActivityImageOnlineBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val close: ImageView,
    @JvmField val searchInput: EditText,
    @JvmField val textNetworkSearchOnline: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityImageOnlineBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityImageOnlineBinding {
            // The root is inflated detached and added afterwards only when attachToParent is true
            // and parent is non-null; otherwise the caller must add it.
            val root = inflater.inflate(R.layout.activity_image_online, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast runs first and throws ClassCastException for a root other than
         * LinearLayout. The five requireNotNull calls then run in argument order, so the first
         * absent id raises IllegalArgumentException with its "Missing view" text.
         */
        @JvmStatic
        fun bind(view: View): ActivityImageOnlineBinding = ActivityImageOnlineBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.close)) { "Missing view: close" },
            requireNotNull(view.findViewById<EditText>(R.id.searchInput)) { "Missing view: searchInput" },
            requireNotNull(view.findViewById<TextView>(R.id.textNetworkSearchOnline)) { "Missing view: textNetworkSearchOnline" },
            requireNotNull(view.findViewById<ProgressBar>(R.id.progressBar)) { "Missing view: progressBar" },
            requireNotNull(view.findViewById<RecyclerView>(R.id.recyclerView)) { "Missing view: recyclerView" }
        )
    }
}
