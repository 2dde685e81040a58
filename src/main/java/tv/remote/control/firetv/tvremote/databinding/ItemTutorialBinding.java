package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.common.widget.LsConstraintView;
import com.basic.common.widget.LsImageView;
import com.basic.common.widget.LsTextView;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout item_tutorial.xml, in the form the build tools generate.
 */
public final class ItemTutorialBinding implements ViewBinding {
    @NonNull
    private final LsConstraintView rootView;

    @NonNull
    public final LsImageView previewImage;

    @NonNull
    public final LsTextView titleText;

    @NonNull
    public final LsTextView descriptionText;

    private ItemTutorialBinding(@NonNull LsConstraintView rootView, @NonNull LsImageView previewImage, @NonNull LsTextView titleText, @NonNull LsTextView descriptionText) {
        this.rootView = rootView;
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public LsConstraintView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTutorialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.previewImage;
            LsImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            LsTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            LsTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            return new ItemTutorialBinding((LsConstraintView) rootView, previewImage, titleText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
