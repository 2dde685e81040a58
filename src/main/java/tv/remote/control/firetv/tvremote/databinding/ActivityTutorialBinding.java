/*
 * Gives typed access to five child views of the tutorial screen's layout: a ViewPager2, a
 * DotsIndicator, a FrameLayout, a MaterialCardView and a TextView, under a ConstraintLayout root.
 * The inflate overloads produce the tree and delegate to bind. bind finds the children by ID in
 * declaration order and constructs the binding only if none is missing.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding of layout activity_tutorial.xml, in the form the build tools generate.
 */
public final class ActivityTutorialBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. bind fills it by casting the passed view to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 viewPagerTutorial;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final FrameLayout viewAd;

    @NonNull
    public final MaterialCardView buttonContinue;

    @NonNull
    public final TextView tvContinue;

    private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPagerTutorial, @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout viewAd, @NonNull MaterialCardView buttonContinue, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.viewPagerTutorial = viewPagerTutorial;
        this.dotsIndicator = dotsIndicator;
        this.viewAd = viewAd;
        this.buttonContinue = buttonContinue;
        this.tvContinue = tvContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent, so the root gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's root itself. With
        // attachment, the parent would come back and bind would look in the wrong place.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, on a break, it names the view that was not
        // found. If viewPagerTutorial and dotsIndicator exist but viewAd does not, the error names
        // viewAd, and buttonContinue and tvContinue are never searched.
        missingId: {
            id = R.id.viewPagerTutorial;
            ViewPager2 viewPagerTutorial = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTutorial == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.viewAd;
            FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }

            id = R.id.buttonContinue;
            MaterialCardView buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            return new ActivityTutorialBinding((ConstraintLayout) rootView, viewPagerTutorial, dotsIndicator, viewAd, buttonContinue, tvContinue);
        }
        // The name comes from the root's resources, so the ID must belong to them. Otherwise
        // getResourceName throws its own exception before this NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
