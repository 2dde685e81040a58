/*
 * EditText that reads color slots, font style and text size from XML attributes, then takes colors
 * and typeface from injected theme and font managers. The constructor applies font, size, cursor
 * tint and colors once. While attached, the view is registered as a theme observer, and each color
 * change reapplies cursor tint and colors, optionally animated. Detaching cancels the stored color
 * animation and unregisters the view. In the layout editor the managers are skipped and
 * EditModePreview renders the view instead.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.SourceDebugExtension;
import tv.remote.control.firetv.tvremote.R;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

@AndroidEntryPoint
@SourceDebugExtension("SMAP\nLsEditText.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LsEditText.kt\ncom/basic/common/widget/LsEditText\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,121:1\n1#2:122\n*E\n")
public final class ThemedEditText extends LsEditTextBase implements ThemeObserver {
    @Inject
    public FontManager fontManager;
    @Inject
    public ThemeManager colorManager;
    /**
     * Each -1 default is passed as is to getColorAt, and a null color from it leaves that property
     * unchanged.
     */
    public int textColorAttr = -1;
    public int hintColorAttr = -1;
    public int disabledColorAttr = -1;
    public int fontStyle;
    public int textSizeAttr = -1;
    @Nullable
    public ValueAnimator animator;

    @NonNull
    public final FontManager getFontManager() {
        // Throws Kotlin's uninitialized-property exception when the field is unset, so the
        // following return null is never reached.
        FontManager fontManager = this.fontManager;
        if (fontManager != null) {
            return fontManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontManager");
        return null;
    }

    @NonNull
    public final ThemeManager getColorManager() {
        ThemeManager colorManager = this.colorManager;
        if (colorManager != null) {
            return colorManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorManager");
        return null;
    }

    @Override
    public void onColorsChanged(Boolean animate) {
        applyTheme(animate);
    }

    @Override
    public void onAttachedToWindow() {
        // Paired with unregister on detach, so the registry holds this view only while it is
        // attached.
        ThemeObserverRegistry.INSTANCE.register(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        ThemeObserverRegistry.INSTANCE.unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Theme mode changes need no work here; only color changes trigger a repaint of this view.
     */
    @Override
    public void onThemeModeChanged(@Nullable
    java.lang.Boolean animate) {
    }

    public void applyTheme(boolean animate) {
        // Cursor drawables can only be set from API 29; the drawable is tinted with the theme's
        // primary color before it is applied.
        if (Build.VERSION.SDK_INT >= 29) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.text_cursor);
            if (drawable != null) {
                drawable.setTint(getColorManager().getTheme().getPrimary());
            }
            setTextCursorDrawable(drawable);
        }
        applyTextColors(animate);
    }

    /**
     * Looks up three theme slots in turn, and each one either animates or sets its color directly.
     */
    public final void applyTextColors(boolean animate) {
        Number textColor = getColorManager().getTheme().getColorAt(textColorAttr);
        if (textColor != null) {
            int color = textColor.intValue();
            if (animate) {
                animator = ColorAnimations.animateTextColor(this, color, 0L, 2, null);
            } else {
                setTextColor(ColorStateList.valueOf(color));
            }
        }
        // The hint is set before the disabled color because the disabled block reads the current
        // default hint color.
        Number hintColor = getColorManager().getTheme().getColorAt(hintColorAttr);
        if (hintColor != null) {
            int color = hintColor.intValue();
            if (animate) {
                animator = ColorAnimations.animateHintTextColor(this, color, 0L, 2, null);
            } else {
                setHintTextColor(ColorStateList.valueOf(color));
            }
        }
        Number disabledColor = getColorManager().getTheme().getColorAt(disabledColorAttr);
        if (disabledColor != null) {
            int color = disabledColor.intValue();
            if (animate) {
                animator = ColorAnimations.animateSecondaryHintColor(this, color, 0L, 2, null);
            } else {
                // Two-state list: the disabled state shows the disabled color, and every other
                // state keeps the hint color already set, for example the one set just above.
                setHintTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}},
                        new int[]{color, getHintTextColors().getDefaultColor()}));
            }
        }
    }

    @JvmOverloads
    public ThemedEditText(@NonNull
    Context context) {
        this(context, null);
    }

    @JvmOverloads
    public ThemedEditText(@NonNull
    Context context, @Nullable
    AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before the managers are used, and every missing attribute keeps its
        // default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThemedEditText);
        textColorAttr = array.getInt(R.styleable.ThemedEditText_textColor, -1);
        hintColorAttr = array.getInt(R.styleable.ThemedEditText_textColorHint, -1);
        disabledColorAttr = array.getInt(R.styleable.ThemedEditText_textColorDisabled, -1);
        fontStyle = array.getInt(R.styleable.ThemedEditText_fontStyle, 0);
        this.textSizeAttr = array.getInt(R.styleable.ThemedEditText_textSize, -1);
        // Recycled once all five values are copied into fields.
        array.recycle();
        // The non-editor branch needs both managers set by now, or their getters throw.
        if (!isInEditMode()) {
            // The typeface comes back through a callback that returns Unit, as the Kotlin function
            // type requires.
            getFontManager().loadTypeface(fontStyle, typeface -> {
                // Keep the current style (bold/italic) when swapping the font family
                Typeface current = getTypeface();
                setTypeface((Typeface) typeface, current != null ? current.getStyle() : 0);
                return Unit.INSTANCE;
            });
            int textSize = this.textSizeAttr;
            if (textSize != -1) {
                Number size = TextSizeResolver.Companion.resolve(context, 1, textSize);
                if (size != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the resolved value is used as
                    // pixels.
                    setTextSize(0, size.floatValue());
                }
            }
            // Same cursor tint as in applyTheme, followed by a single color pass without
            // animation.
            if (Build.VERSION.SDK_INT >= 29) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.text_cursor);
                if (drawable != null) {
                    drawable.setTint(getColorManager().getTheme().getPrimary());
                }
                setTextCursorDrawable(drawable);
            }
            applyTextColors(false);
        } else {
            // Editor preview draws using the attributes and text size slot instead of the
            // managers.
            EditModePreview.INSTANCE.apply(this, attrs, this.textSizeAttr);
        }
    }

    public final void setFontManager(@NonNull
    FontManager fontManager) {
        // Setting the field directly satisfies the check in getFontManager.
        this.fontManager = fontManager;
    }

    public final void setColorManager(@NonNull
    ThemeManager colorManager) {
        this.colorManager = colorManager;
    }
}
