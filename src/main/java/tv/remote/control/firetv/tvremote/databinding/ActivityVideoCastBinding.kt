/*
 * Gives typed access to fifteen child views of the video cast screen's layout, under a
 * LinearLayout root. Among them are a media3 PlayerView, a SeekBar, five TextViews and six
 * ImageViews. The inflate overloads create the tree and hand it to bind, which builds the binding
 * only when every child is found with its declared type.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_video_cast.xml` that the code looks up. */
class ActivityVideoCastBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val iconBack: ImageView,
    @JvmField val appNameText: TextView,
    @JvmField val fileNameText: TextView,
    @JvmField val fileNameLabel: TextView,
    @JvmField val playerView: PlayerView,
    @JvmField val seekBar: SeekBar,
    @JvmField val currentTimeText: TextView,
    @JvmField val durationText: TextView,
    @JvmField val imagePreviousSkip: ImageView,
    @JvmField val imagePrevious: ImageView,
    @JvmField val imagePlay: ImageView,
    @JvmField val imageNext: ImageView,
    @JvmField val imageNextSkip: ImageView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val cardViewStopCast: CardView
) : ViewBinding {

    /**
     * Returns the same LinearLayout that bind cast, on every call.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityVideoCastBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityVideoCastBinding {
            // attachToRoot is false so the returned view is this layout's root, which bind
            // requires to be a LinearLayout. The parent, if any, only supplies layout parameters.
            val root = inflater.inflate(R.layout.activity_video_cast, parent, false)
            // When parent is null, the safe call skips addView, so a true flag then leaves the
            // view detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments are evaluated left to right: the root cast first, then the fifteen lookups in
         * parameter order. The first null stops construction with IllegalArgumentException
         * carrying that view's name. For example, a layout lacking seekBar fails after the first
         * five lookups succeed, and the nine lookups after it never run.
         */
        @JvmStatic
        fun bind(view: View): ActivityVideoCastBinding = ActivityVideoCastBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<ImageView>(R.id.iconBack)) { "Missing view: iconBack" },
            requireNotNull(view.findViewById<TextView>(R.id.appNameText)) { "Missing view: appNameText" },
            requireNotNull(view.findViewById<TextView>(R.id.fileNameText)) { "Missing view: fileNameText" },
            requireNotNull(view.findViewById<TextView>(R.id.fileNameLabel)) { "Missing view: fileNameLabel" },
            requireNotNull(view.findViewById<PlayerView>(R.id.playerView)) { "Missing view: playerView" },
            requireNotNull(view.findViewById<SeekBar>(R.id.seekBar)) { "Missing view: seekBar" },
            requireNotNull(view.findViewById<TextView>(R.id.currentTimeText)) { "Missing view: currentTimeText" },
            requireNotNull(view.findViewById<TextView>(R.id.durationText)) { "Missing view: durationText" },
            requireNotNull(view.findViewById<ImageView>(R.id.imagePreviousSkip)) { "Missing view: imagePreviousSkip" },
            requireNotNull(view.findViewById<ImageView>(R.id.imagePrevious)) { "Missing view: imagePrevious" },
            requireNotNull(view.findViewById<ImageView>(R.id.imagePlay)) { "Missing view: imagePlay" },
            requireNotNull(view.findViewById<ImageView>(R.id.imageNext)) { "Missing view: imageNext" },
            requireNotNull(view.findViewById<ImageView>(R.id.imageNextSkip)) { "Missing view: imageNextSkip" },
            requireNotNull(view.findViewById<RecyclerView>(R.id.recyclerView)) { "Missing view: recyclerView" },
            requireNotNull(view.findViewById<CardView>(R.id.cardViewStopCast)) { "Missing view: cardViewStopCast" }
        )
    }
}
