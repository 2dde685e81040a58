/*
 * Binds a file preview tile whose FrameLayout root holds an ImageView and a name TextView. The
 * inflate overloads build the tile and hand it to bind, which checks the root's type and looks up
 * both views.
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

/** The views of `item_file_preview.xml` that the code looks up. */
class ItemFilePreviewBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val image: ImageView,
    @JvmField val name: TextView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Leaves out the parent, so the tile is not attached and the inflater has no parent to
         * make layout parameters from.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemFilePreviewBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFilePreviewBinding {
            val root = inflater.inflate(R.layout.item_file_preview, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws ClassCastException for a root that is not a FrameLayout, before either lookup
         * runs.
         */
        @JvmStatic
        fun bind(view: View): ItemFilePreviewBinding = ItemFilePreviewBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.image)) { "Missing view: image" },
            requireNotNull(view.findViewById<TextView>(R.id.name)) { "Missing view: name" }
        )
    }
}
