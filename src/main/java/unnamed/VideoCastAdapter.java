/*
 * Binds VideoItem entries into ItemVideoCastBinding rows that show a thumbnail, a file name taken
 * from the URI, an mm:ss duration, and a marker visible only on the selected row. selectedPosition
 * starts at -1, meaning no row is selected. A tap on a row calls selectPosition, which refreshes
 * the old and new rows. It then calls the optional clickListener with that row's item and
 * position. Rows are created through BindingInflater, which is passed to the base class.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import tv.remote.control.firetv.tvremote.databinding.ItemVideoCastBinding;
import tv.remote.control.firetv.tvremote.domain.model.VideoItem;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nItemVideoCastAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemVideoCastAdapter.kt\ntv/remote/control/firetv/tvremote/features/cast/videos/cast/adapter/ItemVideoCastAdapter\n+ 2 Uri.kt\nandroidx/core/net/UriKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,48:1\n29#2:49\n256#3,2:50\n*S KotlinDebug\n*F\n+ 1 ItemVideoCastAdapter.kt\ntv/remote/control/firetv/tvremote/features/cast/videos/cast/adapter/ItemVideoCastAdapter\n*L\n31#1:49\n34#1:50,2\n*E\n"})
public final class VideoCastAdapter extends BindingAdapter<VideoItem, ItemVideoCastBinding> {
    @NotNull
    public final Context context;
    // Position of the highlighted row, or -1 for none; bind compares it with each row's position
    // to decide whether to show the marker.
    public int selectedPosition;
    @Nullable
    public Function2<? super VideoItem, ? super Integer, Unit> clickListener;

    @Inject
    public VideoCastAdapter(@NotNull Context context) {
        super(BindingInflater.INSTANCE, false, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public void bind(@NotNull VideoItem item, @NotNull ItemVideoCastBinding binding, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ImageView imageThumbVideo = binding.imageThumbVideo;
        Intrinsics.checkNotNullExpressionValue(imageThumbVideo, "imageThumbVideo");
        // The image is loaded straight from the item's URI string, and the completion callback
        // ignores the drawable.
        ViewKt.loadImage(imageThumbVideo, item.getUri(), 1.0F, null, null, drawable -> Unit.INSTANCE);
        // The displayed name is looked up through FileUtils from the context and the parsed URI.
        binding.textVideoName.setText(FileUtils.getFileName(this.context, Uri.parse(item.getUri())));
        binding.textDuration.setText(this.formatDuration(item.getDuration()));
        View viewSelectedCast = binding.viewSelectedCast;
        Intrinsics.checkNotNullExpressionValue(viewSelectedCast, "viewSelectedCast");
        // 0 is View.VISIBLE and 8 is View.GONE, so rows that are not selected hide the marker
        // without reserving its space.
        viewSelectedCast.setVisibility(this.selectedPosition == position ? 0 : 8);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The handler captures this call's item and position. It updates the selection before
        // calling the listener, so the listener already sees getSelectedPosition equal to
        // position.
        final class ItemClickHandler extends Lambda implements Function1 {
            public ItemClickHandler() {
                super(1);
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                VideoCastAdapter.this.selectPosition(position);
                Function2<VideoItem, Integer, Unit> listener = VideoCastAdapter.this.getClickListener();
                if (listener != null) {
                    listener.invoke(item, position);
                }

            }

            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }
        }
        ViewKt.setThrottledClicks(root, 250L, false, new ItemClickHandler());
    }

    // Minutes are total minutes, not wrapped at 60, and seconds are the remainder, each padded to
    // two digits. For example, 3,725,000 ms is 3725 s, which gives 62 minutes and 5 seconds, shown
    // as 62:05.
    @SuppressLint({"DefaultLocale"})
    private final String formatDuration(long durationInMillis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) % (long)60;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String pattern = "%02d:%02d";
        Object[] args = new Object[]{minutes, seconds};
        String formatted = String.format(pattern, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Nullable
    public final Function2<VideoItem, Integer, Unit> getClickListener() {
        return (Function2<VideoItem, Integer, Unit>) this.clickListener;
    }

    // Does nothing when position is already selected. Otherwise it notifies the previous row so
    // its marker hides and the new row so its marker shows. With no prior selection, the first
    // notify receives -1.
    public final void selectPosition(int position) {
        if (this.selectedPosition != position) {
            this.notifyItemChanged(this.selectedPosition);
            this.notifyItemChanged(position);
            this.selectedPosition = position;
        }
    }

    // Passing null removes the listener; taps then only move the selection.
    public final void setClickListener(@Nullable Function2<? super VideoItem, ? super Integer, Unit> listener) {
        this.clickListener = listener;
    }
}
