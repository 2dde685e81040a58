/*
 * Wraps ItemFileAlbumBinding.inflate as a three-argument Kotlin function object. FileAlbumAdapter
 * passes the shared INSTANCE to its base class to inflate one album row from an inflater, an
 * optional parent and an attach flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import tv.remote.control.firetv.tvremote.databinding.ItemFileAlbumBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileAlbumItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FileAlbumItemBindingInflater INSTANCE = new FileAlbumItemBindingInflater();

    public FileAlbumItemBindingInflater() {
        super(3, ItemFileAlbumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemFileAlbumBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The untyped arguments are cast to their real types. Unboxing the Boolean means a null
        // attach flag throws NullPointerException.
        return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
    }

    @NotNull
    public final ItemFileAlbumBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ItemFileAlbumBinding.inflate(p1, p2, p3);
    }
}
