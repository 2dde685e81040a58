/*
 * Singleton function reference to ItemPreviewCastPhotoLargeBinding.inflate, used as the
 * three-argument inflater passed to BindingAdapter by PreviewCastAdapter. The untyped invoke casts
 * its arguments and unboxes the boolean before delegating to inflateBinding, which calls the
 * generated inflate method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tv.remote.control.firetv.tvremote.databinding.ItemPreviewCastPhotoLargeBinding;

public final class PreviewCastPhotoInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance suffices because the reference captures no state.
     */
    public static final PreviewCastPhotoInflater INSTANCE = new PreviewCastPhotoInflater();

    public PreviewCastPhotoInflater() {
        // Arity 3 and the JVM signature string describe the referenced inflate method for Kotlin
        // reflection and equality of references.
        super(3, ItemPreviewCastPhotoLargeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemPreviewCastPhotoLargeBinding;", 0);
    }

    @Override
    public ItemPreviewCastPhotoLargeBinding invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // Arguments of the wrong type raise ClassCastException, and a null third argument fails
        // when unboxed.
        return inflateBinding((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    @NotNull
    public final ItemPreviewCastPhotoLargeBinding inflateBinding(@NotNull LayoutInflater p0, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        ItemPreviewCastPhotoLargeBinding binding = ItemPreviewCastPhotoLargeBinding.inflate(p0, viewGroup, attachToParent);
        return binding;
    }
}
