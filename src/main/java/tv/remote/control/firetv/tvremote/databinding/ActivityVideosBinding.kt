/*
 * Gives typed access to the four child views of the videos screen's layout that code uses, under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind, which constructs
 * the binding only after each lookup returns a view.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_videos.xml` that the code looks up. */
class ActivityVideosBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val iconBack: ImageView,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityVideosBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityVideosBinding {
            // Inflated detached so the layout's own root is returned for bind. Attaching follows
            // only with a true flag and a non-null parent.
            val root = inflater.inflate(R.layout.activity_videos, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireNotNull evaluates its message lambda only on failure and then throws
         * IllegalArgumentException naming the view. So the first absent ID among iconBack,
         * tabLayout, viewPager, recyclerView ends the call.
         */
        @JvmStatic
        fun bind(view: View): ActivityVideosBinding = ActivityVideosBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.iconBack)) { "Missing view: iconBack" },
            requireNotNull(view.findViewById<TabLayout>(R.id.tabLayout)) { "Missing view: tabLayout" },
            requireNotNull(view.findViewById<ViewPager2>(R.id.viewPager)) { "Missing view: viewPager" },
            requireNotNull(view.findViewById<RecyclerView>(R.id.recyclerView)) { "Missing view: recyclerView" }
        )
    }
}
