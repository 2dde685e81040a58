/*
 * Binds the close button, the title and url texts and the stop-cast card of an inflated
 * activity_cast_web tree to fields, with a LinearLayout as root. Construction runs through bind,
 * which either inflate overload reaches or which can be called directly on a tree inflated
 * elsewhere.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_cast_web.xml` that the code looks up. */
class ActivityCastWebBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val close: ImageView,
    @JvmField val textTitle: TextView,
    @JvmField val textUrl: TextView,
    @JvmField val cardViewStopCast: CardView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCastWebBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityCastWebBinding {
            // With attachToParent false the caller must add the root itself. With true and a
            // non-null parent, the root is added as the parent's last child before the views are
            // looked up.
            val root = inflater.inflate(R.layout.activity_cast_web, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The lookups run in argument order, so an absent id fails at the first one with its
         * "Missing view" message.
         */
        @JvmStatic
        fun bind(view: View): ActivityCastWebBinding = ActivityCastWebBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.close)) { "Missing view: close" },
            requireNotNull(view.findViewById<TextView>(R.id.textTitle)) { "Missing view: textTitle" },
            requireNotNull(view.findViewById<TextView>(R.id.textUrl)) { "Missing view: textUrl" },
            requireNotNull(view.findViewById<CardView>(R.id.cardViewStopCast)) { "Missing view: cardViewStopCast" }
        )
    }
}
