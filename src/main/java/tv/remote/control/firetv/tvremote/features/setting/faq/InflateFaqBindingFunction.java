/*
 * Singleton one-argument Kotlin function that inflates ActivityFaqBinding; FaqActivity passes it
 * to its Hilt base constructor as the binding inflater.
 */
package tv.remote.control.firetv.tvremote.features.setting.faq;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import tv.remote.control.firetv.tvremote.databinding.ActivityFaqBinding;

import android.view.LayoutInflater;


public final class InflateFaqBindingFunction extends Lambda<ActivityFaqBinding> implements Function1<LayoutInflater, ActivityFaqBinding> {
    public static final InflateFaqBindingFunction instance = new InflateFaqBindingFunction();

    public InflateFaqBindingFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final ActivityFaqBinding invoke(@NotNull LayoutInflater layoutInflater) {
        // Rejects a null inflater with an exception naming p0 before ActivityFaqBinding.inflate is
        // called.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityFaqBinding.inflate(layoutInflater);
    }
}
