/*
 * Holds typed references to the three child views of the item_language layout, so callers do not
 * have to look them up again. Both inflate overloads end in bind, and bind also accepts a root
 * that was inflated elsewhere. bind either returns a binding whose fields are all non-null or
 * throws, so a layout edit that drops one of these ids fails the first time the binding is built.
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
 * View binding of layout item_language.xml, in the form the build tools generate.
 */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageFlag;

    @NonNull
    public final TextView textLanguage;

    @NonNull
    public final AppCompatImageView imageCheck;

    /**
     * This constructor is private, so bind is the only way to build an instance and each field has
     * already passed its null check.
     */
    private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageFlag, @NonNull TextView textLanguage, @NonNull AppCompatImageView imageCheck) {
        this.rootView = rootView;
        this.imageFlag = imageFlag;
        this.textLanguage = textLanguage;
        this.imageCheck = imageCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params resolve; attaching happens
        // separately below. Calling this with attachToParent true and a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so after a break it names the first missing view. For
        // example, if imageFlag is found and textLanguage is not, the message names textLanguage
        // and imageCheck is never looked up.
        int id;
        missingId: {
            id = R.id.imageFlag;
            AppCompatImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
            if (imageFlag == null) {
                break missingId;
            }

            id = R.id.textLanguage;
            TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
            if (textLanguage == null) {
                break missingId;
            }

            id = R.id.imageCheck;
            AppCompatImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageCheck == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ItemLanguageBinding((ConstraintLayout) rootView, imageFlag, textLanguage, imageCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
