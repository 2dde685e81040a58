/*
 * Binds one audio file row: a LinearLayout root holding an inner LinearLayout named container and
 * two TextViews for title and size. The inflate overloads build the row and pass it to bind, which
 * casts the root and resolves each child by id.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `item_audio_file.xml` that the code looks up. */
class ItemAudioFileBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val container: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val size: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemAudioFileBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemAudioFileBinding {
            val root = inflater.inflate(R.layout.item_audio_file, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ItemAudioFileBinding = ItemAudioFileBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<LinearLayout>(R.id.container)) { "Missing view: container" },
            requireNotNull(view.findViewById<TextView>(R.id.title)) { "Missing view: title" },
            requireNotNull(view.findViewById<TextView>(R.id.size)) { "Missing view: size" }
        )
    }
}
