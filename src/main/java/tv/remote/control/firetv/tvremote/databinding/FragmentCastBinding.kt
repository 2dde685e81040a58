/*
 * Binds the fragment_cast layout: a LinearLayout root with seven required descendants, namely a
 * LinearLayout, two CardViews, two RecyclerViews, a TextView and a FrameLayout. The companion's
 * inflate creates the tree and calls bind, and bind is the only path to the private constructor.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `fragment_cast.xml` that the code looks up. */
class FragmentCastBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val layoutConnect: LinearLayout,
    @JvmField val cardConnect: CardView,
    @JvmField val rvCast: RecyclerView,
    @JvmField val tvCastWeb: TextView,
    @JvmField val rvCastWeb: RecyclerView,
    @JvmField val viewCastPdf: CardView,
    @JvmField val viewAd: FrameLayout
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentCastBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCastBinding {
            val root = inflater.inflate(R.layout.fragment_cast, parent, false)
            // A null parent makes this a no-op even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast runs first, then the lookups in argument order, layoutConnect through
         * viewAd; the first null throws IllegalArgumentException with its message, for example
         * "Missing view: rvCast", and later views are not searched.
         */
        @JvmStatic
        fun bind(view: View): FragmentCastBinding = FragmentCastBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<LinearLayout>(R.id.layoutConnect)) { "Missing view: layoutConnect" },
            requireNotNull(view.findViewById<CardView>(R.id.cardConnect)) { "Missing view: cardConnect" },
            requireNotNull(view.findViewById<RecyclerView>(R.id.rvCast)) { "Missing view: rvCast" },
            requireNotNull(view.findViewById<TextView>(R.id.tvCastWeb)) { "Missing view: tvCastWeb" },
            requireNotNull(view.findViewById<RecyclerView>(R.id.rvCastWeb)) { "Missing view: rvCastWeb" },
            requireNotNull(view.findViewById<CardView>(R.id.viewCastPdf)) { "Missing view: viewCastPdf" },
            requireNotNull(view.findViewById<FrameLayout>(R.id.viewAd)) { "Missing view: viewAd" }
        )
    }
}
