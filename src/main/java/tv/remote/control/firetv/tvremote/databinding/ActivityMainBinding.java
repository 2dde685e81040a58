/*
 * Binds an inflated activity_main tree, rooted in a ConstraintLayout, to 19 final view fields.
 * These are premium, setting, viewConnect, textTitle, iconDown and voice, a viewPager, and four
 * triples of LinearLayout, AppCompatImageView and TextView named Remote, Channel, Cast and Mirror.
 * The inflate overloads chain into bind, which looks up every id in declaration order. bind then
 * either passes all 19 views to the private constructor or throws a NullPointerException naming
 * the first id it could not find.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout activity_main.xml, in the form the build tools generate.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView premium;

    @NonNull
    public final AppCompatImageView setting;

    @NonNull
    public final LinearLayout viewConnect;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final AppCompatImageView iconDown;

    @NonNull
    public final TextView voice;

    /**
     * Declared as ViewPager2, and bind assigns whatever view carries R.id.viewPager to it. A
     * different widget type under that id therefore fails with a ClassCastException at bind rather
     * than later.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * From here on the fields come as four triples of LinearLayout, AppCompatImageView and
     * TextView, for Remote, Channel, Cast and Mirror. bind finds each by its own id, so their
     * place in the layout below the root does not matter to it.
     */
    @NonNull
    public final LinearLayout tabRemote;

    @NonNull
    public final AppCompatImageView imageRemote;

    @NonNull
    public final TextView textRemote;

    @NonNull
    public final LinearLayout tabChannel;

    @NonNull
    public final AppCompatImageView imageChannel;

    @NonNull
    public final TextView textChannel;

    @NonNull
    public final LinearLayout tabCast;

    @NonNull
    public final AppCompatImageView imageCast;

    @NonNull
    public final TextView textCast;

    @NonNull
    public final LinearLayout tabMirror;

    @NonNull
    public final AppCompatImageView imageMirror;

    @NonNull
    public final TextView textMirror;

    /**
     * Parameters follow field order, and several share a type. A swapped argument in the call from
     * bind would still compile and silently cross two fields.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView premium, @NonNull AppCompatImageView setting, @NonNull LinearLayout viewConnect, @NonNull TextView textTitle, @NonNull AppCompatImageView iconDown, @NonNull TextView voice, @NonNull ViewPager2 viewPager, @NonNull LinearLayout tabRemote, @NonNull AppCompatImageView imageRemote, @NonNull TextView textRemote, @NonNull LinearLayout tabChannel, @NonNull AppCompatImageView imageChannel, @NonNull TextView textChannel, @NonNull LinearLayout tabCast, @NonNull AppCompatImageView imageCast, @NonNull TextView textCast, @NonNull LinearLayout tabMirror, @NonNull AppCompatImageView imageMirror, @NonNull TextView textMirror) {
        this.rootView = rootView;
        this.premium = premium;
        this.setting = setting;
        this.viewConnect = viewConnect;
        this.textTitle = textTitle;
        this.iconDown = iconDown;
        this.voice = voice;
        this.viewPager = viewPager;
        this.tabRemote = tabRemote;
        this.imageRemote = imageRemote;
        this.textRemote = textRemote;
        this.tabChannel = tabChannel;
        this.imageChannel = imageChannel;
        this.textChannel = textChannel;
        this.tabCast = tabCast;
        this.imageCast = imageCast;
        this.textCast = textCast;
        this.tabMirror = tabMirror;
        this.imageMirror = imageMirror;
        this.textMirror = textMirror;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The root is added to it
        // afterwards when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out of this block before the constructor runs, so a
        // partial binding is never built. After a break, id holds the id of the lookup that
        // failed.
        missingId: {
            // premium is looked up first; if several views are absent, the message names whichever
            // comes earliest in this sequence.
            id = R.id.premium;
            TextView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.setting;
            AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.viewConnect;
            LinearLayout viewConnect = ViewBindings.findChildViewById(rootView, id);
            if (viewConnect == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.iconDown;
            AppCompatImageView iconDown = ViewBindings.findChildViewById(rootView, id);
            if (iconDown == null) {
                break missingId;
            }

            id = R.id.voice;
            TextView voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }

            // Example: if the six views before it are found but viewPager is not, those six are
            // dropped with the block and the exception names viewPager.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tabRemote;
            LinearLayout tabRemote = ViewBindings.findChildViewById(rootView, id);
            if (tabRemote == null) {
                break missingId;
            }

            id = R.id.imageRemote;
            AppCompatImageView imageRemote = ViewBindings.findChildViewById(rootView, id);
            if (imageRemote == null) {
                break missingId;
            }

            id = R.id.textRemote;
            TextView textRemote = ViewBindings.findChildViewById(rootView, id);
            if (textRemote == null) {
                break missingId;
            }

            id = R.id.tabChannel;
            LinearLayout tabChannel = ViewBindings.findChildViewById(rootView, id);
            if (tabChannel == null) {
                break missingId;
            }

            id = R.id.imageChannel;
            AppCompatImageView imageChannel = ViewBindings.findChildViewById(rootView, id);
            if (imageChannel == null) {
                break missingId;
            }

            id = R.id.textChannel;
            TextView textChannel = ViewBindings.findChildViewById(rootView, id);
            if (textChannel == null) {
                break missingId;
            }

            id = R.id.tabCast;
            LinearLayout tabCast = ViewBindings.findChildViewById(rootView, id);
            if (tabCast == null) {
                break missingId;
            }

            id = R.id.imageCast;
            AppCompatImageView imageCast = ViewBindings.findChildViewById(rootView, id);
            if (imageCast == null) {
                break missingId;
            }

            id = R.id.textCast;
            TextView textCast = ViewBindings.findChildViewById(rootView, id);
            if (textCast == null) {
                break missingId;
            }

            // tabMirror begins the last triple. A layout without the Mirror views fails here even
            // though the sixteen views before it were found.
            id = R.id.tabMirror;
            LinearLayout tabMirror = ViewBindings.findChildViewById(rootView, id);
            if (tabMirror == null) {
                break missingId;
            }

            id = R.id.imageMirror;
            AppCompatImageView imageMirror = ViewBindings.findChildViewById(rootView, id);
            if (imageMirror == null) {
                break missingId;
            }

            id = R.id.textMirror;
            TextView textMirror = ViewBindings.findChildViewById(rootView, id);
            if (textMirror == null) {
                break missingId;
            }

            // Reached only when all 19 lookups have succeeded. The cast throws ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, premium, setting, viewConnect, textTitle, iconDown, voice, viewPager, tabRemote, imageRemote, textRemote, tabChannel, imageChannel, textChannel, tabCast, imageCast, textCast, tabMirror, imageMirror, textMirror);
        }
        // The int id is turned into its resource name, so a failure on the last lookup reports the
        // textMirror entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
