/*
 * Gives typed access to the five child views of the photo cast screen's layout that code uses. The
 * inflate overloads create the tree and hand it to bind. bind casts the root to LinearLayout and
 * looks each child up by ID while building the immutable holder.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_photo_cast.xml` that the code looks up. */
class ActivityPhotoCastBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val iconBack: ImageView,
    @JvmField val pendingCommandText: TextView,
    @JvmField val viewPager: ViewPager2,
    @JvmField val itemPreviewRecycler: RecyclerView,
    @JvmField val cardViewStopCast: CardView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPhotoCastBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityPhotoCastBinding {
            val root = inflater.inflate(R.layout.activity_photo_cast, parent, false)
            // With a null parent the flag has no effect and the view stays detached, since the
            // safe call skips addView.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Constructor arguments are evaluated left to right, so the root cast runs first. The
         * first missing view in parameter order then throws IllegalArgumentException with its
         * name, and later lookups never run.
         */
        @JvmStatic
        fun bind(view: View): ActivityPhotoCastBinding = ActivityPhotoCastBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.iconBack)) { "Missing view: iconBack" },
            requireNotNull(view.findViewById<TextView>(R.id.pendingCommandText)) { "Missing view: pendingCommandText" },
            requireNotNull(view.findViewById<ViewPager2>(R.id.viewPager)) { "Missing view: viewPager" },
            requireNotNull(view.findViewById<RecyclerView>(R.id.itemPreviewRecycler)) { "Missing view: itemPreviewRecycler" },
            requireNotNull(view.findViewById<CardView>(R.id.cardViewStopCast)) { "Missing view: cardViewStopCast" }
        )
    }
}
