/*
 * Holds the five image keys of a d-pad layout as non-null fields, under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind looks up every key by id and throws an
 * exception naming the first one absent, so a binding it returns always has all five.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding for the include_dpad_controls layout: the five d-pad keys that the remotes
 * hit-test their press circle against.
 */
public final class IncludeDpadControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnDown;
    @NonNull
    public final AppCompatImageView btnLeft;
    @NonNull
    public final AppCompatImageView btnOk;
    @NonNull
    public final AppCompatImageView btnRight;
    @NonNull
    public final AppCompatImageView btnUp;

    private IncludeDpadControlsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnDown,
            @NonNull AppCompatImageView btnLeft, @NonNull AppCompatImageView btnOk,
            @NonNull AppCompatImageView btnRight, @NonNull AppCompatImageView btnUp) {
        this.rootView = rootView;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnOk = btnOk;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDpadControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here the parent only supplies layout parameters. Attaching is left to the explicit
        // addView, so bind receives the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.include_dpad_controls, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here, since
            // there is no null check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDpadControlsBinding bind(@NonNull View rootView) {
        // The order of these ids must match the constructor parameters read by index below:
        // views[0] becomes btnDown and views[4] becomes btnUp. Reordering one list without the
        // other silently swaps keys.
        int[] ids = {R.id.btnDown, R.id.btnLeft, R.id.btnOk, R.id.btnRight, R.id.btnUp};
        AppCompatImageView[] views = new AppCompatImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
        return new IncludeDpadControlsBinding((ConstraintLayout) rootView, views[0], views[1], views[2], views[3], views[4]);
    }
}
