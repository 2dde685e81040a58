/*
 * A singleton function reference to ItemVideoCastBinding.inflate, so the binding factory can be
 * passed around as a three-argument function of inflater, optional parent and attach flag. invoke
 * casts the untyped arguments and forwards them to inflateBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import tv.remote.control.firetv.tvremote.databinding.ItemVideoCastBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3, the owning class, the method name and the JVM signature describe which inflate
        // method this reference points to.
        super(3, ItemVideoCastBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemVideoCastBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    @NotNull
    public final ItemVideoCastBinding inflateBinding(@NotNull LayoutInflater p0, @Nullable ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemVideoCastBinding.inflate(p0, parent, attachToParent);
    }
}
