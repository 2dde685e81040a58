/*
 * Binds the image and viewSelected views of the item_preview_cast layout under a FrameLayout root.
 * The @JvmField fields and @JvmStatic factories give Java callers the same access as the Java
 * bindings. Every inflate path ends in bind, which throws an IllegalArgumentException naming the
 * first missing view.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `item_preview_cast.xml` that the code looks up. */
class ItemPreviewCastBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val image: ImageView,
    @JvmField val viewSelected: View
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemPreviewCastBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPreviewCastBinding {
            val root = inflater.inflate(R.layout.item_preview_cast, parent, false)
            // With a null parent, a true attachToParent is dropped silently instead of throwing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast is evaluated first, so a root that is not a FrameLayout throws
         * ClassCastException before any lookup.
         */
        @JvmStatic
        fun bind(view: View): ItemPreviewCastBinding = ItemPreviewCastBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.image)) { "Missing view: image" },
            requireNotNull(view.findViewById<View>(R.id.viewSelected)) { "Missing view: viewSelected" }
        )
    }
}
