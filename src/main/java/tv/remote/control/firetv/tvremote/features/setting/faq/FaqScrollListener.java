/*
 * One-argument Kotlin function holding an ActivityFaqBinding; given a position, it smooth-scrolls
 * that binding's RecyclerView there.
 */
package tv.remote.control.firetv.tvremote.features.setting.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tv.remote.control.firetv.tvremote.databinding.ActivityFaqBinding;


public final class FaqScrollListener extends Lambda implements Function1 {
    public final ActivityFaqBinding $binding;

    public FaqScrollListener(ActivityFaqBinding $binding) {
        super(1);
        this.$binding = $binding;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry unboxes the argument as a Number, so Integer and other numeric boxes
        // work; anything else throws ClassCastException.
        invoke(((Number)obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        this.$binding.recyclerView.smoothScrollToPosition(position);
    }
}
