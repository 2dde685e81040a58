package tv.remote.control.firetv.tvremote.features.language;

import android.view.LayoutInflater;

import unnamed.ActivityLanguageBinding;
import unnamed.DeclarationReference;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Function object passed to the base activity to inflate the language screen's binding; it holds
 * no state, so one shared INSTANCE serves all uses.
 */
public final class LanguageBindingInflater extends DeclarationReference implements Function1<LayoutInflater, ActivityLanguageBinding> {
    public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater();

    public LanguageBindingInflater() {
        // Arity 1 plus the JVM signature identify ActivityLanguageBinding.inflate as the
        // referenced function.
        super(1, ActivityLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltv/remote/control/firetv/tvremote/databinding/ActivityLanguageBinding;", 0);
    }

    @Override
    @NonNull2
    public final ActivityLanguageBinding invoke(@NonNull2 LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityLanguageBinding.inflate(layoutInflater);
    }
}
