/*
 * Resolves the palette indices written in the themed widgets' XML into real colours and text
 * sizes. Each public method reads its widget's styleable through read, which maps every requested
 * attribute to a colour from ThemeManager, or to null when the attribute is unset. Only non-null
 * colours are applied, so unset attributes keep whatever the XML or the widget's defaults give.
 * The text widgets also get a pixel size from TextSizeResolver, and the four container widgets
 * share background, which tints nothing but the background.
 */
package unnamed

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.basic.common.widget.LsCardView
import com.basic.common.widget.LsConstraintView
import com.basic.common.widget.LsFrameView
import com.basic.common.widget.LsImageView
import com.basic.common.widget.LsLinearView
import com.basic.common.widget.LsRelativeView
import com.basic.common.widget.LsTextView
import tv.remote.control.firetv.tvremote.R

/**
 * Layout-editor preview of the themed widgets: there is no injection there, so the palette
 * indices in the XML are resolved straight from the colour resources.
 */
object EditModePreview {
    /**
     * A negative index means the attribute was absent, because read passes -1 as the default, so
     * null is returned and the caller leaves that property alone.
     */
    private fun color(view: View, index: Int): Int? =
        if (index < 0) null else ThemeManager.Companion().getColorResource(view.context, index)

    /**
     * Returns one entry per requested index, in the same order, which lets callers destructure the
     * result; two indices give a two-element list.
     */
    private fun read(view: View, attrs: AttributeSet?, styleable: IntArray, vararg indices: Int): List<Int?> {
        val a = view.context.obtainStyledAttributes(attrs, styleable)
        // The typed array is recycled in also, after map has read every index, so it is never
        // touched once returned.
        return indices.map { color(view, a.getInt(it, -1)) }.also { a.recycle() }
    }

    /**
     * Only the first and only entry is used; the background tint is set just when that attribute
     * holds an index.
     */
    private fun background(view: View, attrs: AttributeSet?, styleable: IntArray, index: Int) {
        read(view, attrs, styleable, index)[0]?.let { view.backgroundTintList = ColorStateList.valueOf(it) }
    }

    fun applyText(view: LsTextView, attrs: AttributeSet?, textSizeAttr: Int) {
        // The destructuring needs read to return exactly two entries, one for each index passed.
        val (text, link) = read(view, attrs, R.styleable.LsTextView, R.styleable.LsTextView_textColor, R.styleable.LsTextView_linkColor)
        text?.let(view::setTextColor)
        link?.let(view::setLinkTextColor)
        textSize(view, textSizeAttr)
    }

    /**
     * Serves any TextView styled with the ThemedEditText attributes, setting a hint colour where
     * applyText sets a link colour.
     */
    fun apply(view: TextView, attrs: AttributeSet?, textSizeAttr: Int) {
        val (text, hint) = read(view, attrs, R.styleable.ThemedEditText, R.styleable.ThemedEditText_textColor, R.styleable.ThemedEditText_textColorHint)
        text?.let(view::setTextColor)
        hint?.let(view::setHintTextColor)
        textSize(view, textSizeAttr)
    }

    private fun textSize(view: TextView, type: Int) {
        // The preview always uses the medium level; a null size leaves the XML size in place, and
        // a found size is set in pixels.
        TextSizeResolver.resolve(view.context, AppPrefs.LEVEL_MEDIUM, type)?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    }

    fun applyImage(view: LsImageView, attrs: AttributeSet?) {
        val (tint, bg) = read(view, attrs, R.styleable.LsImageView, R.styleable.LsImageView_tintColor, R.styleable.LsImageView_backgroundColor)
        tint?.let { view.imageTintList = ColorStateList.valueOf(it) }
        bg?.let { view.backgroundTintList = ColorStateList.valueOf(it) }
    }

    fun applyCard(view: LsCardView, attrs: AttributeSet?) {
        // Unlike the other widgets, the card takes its background and stroke colours directly
        // rather than through tint lists.
        val (bg, stroke) = read(view, attrs, R.styleable.LsCardView, R.styleable.LsCardView_backgroundColor, R.styleable.LsCardView_strokeColor)
        bg?.let(view::setCardBackgroundColor)
        stroke?.let(view::setStrokeColor)
    }

    fun applyConstraint(view: LsConstraintView, attrs: AttributeSet?) =
        background(view, attrs, R.styleable.LsConstraintView, R.styleable.LsConstraintView_backgroundColor)

    fun applyFrame(view: LsFrameView, attrs: AttributeSet?) =
        background(view, attrs, R.styleable.LsFrameView, R.styleable.LsFrameView_backgroundColor)

    fun applyLinear(view: LsLinearView, attrs: AttributeSet?) =
        background(view, attrs, R.styleable.LsLinearView, R.styleable.LsLinearView_backgroundColor)

    fun applyRelative(view: LsRelativeView, attrs: AttributeSet?) =
        background(view, attrs, R.styleable.LsRelativeView, R.styleable.LsRelativeView_backgroundColor)
}
