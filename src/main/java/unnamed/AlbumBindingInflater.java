/*
 * Wraps FragmentAlbumBinding.inflate as a three-argument Kotlin function object. AlbumFragment
 * passes the shared INSTANCE to its base class, which calls invoke with an inflater, an optional
 * parent and an attach flag to build the album screen's binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import tv.remote.control.firetv.tvremote.databinding.FragmentAlbumBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AlbumBindingInflater INSTANCE = new AlbumBindingInflater();

    public AlbumBindingInflater() {
        super(3, FragmentAlbumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/FragmentAlbumBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The untyped arguments are cast to their real types. Unboxing the Boolean means a null
        // attach flag throws NullPointerException here.
        return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
    }

    @NotNull
    public final FragmentAlbumBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return FragmentAlbumBinding.inflate(p1, p2, p3);
    }
}
