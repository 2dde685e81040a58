/*
 * Binds the previewImageCast image and the loadingAnimation progress bar of the
 * item_preview_cast_photo_large layout under a FrameLayout root. Callers use either inflate
 * overload or hand an existing root to bind. Every path ends in bind, so a returned binding always
 * holds both views.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `item_preview_cast_photo_large.xml` that the code looks up. */
class ItemPreviewCastPhotoLargeBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val previewImageCast: ImageView,
    @JvmField val loadingAnimation: ProgressBar
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemPreviewCastPhotoLargeBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPreviewCastPhotoLargeBinding {
            // The parent only supplies layout params here. Attaching happens on the next line, and
            // only when the parent is non-null.
            val root = inflater.inflate(R.layout.item_preview_cast_photo_large, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * findViewById also checks the root's own id. requireNotNull turns a missing id into an
         * IllegalArgumentException that names the view.
         */
        @JvmStatic
        fun bind(view: View): ItemPreviewCastPhotoLargeBinding = ItemPreviewCastPhotoLargeBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.previewImageCast)) { "Missing view: previewImageCast" },
            requireNotNull(view.findViewById<ProgressBar>(R.id.loadingAnimation)) { "Missing view: loadingAnimation" }
        )
    }
}
