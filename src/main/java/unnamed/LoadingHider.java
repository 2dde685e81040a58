/*
 * Kotlin lambda class used as an image-load callback for a large preview photo item. It captures
 * the item's binding, and when invoked with a drawable it hides that item's loading animation and
 * returns Unit. PreviewCastAdapter creates one per bind and hands it to loadImage.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import tv.remote.control.firetv.tvremote.databinding.ItemPreviewCastPhotoLargeBinding;

@SourceDebugExtension({"SMAP\nViewPagerPreviewCastAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewPagerPreviewCastAdapter.kt\ntv/remote/control/firetv/tvremote/features/cast/photo/cast/adapter/ViewPagerPreviewCastAdapter$bindItem$1$1\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,18:1\n256#2,2:19\n*S KotlinDebug\n*F\n+ 1 ViewPagerPreviewCastAdapter.kt\ntv/remote/control/firetv/tvremote/features/cast/photo/cast/adapter/ViewPagerPreviewCastAdapter$bindItem$1$1\n*L\n14#1:19,2\n*E\n"})
public final class LoadingHider extends Lambda<Unit> implements Function1<Drawable, Unit> {
    public final ItemPreviewCastPhotoLargeBinding $this_bindItem;

    public LoadingHider(ItemPreviewCastPhotoLargeBinding $receiver) {
        super(1);
        this.$this_bindItem = $receiver;
    }

    // The drawable is ignored, so the animation is hidden the same way whether a null or a real
    // drawable is passed.
    public final void hideLoading(@Nullable Drawable drawable) {
        View loadingAnimation = this.$this_bindItem.loadingAnimation;
        // 8 is View.GONE, so the animation stops taking layout space as well as becoming
        // invisible.
        loadingAnimation.setVisibility(8);
    }

    // Function1 entry point; Unit.INSTANCE is returned to satisfy Kotlin's Unit-returning function
    // type.
    @Override
    public Unit invoke(Drawable drawable) {
        hideLoading(drawable);
        return Unit.INSTANCE;
    }
}
