/*
 * Fades a widget colour from its current value to a target with an ARGB ValueAnimator, which
 * starts at once and is returned so the caller can cancel it. Each public method only reads the
 * start colour and picks the setter. fade then applies the duration rule and writes every frame
 * through that setter.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.function.IntConsumer;

/**
 * Colour fades for the themed widgets. Each takes (view, colour, duration, mask, marker): bit 2 of
 * the mask means the duration was left out and the default applies.
 */
public final class ColorAnimations {
    public static final long DEFAULT_DURATION = 300L;

    private ColorAnimations() {
    }

    private static ValueAnimator fade(int from, int to, long duration, int mask, IntConsumer apply) {
        ValueAnimator animator = ValueAnimator.ofArgb(from, to);
        // Example: a mask of 2 or 3 gives 300 ms whatever the duration says; a mask of 0 or 1 uses
        // the duration as passed.
        animator.setDuration((mask & 2) != 0 ? DEFAULT_DURATION : duration);
        // ofArgb delivers each frame as a boxed Integer, which is unboxed here and written to the
        // widget.
        animator.addUpdateListener(a -> apply.accept((Integer) a.getAnimatedValue()));
        animator.start();
        return animator;
    }

    /**
     * A null list means no colour is set, so the target is also the start and the fade shows no
     * change.
     */
    private static int colorOf(ColorStateList list, int fallback) {
        return list != null ? list.getDefaultColor() : fallback;
    }

    public static ValueAnimator animateTextColor(TextView view, int color, long duration, int mask, Object marker) {
        return fade(view.getCurrentTextColor(), color, duration, mask, view::setTextColor);
    }

    public static ValueAnimator animateLinkTextColor(TextView view, int color, long duration, int mask, Object marker) {
        return fade(colorOf(view.getLinkTextColors(), color), color, duration, mask, view::setLinkTextColor);
    }

    public static ValueAnimator animateHintTextColor(TextView view, int color, long duration, int mask, Object marker) {
        return fade(view.getCurrentHintTextColor(), color, duration, mask, view::setHintTextColor);
    }

    /** The disabled-state colour, shown through the hint colours' disabled entry as the non-animated path does. */
    public static ValueAnimator animateSecondaryHintColor(TextView view, int color, long duration, int mask, Object marker) {
        // The minus sign negates the state, so this entry matches whenever the view is not
        // enabled.
        int[] disabled = {-android.R.attr.state_enabled};
        // getColorForState returns the target only when no entry matches. Each frame rebuilds the
        // hint list: the disabled entry takes the animated colour, and the empty set, which
        // matches every other state, keeps the current default colour.
        return fade(view.getHintTextColors().getColorForState(disabled, color), color, duration, mask,
                c -> view.setHintTextColor(new ColorStateList(new int[][]{disabled, {}},
                        new int[]{c, view.getHintTextColors().getDefaultColor()})));
    }

    public static ValueAnimator animateBackgroundTint(View view, int color, long duration, int mask, Object marker) {
        // The start is the tint's default colour, and every frame sets one colour for all states,
        // so any per-state tints are flattened.
        return fade(colorOf(view.getBackgroundTintList(), color), color, duration, mask,
                c -> view.setBackgroundTintList(ColorStateList.valueOf(c)));
    }

    public static ValueAnimator animateImageBackgroundTint(ImageView view, int color, long duration, int mask, Object marker) {
        // This only forwards, so it fades the view's background tint, not the image tint.
        return animateBackgroundTint(view, color, duration, mask, marker);
    }

    public static ValueAnimator animateImageTint(ImageView view, int color, long duration, int mask, Object marker) {
        return fade(colorOf(view.getImageTintList(), color), color, duration, mask,
                c -> view.setImageTintList(ColorStateList.valueOf(c)));
    }

    public static ValueAnimator animateCardBackground(MaterialCardView view, int color, long duration, int mask, Object marker) {
        return fade(colorOf(view.getCardBackgroundColor(), color), color, duration, mask, view::setCardBackgroundColor);
    }

    public static ValueAnimator animateStrokeColor(MaterialCardView view, int color, long duration, int mask, Object marker) {
        return fade(view.getStrokeColor(), color, duration, mask, view::setStrokeColor);
    }
}
