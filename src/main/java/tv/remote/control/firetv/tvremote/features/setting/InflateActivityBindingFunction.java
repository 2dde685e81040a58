/*
 * Singleton one-argument Kotlin function that inflates ActivitySettingBinding from a
 * LayoutInflater; SettingActivity passes it to its base constructor as the binding inflater.
 */
package tv.remote.control.firetv.tvremote.features.setting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import tv.remote.control.firetv.tvremote.databinding.ActivitySettingBinding;

import android.view.LayoutInflater;


public final class InflateActivityBindingFunction extends Lambda<ActivitySettingBinding> implements Function1<LayoutInflater, ActivitySettingBinding> {
    public static final InflateActivityBindingFunction instance = new InflateActivityBindingFunction();

    public InflateActivityBindingFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final ActivitySettingBinding invoke(@NotNull LayoutInflater layoutInflater) {
        // Fails fast with an exception naming p0 if a Java caller passes a null inflater, before
        // inflate is reached.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySettingBinding.inflate(layoutInflater);
    }
}
