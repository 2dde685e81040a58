/*
 * Text view whose typeface, text size, text color and link color come from injected managers,
 * keyed by XML attributes. The constructor reads four values, asks the font manager for a typeface
 * through a callback, resolves an optional size, and applies the text and link colors without
 * animation. While attached, the view is registered with the theme observer registry, where
 * colors-changed callbacks recolor it, optionally animated, and theme-mode callbacks are ignored.
 * setTextColorAttr switches the text-color slot at runtime.
 */
package com.basic.common.widget;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import unnamed.ColorAnimations;
import unnamed.EditModePreview;
import unnamed.FontManager;
import unnamed.LsTextViewBase;
import tv.remote.control.firetv.tvremote.R;
import unnamed.TextSizeResolver;
import unnamed.ThemeManager;
import unnamed.ThemeObserver;
import unnamed.ThemeObserverRegistry;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class LsTextView extends LsTextViewBase implements ThemeObserver {

    @Inject
    public FontManager fontManager;

    @Inject
    public ThemeManager colorManager;

    /**
     * Slot indices from the LsTextView styleable; each stays -1 when the XML omits it.
     */
    public int textColorAttr = -1;
    public int linkColorAttr = -1;
    public int textSizeAttr = -1;

    /**
     * The fontType value from XML, 0 when absent, passed unchanged to loadTypeface.
     */
    public int fontWeight;

    @Nullable
    public ValueAnimator animator;

    @JvmOverloads
    public LsTextView(@NotNull Context context) {
        // Mask bit 2 makes the delegate constructor pass a null attrs.
        this(context, null, 2, null);
    }

    @JvmOverloads
    public LsTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LsTextView);
        textColorAttr = a.getInt(R.styleable.LsTextView_textColor, -1);
        linkColorAttr = a.getInt(R.styleable.LsTextView_linkColor, -1);
        fontWeight = a.getInt(R.styleable.LsTextView_fontType, 0);
        textSizeAttr = a.getInt(R.styleable.LsTextView_textSizeType, -1);
        // All four values are read before recycle returns the array to the pool.
        a.recycle();

        // Everything in this branch calls the injected managers, so both must be set by the end of
        // super(context, attrs), or their getters throw.
        if (!isInEditMode()) {
            getFontManager().loadTypeface(fontWeight, new Function1() {
                public void applyTypeface(@NotNull Typeface tf) {
                    Typeface tf2 = getTypeface();
                    // Keeps the current style bits, such as bold or italic from XML, and uses
                    // normal style when there is no current typeface.
                    setTypeface(tf, tf2 != null ? tf2.getStyle() : 0);
                }

                @Override
                public Object invoke(Object obj) {
                    // The callback's argument is cast to Typeface, so any other type throws
                    // ClassCastException; Unit is the Kotlin value for a void result.
                    applyTypeface((Typeface) obj);
                    return Unit.INSTANCE;
                }
            });
            if (textSizeAttr != -1) {
                Number textSize = TextSizeResolver.Companion.resolve(context, 1, textSizeAttr);
                if (textSize != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the resolved size is applied in raw
                    // pixels; a null result keeps the size set by the base text view.
                    setTextSize(0, textSize.floatValue());
                }
            }
            applyTextColors(false);
        } else {
            // The editor preview also gets textSizeAttr, because the size branch above is skipped
            // in this mode.
            EditModePreview.INSTANCE.applyText(this, attrs, textSizeAttr);
        }
    }

    // Default-argument constructor: bit 2 of the mask means attrs was omitted.
    public LsTextView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public void onAttachedToWindow() {
        ThemeObserverRegistry.INSTANCE.register(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        ThemeObserverRegistry.INSTANCE.unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Theme-mode changes are ignored here; only onColorsChanged recolors the text.
     */
    @Override
    public void onThemeModeChanged(@Nullable Boolean isDarkTheme) {
        // nothing
    }

    @Override
    public void onColorsChanged(Boolean isDarkTheme) {
        // The Boolean is unboxed into the animate flag, so null throws NullPointerException.
        updateColors(isDarkTheme);
    }

    public void updateColors(boolean animate) {
        applyTextColors(animate);
    }

    public final void applyTextColors(boolean animate) {
        // Text color first, then link color; a null lookup leaves that color unchanged.
        Number textColor = getColorManager().getTheme().getColorAt(textColorAttr);
        if (textColor != null) {
            int nextColor = textColor.intValue();
            if (animate) {
                animator = ColorAnimations.animateTextColor(this, nextColor, 0, 2, null);
            } else {
                setTextColor(ColorStateList.valueOf(nextColor));
            }
        }
        Number linkColor = getColorManager().getTheme().getColorAt(linkColorAttr);
        if (linkColor != null) {
            int nextColor = linkColor.intValue();
            if (animate) {
                animator = ColorAnimations.animateLinkTextColor(this, nextColor, 0, 2, null);
            } else {
                setLinkTextColor(ColorStateList.valueOf(nextColor));
            }
        }
    }

    @NotNull
    public final FontManager getFontManager() {
        FontManager fontManager = this.fontManager;
        if (fontManager != null) return fontManager;
        Intrinsics.throwUninitializedPropertyAccessException("fontManager");
        // Always throws, so null is never returned.
        return null;
    }

    public final void setFontManager(@NotNull FontManager fontManager) {
        this.fontManager = fontManager;
    }

    @NotNull
    public final ThemeManager getColorManager() {
        ThemeManager themeManager = this.colorManager;
        if (themeManager != null) return themeManager;
        Intrinsics.throwUninitializedPropertyAccessException("colorManager");
        // Always throws, so null is never returned.
        return null;
    }

    public final void setColorManager(@NotNull ThemeManager themeManager) {
        this.colorManager = themeManager;
    }

    /**
     * Switches the slot and applies it immediately without animation. If the lookup yields null,
     * the slot changes but the old color stays until the next theme update.
     */
    public final void setTextColorAttr(int colorAttr) {
        textColorAttr = colorAttr;
        Number color = getColorManager().getTheme().getColorAt(textColorAttr);
        if (color != null) {
            setTextColor(ColorStateList.valueOf(color.intValue()));
        }
    }
}
