/*
 * Binds the fragment_photo layout, a FrameLayout root holding one required RecyclerView, with the
 * companion's inflate and bind as the only way to build an instance.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `fragment_photo.xml` that the code looks up. */
class FragmentPhotoBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentPhotoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPhotoBinding {
            val root = inflater.inflate(R.layout.fragment_photo, parent, false)
            // Returns a detached root when parent is null, even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root is cast before the lookup; a missing recyclerView fails requireNotNull with
         * IllegalArgumentException "Missing view: recyclerView".
         */
        @JvmStatic
        fun bind(view: View): FragmentPhotoBinding = FragmentPhotoBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<RecyclerView>(R.id.recyclerView)) { "Missing view: recyclerView" }
        )
    }
}
