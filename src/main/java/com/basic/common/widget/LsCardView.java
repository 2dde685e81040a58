/*
 * Card view that takes its background and stroke colors from the injected theme manager by looking
 * up two color slots read from XML. The constructor reads the slots and paints once without
 * animation. While attached, the view sits in the theme observer registry, and each colors-changed
 * callback repaints through applyColors, optionally animated. Detaching cancels the most recent
 * animator and leaves the registry.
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
import android.graphics.Color;
import android.util.AttributeSet;

import unnamed.ColorAnimations;
import unnamed.EditModePreview;
import unnamed.LsCardViewBase;
import tv.remote.control.firetv.tvremote.R;
import unnamed.ThemeManager;
import unnamed.ThemeObserver;
import unnamed.ThemeObserverRegistry;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class LsCardView extends LsCardViewBase implements ThemeObserver {

    /**
     * Injected by Hilt and read only through getColorManager, which throws while this is still
     * unset.
     */
    @Inject
    public ThemeManager colorManager;

    /**
     * Slot indices from the LsCardView styleable; -1 is what the constructor stores when the XML
     * gives no value.
     */
    public int backgroundColorAttr = -1;
    public int strokeColorAttr = -1;

    /**
     * Holds only the animator started last by applyColors; onDetachedFromWindow cancels it.
     */
    @Nullable
    public ValueAnimator animator;

    @JvmOverloads
    public LsCardView(@NotNull Context context) {
        // Delegates through the mask constructor with bit 2 set, so attrs arrives as null.
        this(context, null, 2, null);
    }

    @JvmOverloads
    public LsCardView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LsCardView);
        backgroundColorAttr = a.getInt(R.styleable.LsCardView_backgroundColor, -1);
        strokeColorAttr = a.getInt(R.styleable.LsCardView_strokeColor, -1);
        // recycle returns the array to a shared pool, so both slots must be read before this call
        // and nothing read from it afterwards.
        a.recycle();

        // Outside the editor, colorManager must already be set by the end of super(context,
        // attrs), because applyColors calls getColorManager, which throws otherwise.
        if (!isInEditMode()) {
            if (backgroundColorAttr != -1){
                // With a background slot given, the card starts white and is then recolored by
                // applyColors just below.
                setCardBackgroundColor(Color.WHITE);
            }
            applyColors(false);
        } else {
            // In the layout editor the preview helper styles the card from attrs, and the theme
            // manager is never touched.
            EditModePreview.INSTANCE.applyCard(this, attrs);
        }
    }

    // Default-argument constructor: bit 2 of the mask means attrs was omitted.
    public LsCardView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public void onAttachedToWindow() {
        ThemeObserverRegistry.INSTANCE.register(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops any running color animation before leaving the registry, so it does not keep
        // driving a detached view.
        if (animator != null) animator.cancel();
        ThemeObserverRegistry.INSTANCE.unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onColorsChanged(Boolean isDarkTheme) {
        // The Boolean is unboxed into the animate flag, so a null argument throws
        // NullPointerException; true animates and false sets the colors at once.
        updateColors(isDarkTheme);
    }

    public void updateColors(boolean animate) {
        applyColors(animate);
    }

    public final void applyColors(boolean animate) {
        // Background first, then stroke; a lookup that yields null leaves that color as it is.
        // When both colors animate, animator ends up holding the stroke animator.
        Number backgroundColor = getColorManager().getTheme().getColorAt(backgroundColorAttr);
        if (backgroundColor != null) {
            int nextColor = backgroundColor.intValue();
            if (animate) {
                animator = ColorAnimations.animateCardBackground(this, nextColor, 0, 2, null);
            } else {
                setCardBackgroundColor(ColorStateList.valueOf(nextColor));
            }
        }
        Number strokeColor = getColorManager().getTheme().getColorAt(strokeColorAttr);
        if (strokeColor != null) {
            int nextColor = strokeColor.intValue();
            if (animate) {
                animator = ColorAnimations.animateStrokeColor(this, nextColor, 0, 2, null);
            } else {
                setStrokeColor(ColorStateList.valueOf(nextColor));
            }
        }
    }

    @NotNull
    public final ThemeManager getColorManager() {
        ThemeManager themeManager = this.colorManager;
        if (themeManager != null) return themeManager;
        // This call always throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("colorManager");
        return null;
    }

    public final void setColorManager(@NotNull ThemeManager themeManager) {
        this.colorManager = themeManager;
    }
}
