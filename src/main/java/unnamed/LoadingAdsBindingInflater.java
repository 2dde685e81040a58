/*
 * Adapts DialogLoadingAdsBinding.inflate to a Kotlin Function3 held in a single INSTANCE.
 * LoadingAdsDialog hands that instance to its base class as the way to create its binding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import tv.remote.control.firetv.tvremote.databinding.DialogLoadingAdsBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingAdsBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final LoadingAdsBindingInflater INSTANCE = new LoadingAdsBindingInflater();

    public LoadingAdsBindingInflater() {
        // Describes the target for Kotlin reflection: three parameters, the owner class, the
        // method name and the JVM descriptor.
        super(3, DialogLoadingAdsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/DialogLoadingAdsBinding;", 0);
    }

    @NotNull
    public final DialogLoadingAdsBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DialogLoadingAdsBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unchecked casts of the generic arguments; a wrong type throws ClassCastException, and a
        // null flag fails on unboxing.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
