/*
 * Holds the close image and the three sample rows of an inflated activity_iptv tree, rooted in a
 * LinearLayout, as fields that Java callers read directly. Both inflate overloads finish in bind,
 * which alone constructs the binding.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_iptv.xml` that the code looks up. */
class ActivityIptvBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val close: AppCompatImageView,
    @JvmField val viewSample1: RelativeLayout,
    @JvmField val viewSample2: RelativeLayout,
    @JvmField val viewSample3: RelativeLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityIptvBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityIptvBinding {
            // Passing parent with attach false yields layout params for it while leaving the
            // attaching to this method. A null parent with attachToParent true leaves the root
            // unattached without error.
            val root = inflater.inflate(R.layout.activity_iptv, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast runs first, then each lookup in order. viewSample1 through viewSample3 are
         * separate ids, so each must exist on its own.
         */
        @JvmStatic
        fun bind(view: View): ActivityIptvBinding = ActivityIptvBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<AppCompatImageView>(R.id.close)) { "Missing view: close" },
            requireNotNull(view.findViewById<RelativeLayout>(R.id.viewSample1)) { "Missing view: viewSample1" },
            requireNotNull(view.findViewById<RelativeLayout>(R.id.viewSample2)) { "Missing view: viewSample2" },
            requireNotNull(view.findViewById<RelativeLayout>(R.id.viewSample3)) { "Missing view: viewSample3" }
        )
    }
}
