/*
 * Wraps the item_title_in_apps_games layout, a LinearLayout root holding one TextView, title. Both
 * inflate overloads inflate the layout unattached, add it to the parent only on request, and pass
 * it to bind. bind is the single place an instance is created and the single check that title
 * exists.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding for the item_title_in_apps_games layout: a section header of the Apps tab.
 */
public final class ItemTitleInAppsGamesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;

    private ItemTitleInAppsGamesBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleInAppsGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleInAppsGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated LinearLayout rather than
        // the parent, which the cast in bind relies on. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_title_in_apps_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleInAppsGamesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The LinearLayout cast follows the lookup, so a missing title is reported before a
            // wrong root type.
            return new ItemTitleInAppsGamesBinding((LinearLayout) rootView, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
