/*
 * Gives typed access to seventeen child views of the web screen's layout, under a LinearLayout
 * root. They are an EditText, a WebView, a ProgressBar, a LinearLayout, two TextViews, four
 * FrameLayouts and seven ImageViews. The inflate overloads create the tree and delegate to bind,
 * which builds the binding only when every lookup succeeds.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_web.xml` that the code looks up. */
class ActivityWebBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvTitle: TextView,
    @JvmField val close: ImageView,
    @JvmField val website: EditText,
    @JvmField val cancel: ImageView,
    @JvmField val viewBack: FrameLayout,
    @JvmField val back: ImageView,
    @JvmField val viewNext: FrameLayout,
    @JvmField val next: ImageView,
    @JvmField val viewPlay: FrameLayout,
    @JvmField val layoutCast: FrameLayout,
    @JvmField val imgCast: ImageView,
    @JvmField val loadingView: ProgressBar,
    @JvmField val webView: WebView,
    @JvmField val viewInfoVideoCast: LinearLayout,
    @JvmField val closeVideoCast: ImageView,
    @JvmField val thumbnail: ImageView,
    @JvmField val tvUrlCast: TextView
) : ViewBinding {

    /**
     * Returns the outer LinearLayout. viewInfoVideoCast is a separate LinearLayout found among its
     * descendants.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityWebBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityWebBinding {
            // Inflated without attaching so that bind receives this layout's root, not the parent.
            // A given parent still sets the root's layout parameters.
            val root = inflater.inflate(R.layout.activity_web, parent, false)
            // A true flag with a null parent does nothing, because the safe call skips addView.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast runs before any lookup, so a root that is not a LinearLayout fails with
         * ClassCastException first. The seventeen lookups then run in parameter order, and the
         * first null throws IllegalArgumentException naming it. A layout without webView, for
         * instance, passes twelve lookups and fails on the thirteenth. A view with the right ID
         * but another class, such as a plain ImageView under the ID website, fails with
         * ClassCastException instead.
         */
        @JvmStatic
        fun bind(view: View): ActivityWebBinding = ActivityWebBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<TextView>(R.id.tvTitle)) { "Missing view: tvTitle" },
            requireNotNull(view.findViewById<ImageView>(R.id.close)) { "Missing view: close" },
            requireNotNull(view.findViewById<EditText>(R.id.website)) { "Missing view: website" },
            requireNotNull(view.findViewById<ImageView>(R.id.cancel)) { "Missing view: cancel" },
            requireNotNull(view.findViewById<FrameLayout>(R.id.viewBack)) { "Missing view: viewBack" },
            requireNotNull(view.findViewById<ImageView>(R.id.back)) { "Missing view: back" },
            requireNotNull(view.findViewById<FrameLayout>(R.id.viewNext)) { "Missing view: viewNext" },
            requireNotNull(view.findViewById<ImageView>(R.id.next)) { "Missing view: next" },
            requireNotNull(view.findViewById<FrameLayout>(R.id.viewPlay)) { "Missing view: viewPlay" },
            requireNotNull(view.findViewById<FrameLayout>(R.id.layoutCast)) { "Missing view: layoutCast" },
            requireNotNull(view.findViewById<ImageView>(R.id.imgCast)) { "Missing view: imgCast" },
            requireNotNull(view.findViewById<ProgressBar>(R.id.loadingView)) { "Missing view: loadingView" },
            requireNotNull(view.findViewById<WebView>(R.id.webView)) { "Missing view: webView" },
            requireNotNull(view.findViewById<LinearLayout>(R.id.viewInfoVideoCast)) { "Missing view: viewInfoVideoCast" },
            requireNotNull(view.findViewById<ImageView>(R.id.closeVideoCast)) { "Missing view: closeVideoCast" },
            requireNotNull(view.findViewById<ImageView>(R.id.thumbnail)) { "Missing view: thumbnail" },
            requireNotNull(view.findViewById<TextView>(R.id.tvUrlCast)) { "Missing view: tvUrlCast" }
        )
    }
}
