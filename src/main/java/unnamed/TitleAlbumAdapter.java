package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleAlbumAdapter extends BindingAdapter<String, ItemTitleAlbumBinding> {

    public int selectedPosition;

    @xu9
    public rl5<? super Integer, n9f> clickListener;

    @dk6
    public TitleAlbumAdapter() {
        super(Inflater.INSTANCE, false, 2, null);
    }

    @Override
    public void bind(@ys9 String item, @ys9 ItemTitleAlbumBinding binding, final int position) {
        ks6.p(item, "item");
        ks6.p(binding, "binding");
        binding.titleView.setText(item);
        final ConstraintLayout mainView = binding.mainView;
        ks6.o(mainView, "mainView");
        final class ItemClickListener extends kj7 implements rl5 {
            public ItemClickListener() {
                super(1);
            }

            public final void onClick(@ys9 View it) {
                ks6.p(it, "it");
                // The listener is read at click time, so one set after binding still applies. A
                // null listener makes the click do nothing.
                rl5<Integer, n9f> clickListener = TitleAlbumAdapter.this.getClickListener();
                if (clickListener != null) {
                    clickListener.invoke(position);
                }
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View)view);
                return n9f.a;
            }
        }

        ViewKt.setOnSingleClick(mainView, 0L, false, new ItemClickListener(), 1, null);
        TextView titleView = binding.titleView;
        // Color is set on every bind, so a recycled view never keeps the previous row's highlight.
        titleView.setTextColor(titleView.getContext().getColor(position == this.selectedPosition ? ResourceIds3.ColorIds.textSelected : ResourceIds3.ColorIds.textNormal));
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @xu9
    public final rl5<Integer, n9f> getClickListener() {
        return (rl5<Integer, n9f>) this.clickListener;
    }

    public final void setSelectedPosition(int value) {
        // Same position: no rows are refreshed.
        if (this.selectedPosition == value) {
            return;
        }
        // Both the old and new rows are refreshed, so the old loses the highlight and the new
        // gains it.
        this.notifyItemChanged(this.selectedPosition);
        this.notifyItemChanged(value);
        this.selectedPosition = value;
    }

    public final void setClickListener(@xu9 rl5<? super Integer, n9f> clickListener) {
        this.clickListener = clickListener;
    }
}
