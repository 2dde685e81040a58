/*
 * Gives typed access to a video list screen whose root is a FrameLayout holding a RecyclerView.
 * Both inflate overloads build the view tree and pass it to bind, which casts the root and finds
 * the list or throws.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `fragment_video_list.xml` that the code looks up. */
class FragmentVideoListBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentVideoListBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVideoListBinding {
            val root = inflater.inflate(R.layout.fragment_video_list, parent, false)
            // With a null parent and attachToParent true, the view is built but left unattached,
            // because the safe call skips addView.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentVideoListBinding = FragmentVideoListBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<RecyclerView>(R.id.recyclerView)) { "Missing view: recyclerView" }
        )
    }
}
