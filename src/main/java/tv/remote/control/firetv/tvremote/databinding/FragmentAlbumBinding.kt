/*
 * Binds the fragment_album layout, a FrameLayout root with a required RecyclerView and a required
 * ProgressBar. inflate builds the tree and hands its root to bind, the only caller of the private
 * constructor.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `fragment_album.xml` that the code looks up. */
class FragmentAlbumBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val progress: ProgressBar
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAlbumBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAlbumBinding {
            val root = inflater.inflate(R.layout.fragment_album, parent, false)
            // With a null parent, ?. skips addView even when attachToParent is true, so the root
            // comes back detached instead of throwing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments are evaluated left to right: a root that is not a FrameLayout throws
         * ClassCastException before any lookup, and an absent child throws
         * IllegalArgumentException from requireNotNull.
         */
        @JvmStatic
        fun bind(view: View): FragmentAlbumBinding = FragmentAlbumBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<RecyclerView>(R.id.recyclerView)) { "Missing view: recyclerView" },
            requireNotNull(view.findViewById<ProgressBar>(R.id.progress)) { "Missing view: progress" }
        )
    }
}
