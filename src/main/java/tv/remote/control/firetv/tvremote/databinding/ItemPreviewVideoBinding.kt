/*
 * Binds the previewImage and durationText views of the item_preview_video layout, whose root is a
 * ConstraintLayout rather than the FrameLayout used by the other preview items. All construction
 * goes through bind, which checks the root type first and then each view in parameter order.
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

/** The views of `item_preview_video.xml` that the code looks up. */
class ItemPreviewVideoBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val previewImage: ImageView,
    @JvmField val durationText: TextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemPreviewVideoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPreviewVideoBinding {
            val root = inflater.inflate(R.layout.item_preview_video, parent, false)
            // A true attachToParent with a null parent does nothing here, whereas the Java
            // bindings throw in that case.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments are evaluated left to right, so if both views are missing, only previewImage
         * is reported.
         */
        @JvmStatic
        fun bind(view: View): ItemPreviewVideoBinding = ItemPreviewVideoBinding(
            view as ConstraintLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.previewImage)) { "Missing view: previewImage" },
            requireNotNull(view.findViewById<TextView>(R.id.durationText)) { "Missing view: durationText" }
        )
    }
}
