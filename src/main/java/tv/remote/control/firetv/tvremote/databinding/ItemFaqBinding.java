/*
 * Binds an item_faq entry made of a title TextView, an arrow AppCompatImageView and a description
 * TextView under a ConstraintLayout root. inflate builds the entry and delegates to bind. bind
 * checks the ids in the order title, arrow, description, so a layout missing several views reports
 * the earliest of them.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout item_faq.xml, in the form the build tools generate.
 */
public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final AppCompatImageView imageArrow;

    @NonNull
    public final TextView textDescription;

    private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textTitle, @NonNull AppCompatImageView imageArrow, @NonNull TextView textDescription) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.imageArrow = imageArrow;
        this.textDescription = textDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overload is the same as passing no parent and not attaching, so the entry gets
        // no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textTitle;
            // ViewBindings.findChildViewById searches the root's children rather than the root
            // itself. A root that happens to carry textTitle's id does not satisfy this lookup.
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.imageArrow;
            AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            return new ItemFaqBinding((ConstraintLayout) rootView, textTitle, imageArrow, textDescription);
        }
        // Only a break reaches this point, and id names the first view not found. For example, it
        // names textDescription when the title and arrow were both present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
