/*
 * Gives typed access to the fragment_app layout: a LinearLayout root and six required descendants,
 * namely a LinearLayout, an AppCompatEditText, two AppCompatTextViews, a RecyclerView and a
 * FrameLayout. inflate builds the tree and passes its root to bind, which looks the six up in a
 * fixed order and calls the private constructor only when all are found. The first absent view
 * ends bind with a NullPointerException naming its resource.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding for the fragment_app layout: the TV's apps and channels, with search, an empty state and a connect button.
 */
public final class FragmentAppBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so changing the layout's top-level tag means changing
     * this type too.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout viewSearch;
    @NonNull
    public final AppCompatEditText search;
    @NonNull
    public final AppCompatTextView btnConnect;
    @NonNull
    public final AppCompatTextView empty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout viewAd;

    private FragmentAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewSearch, @NonNull AppCompatEditText search, @NonNull AppCompatTextView btnConnect, @NonNull AppCompatTextView empty, @NonNull RecyclerView recyclerView, @NonNull FrameLayout viewAd) {
        this.rootView = rootView;
        this.viewSearch = viewSearch;
        this.search = search;
        this.btnConnect = btnConnect;
        this.empty = empty;
        this.recyclerView = recyclerView;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; attachToRoot
        // stays false, so root is the layout's own top view.
        View root = inflater.inflate(R.layout.fragment_app, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Search order is viewSearch, search, btnConnect, empty, recyclerView, viewAd; only
            // the first absent one is reported.
            id = R.id.viewSearch;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null rather than throwing on a miss.
            LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }
            id = R.id.search;
            AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.btnConnect;
            AppCompatTextView btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }
            id = R.id.empty;
            AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.viewAd;
            FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            // The root cast runs only after all six lookups succeed, so a wrong root type shows up
            // as ClassCastException, not as a missing-view error.
            return new FragmentAppBinding((LinearLayout) rootView, viewSearch, search, btnConnect, empty, recyclerView, viewAd);
        }
        // For example, if recyclerView is absent, the break leaves id = R.id.recyclerView, viewAd
        // is never searched, and the message ends with that ID's package:type/entry name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
