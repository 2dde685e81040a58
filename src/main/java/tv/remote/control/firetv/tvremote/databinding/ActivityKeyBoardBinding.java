/*
 * Exposes the back image and text box of an inflated activity_key_board tree as final fields under
 * a ConstraintLayout root. Every inflate path ends in bind, the only caller of the private
 * constructor. bind looks up imgBack and then edtTextBox, and throws a NullPointerException naming
 * the first one not found.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout activity_key_board.xml, in the form the build tools generate.
 */
public final class ActivityKeyBoardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final EditText edtTextBox;

    private ActivityKeyBoardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull EditText edtTextBox) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.edtTextBox = edtTextBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKeyBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the layout's own root rather than
        // the parent. The parent only supplies layout params, and the root is added to it below.
        View root = inflater.inflate(R.layout.activity_key_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKeyBoardBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks to the throw below and skips the constructor, so a
        // half-filled binding is never built. The ids are checked in field order.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.edtTextBox;
            EditText edtTextBox = ViewBindings.findChildViewById(rootView, id);
            if (edtTextBox == null) {
                break missingId;
            }

            return new ActivityKeyBoardBinding((ConstraintLayout) rootView, imgBack, edtTextBox);
        }
        // The numeric id is turned into its resource name, so the message reads as a layout id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
