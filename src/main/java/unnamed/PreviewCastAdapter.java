/*
 * Adapter that binds each String item into a large preview-photo layout, inflated through
 * PreviewCastPhotoInflater, by loading it into the item's ImageView and hiding the loading
 * animation via LoadingHider once the loader invokes its callback.
 */
package unnamed;

import android.widget.ImageView;

import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import tv.remote.control.firetv.tvremote.databinding.ItemPreviewCastPhotoLargeBinding;

public final class PreviewCastAdapter extends BindingAdapter<String, ItemPreviewCastPhotoLargeBinding> {
    @Inject
    public PreviewCastAdapter() {
        super(PreviewCastPhotoInflater.INSTANCE, false, 2, null);
    }

    @Override
    public void bind(@NotNull String item, @NotNull ItemPreviewCastPhotoLargeBinding binding, int position) {
        ImageView previewImageCast = binding.previewImageCast;
        // A new LoadingHider is created per bind so the callback hides the animation of this
        // binding, not a recycled one.
        ViewKt.loadImage(previewImageCast, item, 1.0f, null, null, new LoadingHider(binding));
    }
}
