package tv.remote.control.firetv.tvremote.features.setting.faq;

import android.view.LayoutInflater;

import unnamed.ActivityFaqBinding;
import unnamed.FunctionReferenceImpl;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.NotNull;

/**
 * Function reference to ActivityFaqBinding.inflate with arity 1. It fixes the binding type for the
 * base activity.
 */
public final class InflateFaqBindingFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityFaqBinding> {
    /**
     * Stateless, so one shared instance serves every FaqActivity.
     */
    public static final InflateFaqBindingFunction instance = new InflateFaqBindingFunction();

    public InflateFaqBindingFunction() {
        super(1, ActivityFaqBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltv/remote/control/firetv/tvremote/databinding/ActivityFaqBinding;", 0);
    }

    @Override
    @NotNull
    public final ActivityFaqBinding invoke(@NotNull LayoutInflater layoutInflater) {
        // A null inflater fails here, before inflate runs.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityFaqBinding.inflate(layoutInflater);
    }
}
