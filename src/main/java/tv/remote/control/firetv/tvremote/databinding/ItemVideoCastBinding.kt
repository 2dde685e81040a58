/*
 * Binds the imageThumbVideo, textVideoName, textDuration and viewSelectedCast views of the
 * item_video_cast layout, whose root is a ConstraintLayout. Every instance comes from bind,
 * whether reached through an inflate overload or called on a root inflated elsewhere. All four
 * fields are therefore non-null once construction returns.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `item_video_cast.xml` that the code looks up. */
class ItemVideoCastBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val imageThumbVideo: ImageView,
    @JvmField val textVideoName: TextView,
    @JvmField val textDuration: TextView,
    @JvmField val viewSelectedCast: View
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemVideoCastBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemVideoCastBinding {
            // attachToRoot stays false so root is the inflated layout rather than the parent; the
            // optional addView then attaches it.
            val root = inflater.inflate(R.layout.item_video_cast, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The four ids are checked in parameter order, and the first missing one ends construction
         * with an IllegalArgumentException naming it.
         */
        @JvmStatic
        fun bind(view: View): ItemVideoCastBinding = ItemVideoCastBinding(
            view as ConstraintLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.imageThumbVideo)) { "Missing view: imageThumbVideo" },
            requireNotNull(view.findViewById<TextView>(R.id.textVideoName)) { "Missing view: textVideoName" },
            requireNotNull(view.findViewById<TextView>(R.id.textDuration)) { "Missing view: textDuration" },
            requireNotNull(view.findViewById<View>(R.id.viewSelectedCast)) { "Missing view: viewSelectedCast" }
        )
    }
}
