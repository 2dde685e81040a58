/*
 * Gives typed access to the two text views of the item_rating_in_iap layout under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, then call bind. bind looks up each id in order and throws NullPointerException
 * naming the first one it cannot find. Holders of an instance can therefore read displayView and
 * descriptionView without null checks.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout item_rating_in_iap.xml, in the form the build tools generate.
 */
public final class ItemRatingInIapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView displayView;

    @NonNull
    public final TextView descriptionView;

    /**
     * This constructor is private, so only bind creates instances, and only after its checks.
     */
    private ItemRatingInIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView displayView, @NonNull TextView descriptionView) {
        this.rootView = rootView;
        this.displayView = displayView;
        this.descriptionView = descriptionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRatingInIapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingInIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so that bind receives the inflated root itself
        // rather than the parent. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_rating_in_iap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRatingInIapBinding bind(@NonNull View rootView) {
        // If displayView is missing, id still holds its id at the break, and descriptionView is
        // never looked up.
        int id;
        missingId: {
            id = R.id.displayView;
            TextView displayView = ViewBindings.findChildViewById(rootView, id);
            if (displayView == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            return new ItemRatingInIapBinding((ConstraintLayout) rootView, displayView, descriptionView);
        }
        // getResourceName supplies the full package:type/entry name of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
