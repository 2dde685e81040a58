/*
 * Binds a device row: an AppCompatImageView plus textName and textIp TextViews under a
 * ConstraintLayout root. Both inflate overloads inflate item_device and pass the view to bind.
 * bind resolves the three ids in order and either builds the binding or throws, so a returned
 * binding never has a null field.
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
 * View binding of layout item_device.xml, in the form the build tools generate.
 */
public final class ItemDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageDevice;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textIp;

    private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageDevice, @NonNull TextView textName, @NonNull TextView textIp) {
        this.rootView = rootView;
        this.imageDevice = imageDevice;
        this.textName = textName;
        this.textIp = textIp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than the parent, so bind
        // always receives the item's own root.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so it keeps pointing at the view currently
            // sought when the block is left by break.
            id = R.id.imageDevice;
            AppCompatImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
            if (imageDevice == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textIp;
            TextView textIp = ViewBindings.findChildViewById(rootView, id);
            if (textIp == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a ConstraintLayout,
            // even if every child was found.
            return new ItemDeviceBinding((ConstraintLayout) rootView, imageDevice, textName, textIp);
        }
        // The local name missingId does not clash with the label of the same name, because Java
        // keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
