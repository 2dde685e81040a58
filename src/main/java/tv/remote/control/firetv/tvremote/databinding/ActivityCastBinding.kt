/*
 * Holds the pager and back button found in an inflated activity_cast tree, so screens reach them
 * as plain fields. The one-argument inflate delegates with no parent, and the three-argument one
 * inflates and may attach. Both finish in bind, the only way to construct an instance.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_cast.xml` that the code looks up. */
class ActivityCastBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val backButton: ImageView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCastBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityCastBinding {
            val root = inflater.inflate(R.layout.activity_cast, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws ClassCastException if the root is not a FrameLayout, and IllegalArgumentException
         * naming the first id that findViewById cannot reach.
         */
        @JvmStatic
        fun bind(view: View): ActivityCastBinding = ActivityCastBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<ViewPager2>(R.id.viewPager)) { "Missing view: viewPager" },
            requireNotNull(view.findViewById<ImageView>(R.id.backButton)) { "Missing view: backButton" }
        )
    }
}
