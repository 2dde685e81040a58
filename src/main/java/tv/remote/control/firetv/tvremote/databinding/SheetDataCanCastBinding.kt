/*
 * Binds the sheet_data_can_cast layout, a LinearLayout root holding one RecyclerView. Both inflate
 * overloads end in bind, so recyclerView is set once and is never null on a built instance.
 */
package tv.remote.control.firetv.tvremote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.remote.control.firetv.tvremote.R

/** The views of `sheet_data_can_cast.xml` that the code looks up. */
class SheetDataCanCastBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SheetDataCanCastBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SheetDataCanCastBinding {
            // The parent supplies layout params only; attaching happens on the next line and is
            // skipped when the parent is null.
            val root = inflater.inflate(R.layout.sheet_data_can_cast, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast comes first, then the lookup. A missing recyclerView throws an
         * IllegalArgumentException with its name.
         */
        @JvmStatic
        fun bind(view: View): SheetDataCanCastBinding = SheetDataCanCastBinding(
            view as LinearLayout,
            requireNotNull(view.findViewById<RecyclerView>(R.id.recyclerView)) { "Missing view: recyclerView" }
        )
    }
}
