/*
 * A single shared function object that inflates the language screen's view binding;
 * LanguageActivity passes it to its base class, which calls it with a LayoutInflater.
 */
package tv.remote.control.firetv.tvremote.features.language;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import tv.remote.control.firetv.tvremote.databinding.ActivityLanguageBinding;
import kotlin.jvm.internal.Lambda;

public final class LanguageBindingInflater extends Lambda<ActivityLanguageBinding> implements Function1<LayoutInflater, ActivityLanguageBinding> {
    /**
     * Stateless, so one shared instance serves every activity.
     */
    public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater();

    public LanguageBindingInflater() {
        // The arity of 1 matches the single LayoutInflater parameter of Function1.
        super(1);
    }

    @Override
    @NonNull
    public final ActivityLanguageBinding invoke(@NonNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityLanguageBinding.inflate(layoutInflater);
    }
}
