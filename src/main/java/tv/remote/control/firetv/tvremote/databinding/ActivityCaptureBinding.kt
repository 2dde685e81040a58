/*
 * Wraps an inflated activity_capture view tree and holds direct references to its preview, button,
 * flash and progress views, so callers need no id lookups. Instances come only from bind, which
 * both inflate overloads end in. bind checks the root type and each id once, and fails at once if
 * any is absent.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `activity_capture.xml` that the code looks up. */
class ActivityCaptureBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val previewView: PreviewView,
    @JvmField val cancel: ImageView,
    @JvmField val capture: ImageView,
    @JvmField val viewFlash: FrameLayout,
    @JvmField val switchFlash: ImageView,
    @JvmField val viewPhotos: ImageView,
    @JvmField val viewProgress: ProgressBar
) : ViewBinding {

    /**
     * Overrides the View return type of ViewBinding with FrameLayout, so callers get the root
     * without a cast.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCaptureBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityCaptureBinding {
            // The parent is passed only so the root gets layout params that fit it; attachToRoot
            // stays false and attaching happens on the next line. A null parent with
            // attachToParent true therefore quietly leaves the root unattached.
            val root = inflater.inflate(R.layout.activity_capture, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ActivityCaptureBinding = ActivityCaptureBinding(
            view as FrameLayout,
            requireNotNull(view.findViewById<PreviewView>(R.id.previewView)) { "Missing view: previewView" },
            requireNotNull(view.findViewById<ImageView>(R.id.cancel)) { "Missing view: cancel" },
            requireNotNull(view.findViewById<ImageView>(R.id.capture)) { "Missing view: capture" },
            requireNotNull(view.findViewById<FrameLayout>(R.id.viewFlash)) { "Missing view: viewFlash" },
            requireNotNull(view.findViewById<ImageView>(R.id.switchFlash)) { "Missing view: switchFlash" },
            requireNotNull(view.findViewById<ImageView>(R.id.viewPhotos)) { "Missing view: viewPhotos" },
            requireNotNull(view.findViewById<ProgressBar>(R.id.viewProgress)) { "Missing view: viewProgress" }
        )
    }
}
