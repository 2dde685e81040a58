/*
 * Binds an item_channel row holding a ShapeableImageView preview and a TextView title under a
 * LinearLayout root. Both inflate overloads end in bind, which fills the fields by looking each id
 * up in turn. A labelled block lets any failed lookup jump to a single error path that reports the
 * id being sought.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding for the item_channel layout: one app or channel tile of the Apps tab, its artwork above its name.
 */
public final class ItemChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView preview;
    @NonNull
    public final TextView title;

    private ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView preview, @NonNull TextView title) {
        this.rootView = rootView;
        this.preview = preview;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters from the XML are not applied until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.preview;
            ShapeableImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ItemChannelBinding((LinearLayout) rootView, preview, title);
        }
        // This point is reached only through break, so id still holds the lookup that failed. For
        // example, if preview is found but title is not, the message names title.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
