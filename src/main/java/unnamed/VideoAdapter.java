/*
 * Adapts a list of VideoItem values to preview rows built from ItemPreviewVideoBinding. The
 * constructor gives the base adapter the inflate function reference, and bind fills each row. It
 * loads the item's image into previewImage and shows the duration as minutes and seconds. It also
 * attaches a throttled click to the row root, which forwards the item and position to onItemClick
 * when a listener is set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import tv.remote.control.firetv.tvremote.databinding.ItemPreviewVideoBinding;
import tv.remote.control.firetv.tvremote.domain.model.VideoItem;

public final class VideoAdapter extends BindingAdapter<VideoItem, ItemPreviewVideoBinding> {
    @Nullable
    public Function2<? super VideoItem, ? super Integer, Unit> onItemClick;

    @Inject
    public VideoAdapter() {
        super(InflateBindingFunction.INSTANCE, false, 2, null);
    }

    @Override
    public void bind(@NonNull VideoItem item, @NonNull ItemPreviewVideoBinding binding, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ImageView previewImage = binding.previewImage;
        Intrinsics.checkNotNullExpressionValue(previewImage, "previewImage");
        // The image loads with scale 1.0f, two null arguments and a callback that ignores the
        // drawable it receives.
        ViewKt.loadImage(previewImage, item.getUri(), 1.0f, null, null, drawable -> Unit.INSTANCE);
        binding.durationText.setText(formatDuration(item.getDuration()));

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Forwards a click on the row to the registered listener, if any.
        final class ClickAction extends Lambda implements Function0 {
            public ClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                dispatchClick();
                return Unit.INSTANCE;
            }

            public final void dispatchClick() {
                // The listener is read at click time, not bind time, so a listener set after
                // binding still gets clicks.
                Function2<VideoItem, Integer, Unit> callback = VideoAdapter.this.getOnItemClick();
                if (callback != null) {
                    callback.invoke(item, position);
                }
            }
        }
        // The row's item and position are captured by ClickAction together with the current
        // adapter.
        ViewKt.setThrottledClick(root, 300L, 0.92f, new ClickAction());
    }

    @SuppressLint({"DefaultLocale"})
    public final String formatDuration(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] args = {Long.valueOf(minutes), Long.valueOf(seconds)};
        // String.format uses the default locale, which is why the DefaultLocale lint warning is
        // suppressed.
        String format = String.format("%02d:%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @Nullable
    public final Function2<VideoItem, Integer, Unit> getOnItemClick() {
        // The field holds wildcard types, and the getter casts it to the exact Function2 type that
        // ClickAction invokes.
        return (Function2<VideoItem, Integer, Unit>) onItemClick;
    }

    public final void setOnItemClick(@Nullable Function2<? super VideoItem, ? super Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
