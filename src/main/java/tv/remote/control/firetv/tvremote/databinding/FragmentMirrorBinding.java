/*
 * Gives typed access to the fragment_mirror layout, a ConstraintLayout root with a required
 * TextView and Button. inflate creates the tree and passes its root to bind, which finds
 * textMirror and then buttonMirror and calls the private constructor only when both exist.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout fragment_mirror.xml, in the form the build tools generate.
 */
public final class FragmentMirrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textMirror;

    @NonNull
    public final Button buttonMirror;

    private FragmentMirrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textMirror, @NonNull Button buttonMirror) {
        this.rootView = rootView;
        this.textMirror = textMirror;
        this.buttonMirror = buttonMirror;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is this layout's top view; parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_mirror, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMirrorBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, with id set
        // to the lookup that failed.
        missingId: {
            id = R.id.textMirror;
            TextView textMirror = ViewBindings.findChildViewById(rootView, id);
            if (textMirror == null) {
                break missingId;
            }

            id = R.id.buttonMirror;
            Button buttonMirror = ViewBindings.findChildViewById(rootView, id);
            if (buttonMirror == null) {
                break missingId;
            }

            // The cast happens last, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after both children were found.
            return new FragmentMirrorBinding((ConstraintLayout) rootView, textMirror, buttonMirror);
        }
        // If buttonMirror is absent, id equals R.id.buttonMirror here and getResourceName yields
        // its package:type/entry name for the message; this String shares the label's name, which
        // Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
