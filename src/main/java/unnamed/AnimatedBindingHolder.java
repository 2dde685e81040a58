package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one view binding. Its three springs act on itemView and are built only on first use,
 * so holders that never animate create none.
 */
public final class AnimatedBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    @NotNull
    public final VB binding;
    public float animatedValue;
    @NotNull
    public final Lazy scaleAnimation$delegate;
    @NotNull
    public final Lazy alphaAnimation$delegate;
    @NotNull
    public final Lazy translationAnimation$delegate;

    public AnimatedBindingHolder(@NotNull VB binding) {
        super(binding.getRoot());
        Intrinsics.p(binding, "binding");

        this.binding = binding;

        // Each lazy delegate builds its SpringAnim once per holder, and every later getter call
        // returns that same instance.
        this.scaleAnimation$delegate = LazyKt.lazy(new Function0<SpringAnim>() {
            @Override
            public final SpringAnim invoke() {
                return AnimatedBindingHolder.scaleAnimation_delegate$lambda$0(AnimatedBindingHolder.this);
            }
        });

        this.alphaAnimation$delegate = LazyKt.lazy(new Function0<SpringAnim>() {
            @Override
            public final SpringAnim invoke() {
                return AnimatedBindingHolder.alphaAnimation_delegate$lambda$1(AnimatedBindingHolder.this);
            }
        });

        this.translationAnimation$delegate = LazyKt.lazy(new Function0<SpringAnim>() {
            @Override
            public final SpringAnim invoke() {
                return AnimatedBindingHolder.translationAnimation_delegate$lambda$2(AnimatedBindingHolder.this);
            }
        });
    }

    /**
     * The view is inflated unattached because RecyclerView requires item views to have no parent
     * when the holder is created.
     */
    public AnimatedBindingHolder(@NotNull ViewGroup parent,
            @NotNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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

    /**
     * The first call builds the animation; the value is checked non-null before the cast.
     */
    @NotNull
    public final SpringAnim getScaleAnimation() {
        Object value = this.scaleAnimation$delegate.getValue();
        Intrinsics.o(value, "getValue(...)");
        return (SpringAnim) value;
    }

    @NotNull
    public final SpringAnim getTranslationAnimation() {
        Object value = this.translationAnimation$delegate.getValue();
        Intrinsics.o(value, "getValue(...)");
        return (SpringAnim) value;
    }

    @NotNull
    public final SpringAnim getAlphaAnimation() {
        Object value = this.alphaAnimation$delegate.getValue();
        Intrinsics.o(value, "getValue(...)");
        return (SpringAnim) value;
    }

    /**
     * Damping 0.2 is well under 1, so scale overshoots and bounces before settling at 0. The alpha
     * and translation springs use 0.5 and bounce less.
     */
    private static final SpringAnim scaleAnimation_delegate$lambda$0(final AnimatedBindingHolder<?> this$0) {
        // Each update stores the listener's last float argument in animatedValue
        return (SpringAnim) new SpringAnim(this$0.itemView, AnimProperty.SCALE).setSpring(
                new SpringConfig().setFinalPosition(0.0F).setDampingRatio(0.2F).setStiffness(200.0F)
        ).addUpdateListener((animation, value, velocity) -> this$0.setAnimatedValue(velocity));
    }

    /**
     * Final position 0 leaves itemView fully transparent when the spring settles.
     */
    private static final SpringAnim alphaAnimation_delegate$lambda$1(final AnimatedBindingHolder<?> this$0) {
        return new SpringAnim(this$0.itemView, AnimProperty.ALPHA).setSpring(
                new SpringConfig().setFinalPosition(0.0F).setDampingRatio(0.5F).setStiffness(200.0F)
        );
    }

    /**
     * Settles with no translation offset, at the same stiffness as the other two springs.
     */
    private static final SpringAnim translationAnimation_delegate$lambda$2(final AnimatedBindingHolder<?> this$0) {
        return new SpringAnim(this$0.itemView, AnimProperty.TRANSLATION).setSpring(
                new SpringConfig().setFinalPosition(0.0F).setDampingRatio(0.5F).setStiffness(200.0F)
        );
    }
}
