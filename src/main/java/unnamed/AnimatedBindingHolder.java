/*
 * A RecyclerView view holder that wraps a view binding and lazily builds three spring animations
 * on the item's root view: scale, alpha and translation. The second constructor inflates the
 * binding through the supplied function without attaching it, then delegates to the first. Each
 * animation getter creates its spring on the first call and returns that same spring afterwards.
 * Only the scale spring writes its updates into animatedValue, which callers read through
 * getAnimatedValue.
 */
package unnamed;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AnimatedBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    @NotNull
    public final VB binding;
    /**
     * Last value reported by the scale spring's update listener; it stays 0 until the scale
     * animation has run and sent an update.
     */
    public float animatedValue;
    @NotNull
    public final Lazy scaleAnimation$delegate;
    @NotNull
    public final Lazy alphaAnimation$delegate;
    @NotNull
    public final Lazy translationAnimation$delegate;

    public AnimatedBindingHolder(@NotNull VB binding) {
        super(binding.getRoot());
        // This check runs after super(binding.getRoot()), so a null binding has already failed
        // inside getRoot before reaching it.
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.binding = binding;

        // Each lazy delegate builds its SpringAnimation once per holder, and every later getter call
        // returns that same instance.
        this.scaleAnimation$delegate = LazyKt.lazy(new Function0<SpringAnimation>() {
            @Override
            public final SpringAnimation invoke() {
                return AnimatedBindingHolder.scaleAnimation_delegate$lambda$0(AnimatedBindingHolder.this);
            }
        });

        this.alphaAnimation$delegate = LazyKt.lazy(new Function0<SpringAnimation>() {
            @Override
            public final SpringAnimation invoke() {
                return AnimatedBindingHolder.alphaAnimation_delegate$lambda$1(AnimatedBindingHolder.this);
            }
        });

        this.translationAnimation$delegate = LazyKt.lazy(new Function0<SpringAnimation>() {
            @Override
            public final SpringAnimation invoke() {
                return AnimatedBindingHolder.translationAnimation_delegate$lambda$2(AnimatedBindingHolder.this);
            }
        });
    }

    public AnimatedBindingHolder(@NotNull ViewGroup parent,
            @NotNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        // The inflater receives false for attachToParent, so the item view is not attached to the
        // parent here; the cast to VB is unchecked.
        this((VB) bindingInflater.invoke(LayoutInflater.from(parent.getContext()), parent, Boolean.FALSE));
    }

    @NotNull
    public final VB getBinding() {
        return this.binding;
    }

    public final float getAnimatedValue() {
        return this.animatedValue;
    }

    public final void setAnimatedValue(float animatedValue) {
        this.animatedValue = animatedValue;
    }

    @NotNull
    public final SpringAnimation getScaleAnimation() {
        // getValue runs the lazy initializer on the first call only; the not-null check guards the
        // Kotlin-typed result before the cast.
        Object value = this.scaleAnimation$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SpringAnimation) value;
    }

    @NotNull
    public final SpringAnimation getTranslationAnimation() {
        Object value = this.translationAnimation$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SpringAnimation) value;
    }

    @NotNull
    public final SpringAnimation getAlphaAnimation() {
        Object value = this.alphaAnimation$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SpringAnimation) value;
    }

    /**
     * The spring settles at 0 with stiffness 200; a damping ratio of 0.2 is well below 1, so it
     * overshoots and oscillates more than the alpha and translation springs at 0.5.
     */
    private static final SpringAnimation scaleAnimation_delegate$lambda$0(final AnimatedBindingHolder<?> this$0) {
        // Each update stores the spring's current animated value in animatedValue
        return (SpringAnimation) new SpringAnimation(this$0.itemView, AnimProperty.SCALE).setSpring(
                new SpringForce().setFinalPosition(0.0F).setDampingRatio(0.2F).setStiffness(200.0F)
        ).addUpdateListener((animation, value, velocity) -> this$0.setAnimatedValue(value));
    }

    private static final SpringAnimation alphaAnimation_delegate$lambda$1(final AnimatedBindingHolder<?> this$0) {
        // Uses the same stiffness as the scale spring but damping 0.5, so it settles sooner; it
        // has no update listener, so animatedValue is left untouched.
        return new SpringAnimation(this$0.itemView, AnimProperty.ALPHA).setSpring(
                new SpringForce().setFinalPosition(0.0F).setDampingRatio(0.5F).setStiffness(200.0F)
        );
    }

    private static final SpringAnimation translationAnimation_delegate$lambda$2(final AnimatedBindingHolder<?> this$0) {
        // Uses the same spring settings as the alpha animation, targeting 0 on the translation
        // property.
        return new SpringAnimation(this$0.itemView, AnimProperty.TRANSLATION).setSpring(
                new SpringForce().setFinalPosition(0.0F).setDampingRatio(0.5F).setStiffness(200.0F)
        );
    }
}
