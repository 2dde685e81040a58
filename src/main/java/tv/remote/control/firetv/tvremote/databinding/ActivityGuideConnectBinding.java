/*
 * Gives callers the back image and guide text of an inflated activity_guide_connect tree as final
 * fields, with a ConstraintLayout as root. The one-argument inflate calls the three-argument one
 * with no parent, and that one inflates, optionally attaches and hands the root to bind. bind
 * checks imgBack, then textGuide, and either builds the binding or throws.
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
 * View binding of layout activity_guide_connect.xml, in the form the build tools generate.
 */
public final class ActivityGuideConnectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final TextView textGuide;

    private ActivityGuideConnectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull TextView textGuide) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.textGuide = textGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens below. With
        // attachToParent true, a null parent fails on addView.
        View root = inflater.inflate(R.layout.activity_guide_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideConnectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that after a break it names the view that was absent.
        // imgBack is checked first, so if both views are absent the message names imgBack.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.textGuide;
            TextView textGuide = ViewBindings.findChildViewById(rootView, id);
            if (textGuide == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout's root element is not a ConstraintLayout.
            return new ActivityGuideConnectBinding((ConstraintLayout) rootView, imgBack, textGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
