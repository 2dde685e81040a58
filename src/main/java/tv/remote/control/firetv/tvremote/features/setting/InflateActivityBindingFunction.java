package tv.remote.control.firetv.tvremote.features.setting;

import android.view.LayoutInflater;

import unnamed.ActivitySettingBinding;
import unnamed.FunctionReferenceImpl;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.NotNull;

/**
 * Function reference to ActivitySettingBinding.inflate with arity 1. It is passed to the base
 * activity so the binding type is fixed at compile time.
 */
public final class InflateActivityBindingFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySettingBinding> {
    /**
     * Stateless, so one shared instance serves every SettingActivity.
     */
    public static final InflateActivityBindingFunction instance = new InflateActivityBindingFunction();

    public InflateActivityBindingFunction() {
        super(1, ActivitySettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltv/remote/control/firetv/tvremote/databinding/ActivitySettingBinding;", 0);
    }

    @Override
    @NotNull
    public final ActivitySettingBinding invoke(@NotNull LayoutInflater layoutInflater) {
        // A null inflater fails here, before inflate runs.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySettingBinding.inflate(layoutInflater);
    }
}
