/*
 * Binds an album item: a LinearLayout root holding a thumbnail ImageView and a title TextView. The
 * inflate overloads build it and pass it to bind, which casts the root and requires both children.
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

/** The views of `item_file_album.xml` that the code looks up. */
class ItemFileAlbumBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val thumbnail: ImageView,
    @JvmField val title: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemFileAlbumBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFileAlbumBinding {
            val root = inflater.inflate(R.layout.item_file_album, parent, false)
            if (attachToParent) parent?.addView(root)
            // bind gets the inflated root, not the parent, because the inflater was called with
            // false and any attaching was done separately.
            return bind(root)
        }

        /**
         * A missing thumbnail or title throws IllegalArgumentException carrying the message built
         * by the lambda.
         */
        @JvmStatic
        fun bind(view: View): ItemFileAlbumBinding = ItemFileAlbumBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.thumbnail)) { "Missing view: thumbnail" },
            requireNotNull(view.findViewById<TextView>(R.id.title)) { "Missing view: title" }
        )
    }
}
