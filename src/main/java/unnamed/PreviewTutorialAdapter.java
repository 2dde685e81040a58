package unnamed;

import com.basic.common.widget.LsImageView;

import tv.remote.control.firetv.tvremote.domain.model.PreviewTutorial;

public final class PreviewTutorialAdapter extends BindingAdapter<PreviewTutorial, ItemTutorialBinding> {
    @Inject
    public PreviewTutorialAdapter() {
        super(ItemTutorialBindingInflater.INSTANCE, false, 2, null);
        // The item list is fixed at construction to three tutorials in this order, so a position
        // maps directly to that index.
        setItems(CollectionsKt.listOf(new PreviewTutorial[]{PreviewTutorial.Tutorial1, PreviewTutorial.Tutorial2, PreviewTutorial.Tutorial3}));
    }

    @Override
    public void bind(@NonNull PreviewTutorial item, @NonNull ItemTutorialBinding binding, int position) {
        // Both arguments are checked for null before any view is touched.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        LsImageView previewTutorial = binding.previewImage;
        Intrinsics.checkNotNullExpressionValue(previewTutorial, "previewTutorial");
        ViewKt.loadImageDefaults$default(previewTutorial, item.getPreview(), 0.0F, null, null, null, 30, null);
        binding.titleText.setText(item.getTitle());
        binding.descriptionText.setText(item.getDescription());
    }
}
