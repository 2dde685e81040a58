/*
 * Shows a list of strings as title rows, highlights the row at selectedPosition and reports taps
 * by position to an optional listener. The base BindingAdapter receives Inflater.INSTANCE to
 * create row bindings. bind fills each row, attaches a throttled click handler and picks the text
 * colour. setSelectedPosition refreshes both the previous and the new row so that the highlight
 * moves.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import javax.inject.Inject;
import tv.remote.control.firetv.tvremote.R;
import tv.remote.control.firetv.tvremote.databinding.ItemTitleAlbumBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleAlbumAdapter extends BindingAdapter<String, ItemTitleAlbumBinding> {

    /**
     * Starts at 0, so the first row is highlighted until another position is selected.
     */
    public int selectedPosition;

    @Nullable
    public Function1<? super Integer, Unit> clickListener;

    @Inject
    public TitleAlbumAdapter() {
        super(Inflater.INSTANCE, false, 2, null);
    }

    @Override
    public void bind(@NotNull String item, @NotNull ItemTitleAlbumBinding binding, final int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.titleView.setText(item);
        final ConstraintLayout mainView = binding.mainView;
        Intrinsics.checkNotNullExpressionValue(mainView, "mainView");
        // Captures the bound position, so each row reports the index it was bound with.
        final class ItemClickListener extends Lambda implements Function1 {
            public ItemClickListener() {
                super(1);
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Read at tap time rather than bind time, so a listener set after binding still
                // receives taps; with none set, taps are ignored.
                Function1<Integer, Unit> clickListener = TitleAlbumAdapter.this.getClickListener();
                if (clickListener != null) {
                    clickListener.invoke(position);
                }
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View)view);
                return Unit.INSTANCE;
            }
        }

        ViewKt.setThrottledClicks(mainView, 250L, false, new ItemClickListener());
        TextView titleView = binding.titleView;
        // Both branches set a colour, so a reused row never keeps the highlight from a previous
        // position.
        titleView.setTextColor(titleView.getContext().getColor(position == this.selectedPosition ? R.color.cast_text_selected : R.color.cast_text_normal));
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Nullable
    public final Function1<Integer, Unit> getClickListener() {
        return (Function1<Integer, Unit>) this.clickListener;
    }

    public final void setSelectedPosition(int value) {
        // Re-selecting the current row returns early and triggers no refresh.
        if (this.selectedPosition == value) {
            return;
        }
        // Moving from 0 to 3 refreshes rows 0 and 3: the old one loses the highlight and the new
        // one gains it.
        this.notifyItemChanged(this.selectedPosition);
        this.notifyItemChanged(value);
        this.selectedPosition = value;
    }

    public final void setClickListener(@Nullable Function1<? super Integer, Unit> clickListener) {
        this.clickListener = clickListener;
    }
}
