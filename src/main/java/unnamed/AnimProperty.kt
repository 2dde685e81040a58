package unnamed

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat

/** The view properties the item springs of [AnimatedBindingHolder] move. */
object AnimProperty {
    /** Scales X and Y together. */
    @JvmField
    val SCALE: FloatPropertyCompat<View> = object : FloatPropertyCompat<View>("scale") {
        override fun getValue(view: View) = view.scaleX

        override fun setValue(view: View, value: Float) {
            view.scaleX = value
            view.scaleY = value
        }
    }

    @JvmField
    val ALPHA: FloatPropertyCompat<View> = DynamicAnimation.ALPHA

    @JvmField
    val TRANSLATION: FloatPropertyCompat<View> = DynamicAnimation.TRANSLATION_Y
}
