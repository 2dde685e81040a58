/*
 * Adapts the generated ItemTitleAlbumBinding.inflate method to a Kotlin three-argument function
 * object that takes an inflater, an optional parent and an attach flag and returns the binding.
 * TitleAlbumAdapter passes the shared INSTANCE to its base class so that rows can be created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import tv.remote.control.firetv.tvremote.databinding.ItemTitleAlbumBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Inflater extends FunctionReferenceImpl implements Function3 {

    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        // Arity 3, the owning class, the method name and its JVM signature describe the referenced
        // inflate method.
        super(3, ItemTitleAlbumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemTitleAlbumBinding;", 0);
    }

    @NotNull
    public final ItemTitleAlbumBinding inflate4(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        // Throws if the inflater is null, while a null parent is passed through.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemTitleAlbumBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Unboxes the untyped arguments; a null or non-Boolean third argument fails with
        // NullPointerException or ClassCastException.
        return this.inflate4((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
    }
}
