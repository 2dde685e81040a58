/*
 * Constraint-layout container whose background tint follows a theme color slot read from XML, and
 * which repaints when the theme observer registry reports a color change. The constructor checks
 * whether XML set android:background. When there is none but a slot is set, it gives the view a
 * plain white background, then applies the slot's color as a tint. The view joins the registry on
 * attach, and on detach it cancels any running animation before leaving.
 */
package com.basic.common.widget;

import javax.inject.Inject;
import kotlin.jvm.JvmOverloads;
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
import unnamed.LsConstraintViewBase;
import tv.remote.control.firetv.tvremote.R;
import unnamed.ThemeManager;
import unnamed.ThemeObserver;
import unnamed.ThemeObserverRegistry;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class LsConstraintView extends LsConstraintViewBase implements ThemeObserver {

    @Inject
    public ThemeManager colorManager;

    public boolean hasBackground = false;
    public int backgroundColorAttr = -1;

    @Nullable
    public ValueAnimator animator;

    /**
     * Only this two-argument constructor exists here, and attrs is declared non-null.
     */
    @JvmOverloads
    public LsConstraintView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background});
        // getResourceId returns the default 0 unless android:background is a resource reference,
        // so a literal color in XML also leaves hasBackground false.
        hasBackground = a.getResourceId(0, 0) != 0;
        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.LsConstraintView);
        backgroundColorAttr = a.getInt(R.styleable.LsConstraintView_backgroundColor, -1);
        a.recycle();

        // The white fill gives setBackgroundTintList a drawable to tint; a background already set
        // in XML is kept and tinted instead.
        if (!hasBackground && backgroundColorAttr != -1) {
            setBackgroundColor(Color.WHITE);
        }

        if (!isInEditMode()) {
            // Calls the private boolean overload below, not View.setBackground(Drawable). It needs
            // colorManager injected during super(context, attrs), or getColorManager throws.
            setBackground(false);
        } else {
            EditModePreview.INSTANCE.applyConstraint(this, attrs);
        }
    }

    @Override
    public void onAttachedToWindow() {
        ThemeObserverRegistry.INSTANCE.register(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancel before unregistering, so no animation keeps running on the detached view.
        if (animator != null) animator.cancel();
        ThemeObserverRegistry.INSTANCE.unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onColorsChanged(Boolean isDarkTheme) {
        // Unboxes the Boolean into the animate flag; a null argument throws NullPointerException.
        updateBackground(isDarkTheme);
    }

    public void updateBackground(boolean animate) {
        setBackground(animate);
    }

    private void setBackground(boolean animate) {
        // A null color leaves the current tint alone. An animated change is stored in animator so
        // that detach can cancel it.
        Number backgroundColor = getColorManager().getTheme().getColorAt(backgroundColorAttr);
        if (backgroundColor != null) {
            int nextColor = backgroundColor.intValue();
            if (animate) {
                animator = ColorAnimations.animateBackgroundTint(this, nextColor, 0, 2, null);
            } else {
                setBackgroundTintList(ColorStateList.valueOf(nextColor));
            }
        }
    }

    @NotNull
    public final ThemeManager getColorManager() {
        ThemeManager themeManager = this.colorManager;
        if (themeManager != null) return themeManager;
        // Always throws; the return after it is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("colorManager");
        return null;
    }

    public final void setColorManager(@NotNull ThemeManager themeManager) {
        this.colorManager = themeManager;
    }
}
