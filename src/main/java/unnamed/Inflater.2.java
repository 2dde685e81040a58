package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Function reference to ItemPreviewCastPhotoLargeBinding.inflate, handed to the adapter base class
 * so it can create item bindings.
 */
public final class Inflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, ItemPreviewCastPhotoLargeBinding> {
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        super(3, ItemPreviewCastPhotoLargeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemPreviewCastPhotoLargeBinding;", 0);
    }

    @Override
    public ItemPreviewCastPhotoLargeBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the flag, so a null Boolean would throw NullPointerException here.
        return inflateBinding(layoutInflater, viewGroup, bool.booleanValue());
    }

    @NotNull
    public final ItemPreviewCastPhotoLargeBinding inflateBinding(@NotNull LayoutInflater p0, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        ItemPreviewCastPhotoLargeBinding binding = ItemPreviewCastPhotoLargeBinding.inflate(p0, viewGroup, attachToParent);
        return binding;
    }
}
