/*
 * Gives typed access to the nine child views of the settings screen's layout that code uses: one
 * AppCompatImageView, one ConstraintLayout and seven MaterialCardViews, all under a
 * ConstraintLayout root. Inflation goes through bind, which resolves each ID in declaration order
 * and builds the binding only when every view is present.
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
import com.google.android.material.card.MaterialCardView;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout activity_setting.xml, in the form the build tools generate.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Returned by getRoot. It and the child viewPremium are both ConstraintLayouts, but only this
     * one comes from the cast of the passed view in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final ConstraintLayout viewPremium;

    @NonNull
    public final MaterialCardView viewLanguage;

    @NonNull
    public final MaterialCardView viewFAQ;

    @NonNull
    public final MaterialCardView viewReviewApp;

    @NonNull
    public final MaterialCardView viewGuideForConnect;

    @NonNull
    public final MaterialCardView viewShareApp;

    @NonNull
    public final MaterialCardView viewContactUs;

    @NonNull
    public final MaterialCardView viewPrivacy;

    /**
     * Private, so the only way to get an instance is through bind or the inflate methods that call
     * it.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull ConstraintLayout viewPremium, @NonNull MaterialCardView viewLanguage, @NonNull MaterialCardView viewFAQ, @NonNull MaterialCardView viewReviewApp, @NonNull MaterialCardView viewGuideForConnect, @NonNull MaterialCardView viewShareApp, @NonNull MaterialCardView viewContactUs, @NonNull MaterialCardView viewPrivacy) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.viewPremium = viewPremium;
        this.viewLanguage = viewLanguage;
        this.viewFAQ = viewFAQ;
        this.viewReviewApp = viewReviewApp;
        this.viewGuideForConnect = viewGuideForConnect;
        this.viewShareApp = viewShareApp;
        this.viewContactUs = viewContactUs;
        this.viewPrivacy = viewPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent contribute layout parameters while the
        // returned view stays the layout's own root, which bind then casts. Attaching afterwards
        // requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any tree holding these IDs below rootView, whether inflate produced it or not.
     * The lookups search only beneath rootView, never rootView itself.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves it on the failing view. With nine checks in
        // order, a tree missing only viewShareApp passes the first six and stops at the seventh.
        // It then throws naming viewShareApp, without searching viewContactUs or viewPrivacy.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.viewPremium;
            // viewPremium is fetched as a ConstraintLayout while the following entries are
            // MaterialCardViews. The layout must declare each with a matching class, or the
            // assignment fails with ClassCastException.
            ConstraintLayout viewPremium = ViewBindings.findChildViewById(rootView, id);
            if (viewPremium == null) {
                break missingId;
            }

            id = R.id.viewLanguage;
            MaterialCardView viewLanguage = ViewBindings.findChildViewById(rootView, id);
            if (viewLanguage == null) {
                break missingId;
            }

            id = R.id.viewFAQ;
            MaterialCardView viewFAQ = ViewBindings.findChildViewById(rootView, id);
            if (viewFAQ == null) {
                break missingId;
            }

            id = R.id.viewReviewApp;
            MaterialCardView viewReviewApp = ViewBindings.findChildViewById(rootView, id);
            if (viewReviewApp == null) {
                break missingId;
            }

            id = R.id.viewGuideForConnect;
            MaterialCardView viewGuideForConnect = ViewBindings.findChildViewById(rootView, id);
            if (viewGuideForConnect == null) {
                break missingId;
            }

            id = R.id.viewShareApp;
            MaterialCardView viewShareApp = ViewBindings.findChildViewById(rootView, id);
            if (viewShareApp == null) {
                break missingId;
            }

            id = R.id.viewContactUs;
            MaterialCardView viewContactUs = ViewBindings.findChildViewById(rootView, id);
            if (viewContactUs == null) {
                break missingId;
            }

            id = R.id.viewPrivacy;
            MaterialCardView viewPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (viewPrivacy == null) {
                break missingId;
            }

            return new ActivitySettingBinding((ConstraintLayout) rootView, imgBack, viewPremium, viewLanguage, viewFAQ, viewReviewApp, viewGuideForConnect, viewShareApp, viewContactUs, viewPrivacy);
        }
        // Reached only through a break. A NullPointerException carrying the resource name is
        // thrown instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
