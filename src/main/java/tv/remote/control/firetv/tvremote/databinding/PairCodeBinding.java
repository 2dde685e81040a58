/*
 * Gives typed access to seven views of the dialog_pair_code layout under a LinearLayout root:
 * tvTitle, the viewPinCode container with its pinCode edit text, the viewError container with its
 * Lottie animation, and the cancel and ok labels. Every instance passes through bind, which checks
 * each id in constructor-parameter order and throws NullPointerException on the first one missing.
 */
package tv.remote.control.firetv.tvremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.R;

/**
 * View binding for the dialog_pair_code layout: the code entry of the pairing dialogs, with the error animation.
 */
public final class PairCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final LinearLayout viewPinCode;
    @NonNull
    public final AppCompatEditText pinCode;
    @NonNull
    public final LinearLayout viewError;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView ok;

    /**
     * This constructor is private, so every view it receives has already been checked by bind.
     */
    private PairCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout viewPinCode, @NonNull AppCompatEditText pinCode, @NonNull LinearLayout viewError, @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView ok) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewPinCode = viewPinCode;
        this.pinCode = pinCode;
        this.viewError = viewError;
        this.lottie = lottie;
        this.cancel = cancel;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PairCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PairCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is dialog_pair_code although the class is PairCodeBinding, so renaming either
        // one must keep this reference intact. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.dialog_pair_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PairCodeBinding bind(@NonNull View rootView) {
        // id records the id under test, so the message names the first missing view. For example,
        // if tvTitle and viewPinCode are found but pinCode is not, the remaining four lookups are
        // skipped and the message names pinCode.
        int id;
        missingId: {
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewPinCode;
            LinearLayout viewPinCode = ViewBindings.findChildViewById(rootView, id);
            if (viewPinCode == null) {
                break missingId;
            }
            id = R.id.pinCode;
            // The result is assigned to an AppCompatEditText, so a child of another class under
            // this id throws ClassCastException here rather than the missing-view error.
            AppCompatEditText pinCode = ViewBindings.findChildViewById(rootView, id);
            if (pinCode == null) {
                break missingId;
            }
            id = R.id.viewError;
            LinearLayout viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.cancel;
            AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.ok;
            AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }
            // The LinearLayout cast runs after all seven lookups, so a wrong root type surfaces
            // only once every child is present.
            return new PairCodeBinding((LinearLayout) rootView, tvTitle, viewPinCode, pinCode, viewError, lottie, cancel, ok);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
