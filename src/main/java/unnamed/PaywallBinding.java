/*
 * View binding for the paywall layout. inflate builds the view tree and hands it to bind, which
 * finds each child view by id and constructs the binding. bind throws if any required view is
 * missing. Three views (the free-trial switch, its text and its card) are optional, and the
 * binding keeps null for them when the layout lacks them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.remote.control.firetv.tvremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.common.widget.LsConstraintView;
import com.basic.common.widget.LsFrameView;
import com.basic.common.widget.LsImageView;
import com.basic.common.widget.LsLinearView;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PaywallBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is the same object as main, because bind passes the one view
     * for both.
     */
    @NonNull
    public final com.basic.common.widget.LsConstraintView rootView;

    /**
     * Every field marked NonNull below is looked up in bind by the id of the same name, and bind
     * throws before construction if one is absent.
     */
    @NonNull
    public final AppCompatImageView checkboxWeek;

    @NonNull
    public final AppCompatImageView checkboxYear;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final LsImageView iconClose;

    /**
     * Not found by id: bind casts the root view itself into this field.
     */
    @NonNull
    public final LsConstraintView main;

    @NonNull
    public final LsFrameView navigatorBar;

    @NonNull
    public final LsTextView priceWeek;

    @NonNull
    public final LsTextView priceWeekOfYear;

    @NonNull
    public final LsTextView priceYear;

    @NonNull
    public final LsTextView privacy;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final LsFrameView statusBar;

    @NonNull
    public final LsTextView store;

    /**
     * Optional: bind does not null-check this lookup, so the field is null when the layout has no
     * switchFreeTrial view.
     */
    @Nullable
    public final SwitchCompat switchFreeTrial;

    @NonNull
    public final LsTextView terms;

    @NonNull
    public final TextView textContinue;

    /**
     * Optional, like switchFreeTrial: null when the layout has no textEnableTrial view.
     */
    @Nullable
    public final AppCompatTextView textEnableTrial;

    @NonNull
    public final AppCompatTextView titleWeek;

    @NonNull
    public final AppCompatTextView titleYear;

    @NonNull
    public final LsConstraintView viewBottom;

    @NonNull
    public final ConstraintLayout viewContinue;

    /**
     * Optional: null when the layout has no viewEnableFreeTrial view.
     */
    @Nullable
    public final MaterialCardView viewEnableFreeTrial;

    @NonNull
    public final LsLinearView viewNoPayment;

    /**
     * Holds the ViewPager2 found under the viewPager id. bind requires it, just as it requires
     * dotsIndicator.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LsConstraintView viewPriceWeek;

    @NonNull
    public final LsLinearView viewPrivacy;

    @NonNull
    public final MaterialCardView viewWeek;

    @NonNull
    public final MaterialCardView viewYear;

    /**
     * Stores each reference as given. The NonNull annotations are not checked here, so null checks
     * happen only in bind before this is called.
     */
    public PaywallBinding(@NonNull com.basic.common.widget.LsConstraintView rootView,
            @NonNull AppCompatImageView checkboxWeek, @NonNull AppCompatImageView checkboxYear,
            @NonNull DotsIndicator dotsIndicator, @NonNull LsImageView iconClose,
            @NonNull LsConstraintView main, @NonNull LsFrameView navigatorBar,
            @NonNull LsTextView priceWeek, @NonNull LsTextView priceWeekOfYear,
            @NonNull LsTextView priceYear, @NonNull LsTextView privacy, @NonNull ScrollView scroll,
            @NonNull LsFrameView statusBar, @NonNull LsTextView store,
            @Nullable SwitchCompat switchFreeTrial, @NonNull LsTextView terms,
            @NonNull TextView textContinue, @Nullable AppCompatTextView textEnableTrial,
            @NonNull AppCompatTextView titleWeek, @NonNull AppCompatTextView titleYear,
            @NonNull LsConstraintView viewBottom, @NonNull ConstraintLayout viewContinue,
            @Nullable MaterialCardView viewEnableFreeTrial, @NonNull LsLinearView viewNoPayment,
            @NonNull ViewPager2 viewPager, @NonNull LsConstraintView viewPriceWeek,
            @NonNull LsLinearView viewPrivacy, @NonNull MaterialCardView viewWeek,
            @NonNull MaterialCardView viewYear) {
        this.rootView = rootView;
        this.checkboxWeek = checkboxWeek;
        this.checkboxYear = checkboxYear;
        this.dotsIndicator = dotsIndicator;
        this.iconClose = iconClose;
        this.main = main;
        this.navigatorBar = navigatorBar;
        this.priceWeek = priceWeek;
        this.priceWeekOfYear = priceWeekOfYear;
        this.priceYear = priceYear;
        this.privacy = privacy;
        this.scroll = scroll;
        this.statusBar = statusBar;
        this.store = store;
        this.switchFreeTrial = switchFreeTrial;
        this.terms = terms;
        this.textContinue = textContinue;
        this.textEnableTrial = textEnableTrial;
        this.titleWeek = titleWeek;
        this.titleYear = titleYear;
        this.viewBottom = viewBottom;
        this.viewContinue = viewContinue;
        this.viewEnableFreeTrial = viewEnableFreeTrial;
        this.viewNoPayment = viewNoPayment;
        this.viewPager = viewPager;
        this.viewPriceWeek = viewPriceWeek;
        this.viewPrivacy = viewPrivacy;
        this.viewWeek = viewWeek;
        this.viewYear = viewYear;
    }

    /**
     * Returns the root view, which is the same object as main.
     */
    @Override
    @NonNull
    public LsConstraintView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and does not attach, so the root's layout params are not taken
     * from any container.
     */
    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards, so bind still
        // receives the layout's own root rather than the parent. If attachToParent is true, parent
        // must not be null, or addView fails.
        View root = inflater.inflate(R.layout.paywall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup failures in bind surface as exceptions here, after the view may already have been
        // added to the parent.
        return bind(root);
    }

    /**
     * Finds every view by id inside rootView. ViewBindings.findChildViewById searches only the
     * children of rootView, so the root itself never matches an id. Required views jump out of the
     * labeled block when missing; optional ones are kept even if null.
     */
    @NonNull
    public static PaywallBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error after the block can name the view
        // that failed.
        int id;
        // Each break leaves this block and falls through to the exception with id still set to the
        // failed lookup.
        missingId: {
            id = R.id.checkboxWeek;
            // Each required lookup sets id before searching. For example, if checkboxYear is
            // missing, id still holds R.id.checkboxYear when the block exits.
            AppCompatImageView checkboxWeek = ViewBindings.findChildViewById(rootView, id);
            if (checkboxWeek == null) {
                break missingId;
            }

            id = R.id.checkboxYear;
            AppCompatImageView checkboxYear = ViewBindings.findChildViewById(rootView, id);
            if (checkboxYear == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.iconClose;
            LsImageView iconClose = ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }

            // The root is used directly as main. A root of any other class causes a
            // ClassCastException instead of the missing-view error.
            LsConstraintView main = (LsConstraintView) rootView;

            id = R.id.navigatorBar;
            LsFrameView navigatorBar = ViewBindings.findChildViewById(rootView, id);
            if (navigatorBar == null) {
                break missingId;
            }

            id = R.id.priceWeek;
            // The week and year price texts, like the views around them, are required and break
            // out of the block when absent.
            LsTextView priceWeek = ViewBindings.findChildViewById(rootView, id);
            if (priceWeek == null) {
                break missingId;
            }

            id = R.id.priceWeekOfYear;
            LsTextView priceWeekOfYear = ViewBindings.findChildViewById(rootView, id);
            if (priceWeekOfYear == null) {
                break missingId;
            }

            id = R.id.priceYear;
            LsTextView priceYear = ViewBindings.findChildViewById(rootView, id);
            if (priceYear == null) {
                break missingId;
            }

            id = R.id.privacy;
            LsTextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.scroll;
            // A ScrollView lookup; the generic return type takes the declared type of the
            // variable.
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.statusBar;
            LsFrameView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.store;
            LsTextView store = ViewBindings.findChildViewById(rootView, id);
            if (store == null) {
                break missingId;
            }

            // Optional lookup: no id assignment and no break, so a missing view leaves
            // switchFreeTrial null, and that null goes into the constructor.
            SwitchCompat switchFreeTrial = ViewBindings.findChildViewById(rootView, R.id.switchFreeTrial);

            id = R.id.terms;
            LsTextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.textContinue;
            // textContinue is declared as a plain TextView, so any TextView subclass under this id
            // matches.
            TextView textContinue = ViewBindings.findChildViewById(rootView, id);
            if (textContinue == null) {
                break missingId;
            }

            // Optional like switchFreeTrial: a null result is kept, not treated as missing.
            AppCompatTextView textEnableTrial = ViewBindings.findChildViewById(rootView, R.id.textEnableTrial);

            id = R.id.titleWeek;
            AppCompatTextView titleWeek = ViewBindings.findChildViewById(rootView, id);
            if (titleWeek == null) {
                break missingId;
            }

            id = R.id.titleYear;
            AppCompatTextView titleYear = ViewBindings.findChildViewById(rootView, id);
            if (titleYear == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            LsConstraintView viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewContinue;
            // A plain ConstraintLayout, not an Ls view, so any ConstraintLayout under this id
            // matches.
            ConstraintLayout viewContinue = ViewBindings.findChildViewById(rootView, id);
            if (viewContinue == null) {
                break missingId;
            }

            // Optional card: null is kept and passed to the constructor.
            MaterialCardView viewEnableFreeTrial = ViewBindings.findChildViewById(rootView, R.id.viewEnableFreeTrial);

            id = R.id.viewNoPayment;
            LsLinearView viewNoPayment = ViewBindings.findChildViewById(rootView, id);
            if (viewNoPayment == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The pager is required; the binding is never built without it.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewPriceWeek;
            LsConstraintView viewPriceWeek = ViewBindings.findChildViewById(rootView, id);
            if (viewPriceWeek == null) {
                break missingId;
            }

            id = R.id.viewPrivacy;
            LsLinearView viewPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (viewPrivacy == null) {
                break missingId;
            }

            id = R.id.viewWeek;
            MaterialCardView viewWeek = ViewBindings.findChildViewById(rootView, id);
            if (viewWeek == null) {
                break missingId;
            }

            id = R.id.viewYear;
            // Last required lookup; once it succeeds, every NonNull constructor argument has been
            // found.
            MaterialCardView viewYear = ViewBindings.findChildViewById(rootView, id);
            if (viewYear == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and through main, so getRoot() and main refer
            // to the same view.
            return new PaywallBinding((LsConstraintView) rootView, checkboxWeek, checkboxYear,
                    dotsIndicator, iconClose, main, navigatorBar, priceWeek, priceWeekOfYear,
                    priceYear, privacy, scroll, statusBar, store, switchFreeTrial, terms,
                    textContinue, textEnableTrial, titleWeek, titleYear, viewBottom, viewContinue,
                    viewEnableFreeTrial, viewNoPayment, viewPager, viewPriceWeek, viewPrivacy,
                    viewWeek, viewYear);
        }
        // Turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, not a checked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
