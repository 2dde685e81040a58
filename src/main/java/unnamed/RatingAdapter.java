/*
 * Feeds a fixed RecyclerView list of one info header followed by seven rating rows.
 * getItemViewType maps each item kind to TYPE_INFO or TYPE_RATING, and onCreateViewHolder maps
 * that type to the matching binding inflater. bind then fills rating rows from their string
 * resource ids. The list is set once in the constructor, and these three methods must agree on the
 * kind-to-type mapping, or rows fail or stay empty.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import tv.remote.control.firetv.tvremote.R;

import tv.remote.control.firetv.tvremote.databinding.ViewInfoInIapBinding;

import tv.remote.control.firetv.tvremote.databinding.ItemRatingInIapBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingAdapter extends RecyclerAdapterBase<RatingAdapter.Item, ViewBinding> {

    /**
     * The view type ids are 0 and 1; TYPE_RATING is derived from TYPE_INFO so the two stay
     * distinct.
     */
    public static final int TYPE_INFO = 0;
    public static final int TYPE_RATING = TYPE_INFO + 1;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Inject
    public RatingAdapter() {
        super(false, 1, null);

        // Eight items in all: position 0 is the Info header, and positions 1 to 7 are ratings,
        // each holding a display and a description string resource id.
        final List<Item> items = CollectionsKt.listOf(
                Item.Info.INSTANCE,
                new Item.Rating(R.string.rating_display_1, R.string.rating_desc_1),
                new Item.Rating(R.string.rating_display_2, R.string.rating_desc_2),
                new Item.Rating(R.string.rating_display_3, R.string.rating_desc_3),
                new Item.Rating(R.string.rating_display_4, R.string.rating_desc_4),
                new Item.Rating(R.string.rating_display_5, R.string.rating_desc_5),
                new Item.Rating(R.string.rating_display_6, R.string.rating_desc_6),
                new Item.Rating(R.string.rating_display_7, R.string.rating_desc_7)
        );

        setItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Any Item subclass other than Info or Rating throws NoWhenBranchMatchedException instead
        // of falling back to a type.
        final Item item = getItem(position);
        if (item instanceof Item.Info) {
            return TYPE_INFO;
        } else if (item instanceof Item.Rating) {
            return TYPE_RATING;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void bind(@NotNull Item item, @NotNull ViewBinding binding, int position) {
        final Context context = binding.getRoot().getContext();

        // Both the item and the binding are checked, so a mismatched pair is skipped silently
        // rather than failing with a cast error.
        if (item instanceof Item.Rating && binding instanceof ItemRatingInIapBinding) {
            final ItemRatingInIapBinding rating_binding = (ItemRatingInIapBinding) binding;
            // The stored values are resource ids, resolved to text here through the row view's own
            // context at bind time.
            rating_binding.descriptionView.setText(context.getString(((Item.Rating) item).getDescriptionText()));
            rating_binding.displayView.setText(context.getString(((Item.Rating) item).getDisplayText()));
        } else if (item instanceof Item.Info && binding instanceof ViewInfoInIapBinding) {
            // The info layout has nothing to bind.
        }
    }

    @Override
    @NotNull
    public AnimatedBindingHolder<ViewBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final AnimatedBindingHolder bindingHolder;
        // This must mirror getItemViewType: TYPE_INFO gets the info layout and TYPE_RATING the
        // rating row, and any other value throws IllegalArgumentException.
        switch (viewType) {
            case TYPE_INFO: {
                bindingHolder = new AnimatedBindingHolder(parent, InfoBindingInflater.INSTANCE);
                break;
            }
            case TYPE_RATING: {
                bindingHolder = new AnimatedBindingHolder(parent, RatingBindingInflater.INSTANCE);
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid view type");
        }

        // Unchecked cast from the raw holder to the adapter's declared holder type.
        return (AnimatedBindingHolder<ViewBinding>) bindingHolder;
    }

    /**
     * Base of the two row kinds; the marker constructor only delegates to the no-argument one.
     */
    public static abstract class Item {

        public Item(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Item() {
        }

        public static final class Info extends Item {

            @NotNull
            public static final Item.Info INSTANCE = new Item.Info();

            public Info() {
                super(null);
            }

            @Override
            @NotNull
            public String toString() {
                return "Info";
            }

            @Override
            public int hashCode() {
                // A constant hash fits equals, which treats every Info as equal.
                return -1616726071;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                // Equal to any Info object, not only INSTANCE, so a second instance still matches
                // the header.
                if (this == other)
                    return true;
                else if (!(other instanceof Item.Info))
                    return false;

                return true;
            }
        }

        public static final class Rating extends Item {
            /**
             * String resource id shown in displayView.
             */
            public final int display;
            /**
             * String resource id shown in descriptionView.
             */
            public final int description;

            public Rating(int display, int description) {
                super(null);
                this.display = display;
                this.description = description;
            }

            public final int getDisplay() {
                return this.display;
            }

            public final int getDescription() {
                return this.description;
            }

            /**
             * Returns the same id as getDisplay, not resolved text, so callers must still resolve
             * it, as bind does.
             */
            public final int getDisplayText() {
                return this.display;
            }

            public final int getDescriptionText() {
                return this.description;
            }

            @NotNull
            public final Item.Rating copy(int display, int description) {
                return new Item.Rating(display, description);
            }

            /**
             * Each set mask bit keeps the existing value: bit 1 keeps display and bit 2 keeps
             * description. With mask 1, copyOrDefault(r, 9, 8, 1, null) keeps r.display and takes
             * 8 as the description; the marker is ignored.
             */
            public static Item.Rating copyOrDefault(Item.Rating rating, int display, int description, int mask, Object marker) {
                if ((mask & 1) != 0) display = rating.display;
                if ((mask & 2) != 0) description = rating.description;
                return rating.copy(display, description);
            }

            @Override
            @NotNull
            public String toString() {
                return "Rating(display=" + display + ", desc=" + description + ")";
            }

            @Override
            public int hashCode() {
                // Integer.hashCode returns the int itself, so display 2 and description 5 give 2 *
                // 31 + 5 = 67. This matches equals, which compares the same two ids.
                return Integer.hashCode(display) * 31 + Integer.hashCode(description);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof Item.Rating)) return false;
                Item.Rating otherRating = (Item.Rating) other;
                if (!(display == otherRating.display)) return false;
                return description == otherRating.description;
            }
        }
    }

    /**
     * Empty holder with no members; its marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
