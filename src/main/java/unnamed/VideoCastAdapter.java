package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import tv.remote.control.firetv.tvremote.domain.model.VideoItem;

@bpd({"SMAP\nItemVideoCastAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemVideoCastAdapter.kt\ntv/remote/control/firetv/tvremote/features/cast/videos/cast/adapter/ItemVideoCastAdapter\n+ 2 Uri.kt\nandroidx/core/net/UriKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,48:1\n29#2:49\n256#3,2:50\n*S KotlinDebug\n*F\n+ 1 ItemVideoCastAdapter.kt\ntv/remote/control/firetv/tvremote/features/cast/videos/cast/adapter/ItemVideoCastAdapter\n*L\n31#1:49\n34#1:50,2\n*E\n"})
public final class VideoCastAdapter extends BindingAdapter<VideoItem, ItemVideoCastBinding> {
    @ys9
    public final Context context;
    // Starts at -1, meaning no item is selected.
    public int selectedPosition;
    @xu9
    public fm5<? super VideoItem, ? super Integer, n9f> clickListener;

    @dk6
    public VideoCastAdapter(@ys9 Context context) {
        super(BindingInflater.INSTANCE, false, 2, null);
        ks6.p(context, "context");
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public void h(@ys9 VideoItem item, @ys9 ItemVideoCastBinding binding, int position) {
        ks6.p(item, "item");
        ks6.p(binding, "binding");
        ImageView imageThumbVideo = binding.imageThumbVideo;
        ks6.o(imageThumbVideo, "imageThumbVideo");
        ViewExtensionsKt.loadImage$default(imageThumbVideo, item.getUri(), 0.0F, null, null, null, 30, null);
        binding.textVideoName.setText(UriUtils.getFileName(this.context, Uri.parse(item.getUri())));
        binding.textDuration.setText(this.formatDuration(item.getDuration()));
        View viewSelectedCast = binding.viewSelectedCast;
        ks6.o(viewSelectedCast, "viewSelectedCast");
        // 0 is View.VISIBLE and 8 is View.GONE, so only the selected row shows the marker.
        viewSelectedCast.setVisibility(this.selectedPosition == position ? 0 : 8);
        ConstraintLayout root = binding.getRoot();
        ks6.o(root, "getRoot(...)");
        // Captures item and position as they were at bind time.
        final class ItemClickHandler extends kj7 implements rl5 {
            public ItemClickHandler() {
                super(1);
            }

            public final void invoke(@ys9 View it) {
                ks6.p(it, "it");
                // Selects first so that the listener sees the updated selection.
                VideoCastAdapter.this.selectPosition(position);
                fm5<VideoItem, Integer, n9f> listener = VideoCastAdapter.this.getClickListener();
                if (listener != null) {
                    listener.invoke(item, position);
                }

            }

            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return n9f.a;
            }
        }
        // Clicks are throttled before the handler runs.
        ViewExtensionsKt.setThrottledClicks(root, 0L, false, new ItemClickHandler(), 3, null);
    }

    @SuppressLint({"DefaultLocale"})
    private final String formatDuration(long durationInMillis) {
        // Minutes are not capped at 60, so 3,725,000 ms gives 62 min 5 s and formats as "62:05".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) % (long)60;
        mzd stringCompanion = mzd.a;
        String pattern = "%02d:%02d";
        Object[] args = new Object[]{minutes, seconds};
        // Uses the default locale, which is why DefaultLocale is suppressed.
        String formatted = String.format(pattern, Arrays.copyOf(args, args.length));
        ks6.o(formatted, "format(...)");
        return formatted;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @xu9
    public final fm5<VideoItem, Integer, n9f> getClickListener() {
        return (fm5<VideoItem, Integer, n9f>) this.clickListener;
    }

    // Re-selecting the current position does nothing.
    public final void selectPosition(int position) {
        if (this.selectedPosition != position) {
            // Both the old and new rows are notified so each rebinds its marker; selectedPosition
            // is updated afterwards.
            this.notifyItemChanged(this.selectedPosition);
            this.notifyItemChanged(position);
            this.selectedPosition = position;
        }
    }

    public final void setClickListener(@xu9 fm5<? super VideoItem, ? super Integer, n9f> listener) {
        this.clickListener = listener;
    }
}
