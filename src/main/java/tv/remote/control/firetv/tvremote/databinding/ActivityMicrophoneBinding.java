/*
 * Gives typed access to the four child views of the microphone screen's layout that code uses.
 * Both inflate overloads build the view tree and pass it to bind. bind looks the children up by ID
 * in a fixed order and stores them in a holder whose fields never change afterwards.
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
import unnamed.ListeningView;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout activity_microphone.xml, in the form the build tools generate.
 */
public final class ActivityMicrophoneBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the passed view to ConstraintLayout, so a layout with another
     * root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ListeningView listeningView;

    @NonNull
    public final AppCompatImageView btnMic;

    @NonNull
    public final TextView btnCancel;

    private ActivityMicrophoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText, @NonNull ListeningView listeningView, @NonNull AppCompatImageView btnMic, @NonNull TextView btnCancel) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.listeningView = listeningView;
        this.btnMic = btnMic;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMicrophoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view. The addView below attaches it when asked, and a true flag with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_microphone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMicrophoneBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so breaking out of this block leaves it naming
        // the first absent view in the order statusText, listeningView, btnMic, btnCancel. With
        // statusText present but listeningView missing, the error names listeningView and btnMic
        // is never searched.
        missingId: {
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.listeningView;
            ListeningView listeningView = ViewBindings.findChildViewById(rootView, id);
            if (listeningView == null) {
                break missingId;
            }

            id = R.id.btnMic;
            AppCompatImageView btnMic = ViewBindings.findChildViewById(rootView, id);
            if (btnMic == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            return new ActivityMicrophoneBinding((ConstraintLayout) rootView, statusText, listeningView, btnMic, btnCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
