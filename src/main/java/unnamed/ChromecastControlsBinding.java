/*
 * A view binding for the chromecast_controls layout that holds typed references to its root
 * ConstraintLayout and six child views. The inflate methods inflate the layout without attaching
 * it during inflation, add it to the parent if asked, and then hand it to bind. bind looks up each
 * child by ID in a fixed order and builds the binding only when every lookup succeeds. Otherwise
 * it throws NullPointerException naming the first ID that could not be found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.basic.common.widget.LsTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.R;

public final class ChromecastControlsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout chromecastControlsRoot;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView photoView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final LsTextView titleText;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout topView;

    public ChromecastControlsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout chromecastControlsRoot,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView photoView,
            @NonNull PlayerView playerView,
            @NonNull LsTextView titleText,
            @NonNull View statusBarView,
            @NonNull RelativeLayout topView) {
        this.rootView = rootView;
        this.chromecastControlsRoot = chromecastControlsRoot;
        this.closeButton = closeButton;
        this.photoView = photoView;
        this.playerView = playerView;
        this.titleText = titleText;
        this.statusBarView = statusBarView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChromecastControlsBinding bind(@NonNull View view) {
        // Holds the ID currently being looked up; after a failed lookup, this value is the one
        // reported in the exception.
        int id;

        // The passed view must be the layout's root itself; any other type throws
        // ClassCastException here, before any child lookup.
        ConstraintLayout chromecastControlsRoot = (ConstraintLayout) view;
        id = R.id.close;
        // A null result means no child with this ID was found, which skips the remaining lookups
        // and falls through to the exception below.
        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.photo;
            AppCompatImageView photoView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (photoView != null) {
                id = R.id.playerView;
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
                if (playerView != null) {
                    id = R.id.textTitle;
                    LsTextView titleText = (LsTextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.viewStatusBar;
                        View statusBarView = ViewBindings.findChildViewById(view, id);
                        if (statusBarView != null) {
                            id = R.id.viewTop;
                            RelativeLayout topView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (topView != null) {
                                // The root is passed twice, once as rootView and once as
                                // chromecastControlsRoot.
                                return new ChromecastControlsBinding(
                                        chromecastControlsRoot,
                                        chromecastControlsRoot,
                                        closeButton,
                                        photoView,
                                        playerView,
                                        titleText,
                                        statusBarView,
                                        topView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the photo lookup fails, id is still R.id.photo, so the message ends with
        // that ID's full resource name from getResourceName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChromecastControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChromecastControlsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return the layout's own root, which bind needs,
        // rather than the parent. Attaching is then done with addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.chromecast_controls, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
