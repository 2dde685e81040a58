/*
 * Holds the done button and language list of an inflated activity_language tree as final fields
 * under a ConstraintLayout root. A binding exists only after bind has found viewDone and then
 * recyclerLanguages. Either inflate overload reaches bind, and bind can also take a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout activity_language.xml, in the form the build tools generate.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView viewDone;

    @NonNull
    public final RecyclerView recyclerLanguages;

    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView viewDone, @NonNull RecyclerView recyclerLanguages) {
        this.rootView = rootView;
        this.viewDone = viewDone;
        this.recyclerLanguages = recyclerLanguages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives fitting layout params. The
        // caller's attachToParent then decides whether to attach, and true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Example: if viewDone is found and recyclerLanguages is not, the break leaves id at
        // R.id.recyclerLanguages, which the message below reports.
        missingId: {
            id = R.id.viewDone;
            AppCompatImageView viewDone = ViewBindings.findChildViewById(rootView, id);
            if (viewDone == null) {
                break missingId;
            }

            id = R.id.recyclerLanguages;
            RecyclerView recyclerLanguages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLanguages == null) {
                break missingId;
            }

            return new ActivityLanguageBinding((ConstraintLayout) rootView, viewDone, recyclerLanguages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
