/*
 * Image view whose image tint and background tint follow two theme color slots read from XML. The
 * constructor reads both slots and applies them without animation. While the view is attached to a
 * window, the theme observer registry's colors-changed callback runs updateColors, which reapplies
 * both slots, optionally animated. setTintAttr swaps the image slot at runtime and applies it at
 * once. Detaching cancels the last animator and unregisters the view.
 */
package com.basic.common.widget;

import javax.inject.Inject;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.ColorAnimations;
import unnamed.EditModePreview;
import unnamed.LsImageViewBase;
import tv.remote.control.firetv.tvremote.R;
import unnamed.ThemeManager;
import unnamed.ThemeObserver;
import unnamed.ThemeObserverRegistry;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class LsImageView extends LsImageViewBase implements ThemeObserver {

    @Inject
    public ThemeManager colorManager;

    /**
     * Slot indices from the LsImageView styleable; each stays -1 when the XML omits it.
     */
    public int tintColorAttr = -1;
    public int backgroundColorAttr = -1;

    /**
     * Holds only the most recently started animator of either kind; detach cancels this one.
     */
    @Nullable
    public ValueAnimator animator;

    @JvmOverloads
    public LsImageView(@NotNull Context context) {
        // The mask constructor sees bit 2 set and passes a null attrs.
        this(context, null, 2, null);
    }

    @JvmOverloads
    public LsImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LsImageView);
        tintColorAttr = a.getInt(R.styleable.LsImageView_tintColor, -1);
        backgroundColorAttr = a.getInt(R.styleable.LsImageView_backgroundColor, -1);
        // Both slots must be read before recycle hands the array back to the pool.
        a.recycle();

        // Image tint first, then background tint. Both call getColorManager, so colorManager must
        // be injected by the end of super(context, attrs), or construction throws.
        if (!isInEditMode()) {
            setTint(false);
            applyBackgroundTint(false);
        } else {
            // In the layout editor the preview helper applies styling from attrs instead of the
            // theme manager.
            EditModePreview.INSTANCE.applyImage(this, attrs);
        }
    }

    // Default-argument constructor: bit 2 of the mask means attrs was omitted.
    public LsImageView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public void onAttachedToWindow() {
        ThemeObserverRegistry.INSTANCE.register(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancel before unregistering, so no animation outlives the attachment.
        if (animator != null) animator.cancel();
        ThemeObserverRegistry.INSTANCE.unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onColorsChanged(Boolean isDarkTheme) {
        // The Boolean is unboxed into the animate flag; a null argument throws
        // NullPointerException.
        updateColors(isDarkTheme);
    }

    public void updateColors(boolean animate) {
        setTint(animate);
        // When both slots resolve and animate, animator ends up holding the background-tint
        // animator.
        applyBackgroundTint(animate);
    }

    private void setTint(boolean animate) {
        // A null color leaves the current image tint unchanged.
        Number tint = getColorManager().getTheme().getColorAt(tintColorAttr);
        if (tint != null) {
            int nextColor = tint.intValue();
            if (animate) {
                animator = ColorAnimations.animateImageTint(this, nextColor, 0, 2, null);
            } else {
                setImageTintList(ColorStateList.valueOf(nextColor));
            }
        }
    }

    public final void applyBackgroundTint(boolean animate) {
        // Same pattern as setTint, but for the background tint; a null lookup changes nothing.
        Number background = getColorManager().getTheme().getColorAt(backgroundColorAttr);
        if (background != null) {
            int nextColor = background.intValue();
            if (animate) {
                animator = ColorAnimations.animateImageBackgroundTint(this, nextColor, 0, 2, null);
            } else {
                setBackgroundTintList(ColorStateList.valueOf(nextColor));
            }
        }
    }

    @NotNull
    public final ThemeManager getColorManager() {
        ThemeManager themeManager = this.colorManager;
        if (themeManager != null) return themeManager;
        // Always throws, so the null return is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("colorManager");
        return null;
    }

    public final void setColorManager(@NotNull ThemeManager themeManager) {
        this.colorManager = themeManager;
    }

    /**
     * Stores the new slot and applies its color immediately without animation. If the lookup
     * yields null, the slot still changes but the old tint stays on screen until the next theme
     * update.
     */
    public final void setTintAttr(int tintAttr) {
        tintColorAttr = tintAttr;
        Number color = getColorManager().getTheme().getColorAt(tintColorAttr);
        if (color != null) {
            setImageTintList(ColorStateList.valueOf(color.intValue()));
        }
    }
}
