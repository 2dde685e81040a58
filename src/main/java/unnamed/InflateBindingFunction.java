/*
 * Exposes ItemPreviewVideoBinding.inflate as a Kotlin three-argument function object, so code that
 * expects a Function3 can create bindings. invoke casts its untyped arguments to LayoutInflater,
 * ViewGroup and Boolean and forwards them to inflate. inflate rejects a null inflater and
 * delegates to the generated binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import tv.remote.control.firetv.tvremote.databinding.ItemPreviewVideoBinding;

public final class InflateBindingFunction extends FunctionReferenceImpl implements Function3 {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    public InflateBindingFunction() {
        // Arity 3, owner class, name and JVM signature describe the referenced method to Kotlin's
        // function-reference support.
        super(3, ItemPreviewVideoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemPreviewVideoBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing obj3 means a null third argument throws NullPointerException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    @NonNull
    public final ItemPreviewVideoBinding inflate(@NonNull LayoutInflater p0, @Nullable ViewGroup group, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemPreviewVideoBinding.inflate(p0, group, attachToParent);
    }
}
