/*
 * Wraps ItemChannelBinding.inflate as a shared three-argument function object. invoke unboxes the
 * LayoutInflater, the parent and the attach flag and delegates to inflate, and AppsGamesAdapter
 * hands INSTANCE to the holders it builds for view type 2.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.remote.control.firetv.tvremote.databinding.ItemChannelBinding;

public final class ChannelInflater extends FunctionReferenceImpl implements Function3 {
    public static final ChannelInflater INSTANCE = new ChannelInflater();

    @NotNull
    public final ItemChannelBinding inflate(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemChannelBinding.inflate(p0, p1, p2);
    }

    public ChannelInflater() {
        // Arity 3, the owner class, the method name and the JVM signature describe the referenced
        // inflate method.
        super(3, ItemChannelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemChannelBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 must be a non-null Boolean, since it is unboxed here.
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
