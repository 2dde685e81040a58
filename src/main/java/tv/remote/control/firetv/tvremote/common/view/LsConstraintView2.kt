package tv.remote.control.firetv.tvremote.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * The d-pad press circle: the same touch surface, laid over the d-pad buttons, whose taps the
 * remotes hit-test against those buttons.
 */
class LsConstraintView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LsConstraintView(context, attrs, defStyleAttr)
