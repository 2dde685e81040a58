/*
 * Wraps the view_info_in_iap layout: a ConstraintLayout root and one TextView, textInfo. The
 * inflate overloads inflate unattached, add the root to the parent on request, and call bind. bind
 * is the one place an instance is created and the one check that textInfo exists, so the field can
 * be read without null checks.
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
 * View binding of layout view_info_in_iap.xml, in the form the build tools generate.
 */
public final class ViewInfoInIapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textInfo;

    private ViewInfoInIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textInfo) {
        this.rootView = rootView;
        this.textInfo = textInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInfoInIapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInfoInIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own root, which bind casts to
        // ConstraintLayout. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_info_in_iap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInfoInIapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textInfo;
            TextView textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            return new ViewInfoInIapBinding((ConstraintLayout) rootView, textInfo);
        }
        // This line is reached only when textInfo is missing, so id is always R.id.textInfo here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
