package unnamed

import android.content.Context
import android.util.TypedValue

/** Text size in pixels for a `textSizeType` attribute at a size level (AppPrefs.LEVEL_*). */
class TextSizeResolver {
    companion object {
        private val SIZES_SP = floatArrayOf(10f, 12f, 14f, 16f, 18f, 20f, 24f, 32f)

        /** Null for an unknown type; the level moves the size 2sp down (low) or up (high). */
        fun resolve(context: Context, level: Int, type: Int): Float? {
            val sp = SIZES_SP.getOrNull(type) ?: return null
            val step = when (level) { AppPrefs.LEVEL_LOW -> -2f; AppPrefs.LEVEL_HIGH -> 2f; else -> 0f }
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp + step, context.resources.displayMetrics)
        }
    }
}
