/*
 * Gives typed access to the fragment_remote layout: a LinearLayout root with two required
 * FrameLayouts, container and viewAd. inflate builds the tree and passes its root to bind, which
 * finds container, then viewAd, and constructs the binding only when both are present.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding for the fragment_remote layout: the container that holds the remote of the connected TV, and the ad slot.
 */
public final class FragmentRemoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout viewAd;

    private FragmentRemoteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull FrameLayout viewAd) {
        this.rootView = rootView;
        this.container = container;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the layout's top view rather than parent.
        View root = inflater.inflate(R.layout.fragment_remote, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both children are absent, only container is reported, since its lookup runs first
            // and breaks out at once.
            id = R.id.container;
            // findChildViewById skips the root itself, so a root that carried R.id.container would
            // not satisfy this lookup.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.viewAd;
            FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            // The LinearLayout cast comes after both lookups; a different root type throws
            // ClassCastException here.
            return new FragmentRemoteBinding((LinearLayout) rootView, container, viewAd);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
