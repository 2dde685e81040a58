/*
 * Holds the previewImage, titleText and descriptionText views of the item_tutorial layout under a
 * ConstraintLayout root. Every path runs the same way: inflate without attaching, an optional
 * addView, then bind. bind checks the three ids in order and builds the binding only when all are
 * found. previewImage is typed as LsImageView, so a child of another class under that id throws
 * ClassCastException in bind.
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
import com.basic.common.widget.LsImageView;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout item_tutorial.xml, in the form the build tools generate.
 */
public final class ItemTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LsImageView previewImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    private ItemTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull LsImageView previewImage, @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's XML layout params take effect. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTutorialBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it holds the id that failed. For
        // example, a found previewImage and a missing titleText give a message naming titleText.
        int id;
        missingId: {
            id = R.id.previewImage;
            LsImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeed; the cast then checks the
            // root type.
            return new ItemTutorialBinding((ConstraintLayout) rootView, previewImage, titleText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
