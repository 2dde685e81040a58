/*
 * Shows a fixed list of tutorial pages in rows inflated through
 * ItemTutorialBindingInflater.INSTANCE. bind fills each row with the item's preview image, title
 * and description.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import tv.remote.control.firetv.tvremote.databinding.ItemTutorialBinding;

import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.basic.common.widget.LsImageView;

import tv.remote.control.firetv.tvremote.domain.model.PreviewTutorial;

public final class PreviewTutorialAdapter extends BindingAdapter<PreviewTutorial, ItemTutorialBinding> {
    @Inject
    public PreviewTutorialAdapter() {
        super(ItemTutorialBindingInflater.INSTANCE, false, 2, null);
        // The items are fixed at construction, so positions 0, 1 and 2 always map to Tutorial1,
        // Tutorial2 and Tutorial3.
        setItems(CollectionsKt.listOf(new PreviewTutorial[]{PreviewTutorial.Tutorial1, PreviewTutorial.Tutorial2, PreviewTutorial.Tutorial3}));
    }

    @Override
    public void bind(@NonNull PreviewTutorial item, @NonNull ItemTutorialBinding binding, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        LsImageView previewTutorial = binding.previewImage;
        Intrinsics.checkNotNullExpressionValue(previewTutorial, "previewTutorial");
        // The completion callback ignores the loaded drawable, so the title and description below
        // are set without waiting for the image.
        ViewKt.loadImage(previewTutorial, item.getPreview(), 1.0F, null, null, drawable -> Unit.INSTANCE);
        binding.titleText.setText(item.getTitle());
        binding.descriptionText.setText(item.getDescription());
    }
}
