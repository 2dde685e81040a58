/*
 * Gives typed access to the six child views of the device search screen's layout that code uses,
 * held alongside its ConstraintLayout root. inflate creates the tree and passes it to bind, and
 * bind can also be called on an existing tree. bind looks the children up one by one and only
 * constructs the binding once all are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout activity_search_device.xml, in the form the build tools generate.
 */
public final class ActivitySearchDeviceBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the same ConstraintLayout on every
     * call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView devicesHeader;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final TextView tvCantFindTv;

    /**
     * Only bind calls this constructor, so every field it stores has already been checked as
     * non-null.
     */
    private ActivitySearchDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull TextView tvTitle, @NonNull TextView devicesHeader, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvDevices, @NonNull TextView tvCantFindTv) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.devicesHeader = devicesHeader;
        this.swipeRefresh = swipeRefresh;
        this.rvDevices = rvDevices;
        this.tvCantFindTv = tvCantFindTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root is inflated without parent-derived layout
        // parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root. If it were true,
        // the parent would be returned, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_search_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as an early exit: each null lookup breaks out with id still
        // holding the ID just tried. For instance, if btnClose, tvTitle and devicesHeader are
        // found but swipeRefresh is not, id is R.id.swipeRefresh and the rvDevices and
        // tvCantFindTv lookups are skipped.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.devicesHeader;
            TextView devicesHeader = ViewBindings.findChildViewById(rootView, id);
            if (devicesHeader == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.rvDevices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) {
                break missingId;
            }

            id = R.id.tvCantFindTv;
            TextView tvCantFindTv = ViewBindings.findChildViewById(rootView, id);
            if (tvCantFindTv == null) {
                break missingId;
            }

            return new ActivitySearchDeviceBinding((ConstraintLayout) rootView, btnClose, tvTitle, devicesHeader, swipeRefresh, rvDevices, tvCantFindTv);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name for the
        // message, and throws if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
