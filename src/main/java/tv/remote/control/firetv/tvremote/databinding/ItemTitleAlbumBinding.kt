/*
 * Binds the item_title_album layout: a FrameLayout root that wraps the ConstraintLayout mainView
 * and the titleView label. Callers obtain a binding only through the companion's inflate overloads
 * or bind. Every path checks that both children exist before building it.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `item_title_album.xml` that the code looks up. */
class ItemTitleAlbumBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val mainView: ConstraintLayout,
    @JvmField val titleView: TextView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTitleAlbumBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTitleAlbumBinding {
            val root = inflater.inflate(R.layout.item_title_album, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each lookup throws an IllegalArgumentException naming its view when the id is absent,
         * and mainView is checked before titleView.
         */
        @JvmStatic
        fun bind(view: View): ItemTitleAlbumBinding = ItemTitleAlbumBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<ConstraintLayout>(R.id.mainView)) { "Missing view: mainView" },
            requireNotNull(view.findViewById<TextView>(R.id.titleView)) { "Missing view: titleView" }
        )
    }
}
