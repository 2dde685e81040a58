/*
 * View binding for the fragment_remote_roku layout: it gathers each view of the remote screen by
 * id into one object of typed final fields, so callers reach views without their own lookups. The
 * static bind method is the core. It walks the inflated tree in a fixed order, builds the nested
 * d-pad binding from the included view, and calls the constructor only once every required view is
 * found. The two inflate overloads create the layout and hand its root to bind. One view,
 * view_bottom, is optional and may be null; a missing required view ends bind with an exception
 * that names it.
 */
package tv.remote.control.firetv.tvremote.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.remote.control.firetv.tvremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import tv.remote.control.firetv.tvremote.common.view.LsConstraintView;
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView2;
import tv.remote.control.firetv.tvremote.common.view.VibratingImageButton;

/**
 * Holds references only and owns none of the views; the tree stays owned by whatever parent the
 * root is attached to. Fields are filled once by the constructor and never change.
 */
public final class FragmentRemoteRokuBinding implements ViewBinding {
    /**
     * The layout's top view, kept as a ConstraintLayout because bind casts the view it is given to
     * that type.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final VibratingImageButton btnAsterisk;
    @NonNull
    public final VibratingImageButton btnBack;
    @NonNull
    public final VibratingImageButton btnBackward;
    @NonNull
    public final VibratingImageButton btnBrowser;
    /**
     * Typed as plain View, unlike most keys here, so it gets no haptic tick from
     * VibratingImageButton.performClick; the same holds for btnIncrease, keyBoard, viewPress and
     * viewTouch.
     */
    @NonNull
    public final View btnDecrease;
    @NonNull
    public final VibratingImageButton btnExit;
    @NonNull
    public final VibratingImageButton btnForward;
    @NonNull
    public final View btnIncrease;
    @NonNull
    public final VibratingImageButton btnMicroBelow;
    @NonNull
    public final VibratingImageButton btnNetflix;
    @NonNull
    public final VibratingImageButton btnPausePlay;
    @NonNull
    public final VibratingImageButton btnRotateRight;
    @NonNull
    public final VibratingImageButton btnVolume;
    @NonNull
    public final VibratingImageButton btnYoutube;
    @NonNull
    public final VibratingImageButton buttonHome;
    @NonNull
    public final VibratingImageButton buttonPower;
    @NonNull
    public final LinearLayout channelBottom;
    @NonNull
    public final ImageView imgDpadCircle;
    /**
     * A nested binding, not a view: bind builds it from the include_dpad_controls view, so the
     * d-pad's own children are reached through this object's fields.
     */
    @NonNull
    public final IncludeDpadControlsBinding includeDpadControls;
    @NonNull
    public final View keyBoard;
    /**
     * An LsConstraintView, so it intercepts every touch meant for its children and reports taps
     * and swipes on its clicks and swipes streams; viewVolume and touchpadControl work the same
     * way.
     */
    @NonNull
    public final LsConstraintView layoutBtnVolume;
    @NonNull
    public final ConstraintLayout layoutDpad;
    @NonNull
    public final RelativeLayout layoutDpadSection;
    @NonNull
    public final ConstraintLayout layoutFunction;
    @NonNull
    public final ConstraintLayout layoutTouchpadSection;
    @NonNull
    public final LinearLayout layoutTutorialTouchpad;
    @NonNull
    public final LinearLayout pressOrTouch;
    @NonNull
    public final LsConstraintView touchpadControl;
    /**
     * The only field that can be null: bind looks view_bottom up without the required-view check,
     * so code using it must test for null.
     */
    @Nullable
    public final ConstraintLayout viewBottom;
    @NonNull
    public final ConstraintLayout viewControl0;
    @NonNull
    public final ConstraintLayout viewControl1;
    @NonNull
    public final ConstraintLayout viewControl2;
    @NonNull
    public final View viewPress;
    /**
     * The LsConstraintView2 laid over the d-pad; its taps arrive as raw screen points on clicks,
     * the same as the other touch surfaces.
     */
    @NonNull
    public final LsConstraintView2 viewPressCircle;
    @NonNull
    public final View viewTouch;
    @NonNull
    public final LsConstraintView viewVolume;

    public FragmentRemoteRokuBinding(@NonNull ConstraintLayout rootView, @NonNull VibratingImageButton btnAsterisk, @NonNull VibratingImageButton btnBack, @NonNull VibratingImageButton btnBackward, @NonNull VibratingImageButton btnBrowser, @NonNull View btnDecrease, @NonNull VibratingImageButton btnExit, @NonNull VibratingImageButton btnForward, @NonNull View btnIncrease, @NonNull VibratingImageButton btnMicroBelow, @NonNull VibratingImageButton btnNetflix, @NonNull VibratingImageButton btnPausePlay, @NonNull VibratingImageButton btnRotateRight, @NonNull VibratingImageButton btnVolume, @NonNull VibratingImageButton btnYoutube, @NonNull VibratingImageButton buttonHome, @NonNull VibratingImageButton buttonPower, @NonNull LinearLayout channelBottom, @NonNull ImageView imgDpadCircle, @NonNull IncludeDpadControlsBinding includeDpadControls, @NonNull View keyBoard, @NonNull LsConstraintView layoutBtnVolume, @NonNull ConstraintLayout layoutDpad, @NonNull RelativeLayout layoutDpadSection, @NonNull ConstraintLayout layoutFunction, @NonNull ConstraintLayout layoutTouchpadSection, @NonNull LinearLayout layoutTutorialTouchpad, @NonNull LinearLayout pressOrTouch, @NonNull LsConstraintView touchpadControl, @Nullable ConstraintLayout viewBottom, @NonNull ConstraintLayout viewControl0, @NonNull ConstraintLayout viewControl1, @NonNull ConstraintLayout viewControl2, @NonNull View viewPress, @NonNull LsConstraintView2 viewPressCircle, @NonNull View viewTouch, @NonNull LsConstraintView viewVolume) {
        this.root = rootView;
        this.btnAsterisk = btnAsterisk;
        this.btnBack = btnBack;
        this.btnBackward = btnBackward;
        this.btnBrowser = btnBrowser;
        this.btnDecrease = btnDecrease;
        this.btnExit = btnExit;
        this.btnForward = btnForward;
        this.btnIncrease = btnIncrease;
        this.btnMicroBelow = btnMicroBelow;
        this.btnNetflix = btnNetflix;
        this.btnPausePlay = btnPausePlay;
        this.btnRotateRight = btnRotateRight;
        this.btnVolume = btnVolume;
        this.btnYoutube = btnYoutube;
        this.buttonHome = buttonHome;
        this.buttonPower = buttonPower;
        this.channelBottom = channelBottom;
        this.imgDpadCircle = imgDpadCircle;
        this.includeDpadControls = includeDpadControls;
        this.keyBoard = keyBoard;
        this.layoutBtnVolume = layoutBtnVolume;
        this.layoutDpad = layoutDpad;
        this.layoutDpadSection = layoutDpadSection;
        this.layoutFunction = layoutFunction;
        this.layoutTouchpadSection = layoutTouchpadSection;
        this.layoutTutorialTouchpad = layoutTutorialTouchpad;
        this.pressOrTouch = pressOrTouch;
        this.touchpadControl = touchpadControl;
        this.viewBottom = viewBottom;
        this.viewControl0 = viewControl0;
        this.viewControl1 = viewControl1;
        this.viewControl2 = viewControl2;
        this.viewPress = viewPress;
        this.viewPressCircle = viewPressCircle;
        this.viewTouch = viewTouch;
        this.viewVolume = viewVolume;
    }

    /**
     * Returns the same root each time, as the ViewBinding contract expects, so the caller can
     * attach or return it as the fragment's view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up the required views one by one in a fixed order, each lookup nested inside the
     * success of the one before. The first view not found stops the walk and falls through to the
     * exception at the end. id always holds the last id tried, which is how the message names the
     * view that failed.
     */
    @NonNull
    public static FragmentRemoteRokuBinding bind(@NonNull View rootView) {
        // Declared ahead of the nested ifs because they are assigned inside the if conditions
        // themselves, not on lines of their own.
        View view;
        View view2;
        View view3;
        View view5;
        View view6;
        // id starts at the first required view, so if btn_asterisk is missing the message names
        // btn_asterisk.
        int id = R.id.btn_asterisk;
        // Each cast assumes the view with that id has the declared type; a view of another type
        // would throw ClassCastException here, not the missing-view exception.
        VibratingImageButton vibratingImageButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
        if (vibratingImageButton != null) {
            id = R.id.btn_back;
            VibratingImageButton vibratingImageButton2 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
            if (vibratingImageButton2 != null) {
                id = R.id.btn_backward;
                VibratingImageButton vibratingImageButton3 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                if (vibratingImageButton3 != null) {
                    id = R.id.btn_browser;
                    VibratingImageButton vibratingImageButton4 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                    // id is assigned inside the condition only after btn_browser is found; with
                    // short-circuit &&, a missing btn_browser leaves id at btn_browser and the
                    // message still names the right view.
                    if (vibratingImageButton4 != null && (view = ViewBindings.findChildViewById(rootView, (id = R.id.btn_decrease))) != null) {
                        id = R.id.btn_exit;
                        VibratingImageButton vibratingImageButton5 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (vibratingImageButton5 != null) {
                            id = R.id.btn_forward;
                            VibratingImageButton vibratingImageButton6 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                            // Same pattern as btn_decrease: btn_increase is tried, and id moved to
                            // it, only when btn_forward was found.
                            if (vibratingImageButton6 != null && (view2 = ViewBindings.findChildViewById(rootView, (id = R.id.btn_increase))) != null) {
                                id = R.id.btn_micro_below;
                                VibratingImageButton vibratingImageButton7 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (vibratingImageButton7 != null) {
                                    id = R.id.btn_netflix;
                                    VibratingImageButton vibratingImageButton8 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (vibratingImageButton8 != null) {
                                        id = R.id.btn_pause_play;
                                        VibratingImageButton vibratingImageButton9 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                                        if (vibratingImageButton9 != null) {
                                            id = R.id.btn_rotate_right;
                                            VibratingImageButton vibratingImageButton10 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                                            if (vibratingImageButton10 != null) {
                                                id = R.id.btn_volume;
                                                VibratingImageButton vibratingImageButton11 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                                                if (vibratingImageButton11 != null) {
                                                    id = R.id.btn_youtube;
                                                    VibratingImageButton vibratingImageButton12 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (vibratingImageButton12 != null) {
                                                        id = R.id.button_home;
                                                        VibratingImageButton vibratingImageButton13 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (vibratingImageButton13 != null) {
                                                            id = R.id.button_power;
                                                            VibratingImageButton vibratingImageButton14 = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (vibratingImageButton14 != null) {
                                                                id = R.id.channel_bottom;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (linearLayout != null) {
                                                                    id = R.id.img_dpad_circle;
                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    // include_dpad_controls is looked up only after
                                                                    // img_dpad_circle is found. Its view is then handed
                                                                    // to IncludeDpadControlsBinding.bind as that binding's
                                                                    // root.
                                                                    if (imageView != null && (view3 = ViewBindings.findChildViewById(rootView, (id = R.id.include_dpad_controls))) != null) {
                                                                        // The nested binding is built as soon as its root is
                                                                        // found, before key_board is looked up. If a later
                                                                        // view turns out to be missing, this binding is
                                                                        // simply dropped along with the rest.
                                                                        IncludeDpadControlsBinding dpadControlsBinding = IncludeDpadControlsBinding.bind(view3);
                                                                        id = R.id.key_board;
                                                                        // key_board is kept as a plain View with no cast, so
                                                                        // any view type with this id is accepted.
                                                                        View view4 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (view4 != null) {
                                                                            id = R.id.layout_btn_volume;
                                                                            LsConstraintView lsConstraintView = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (lsConstraintView != null) {
                                                                                id = R.id.layout_dpad;
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (constraintLayout != null) {
                                                                                    id = R.id.layout_dpad_section;
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (relativeLayout != null) {
                                                                                        id = R.id.layout_function;
                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (constraintLayout2 != null) {
                                                                                            id = R.id.layout_touchpad_section;
                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (constraintLayout3 != null) {
                                                                                                id = R.id.layout_tutorial_touchpad;
                                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (linearLayout2 != null) {
                                                                                                    id = R.id.press_or_touch;
                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        id = R.id.touchpad_control;
                                                                                                        LsConstraintView lsConstraintView2 = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (lsConstraintView2 != null) {
                                                                                                            // Optional view: may be absent in some layout variants
                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_bottom);
                                                                                                            // id is set again here, after the view_bottom
                                                                                                            // lookup, which never touched id. So view_bottom can
                                                                                                            // never be named in the missing-view message, and a
                                                                                                            // missing view_control0 is still reported correctly.
                                                                                                            id = R.id.view_control0;
                                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (constraintLayout5 != null) {
                                                                                                                id = R.id.view_control1;
                                                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (constraintLayout6 != null) {
                                                                                                                    id = R.id.view_control2;
                                                                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    // view_press is only tried once view_control2 is
                                                                                                                    // found; view_touch on the next check follows the
                                                                                                                    // same rule behind view_press_circle.
                                                                                                                    if (constraintLayout7 != null && (view5 = ViewBindings.findChildViewById(rootView, (id = R.id.view_press))) != null) {
                                                                                                                        id = R.id.view_press_circle;
                                                                                                                        LsConstraintView2 lsConstraintView3 = (LsConstraintView2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (lsConstraintView3 != null && (view6 = ViewBindings.findChildViewById(rootView, (id = R.id.view_touch))) != null) {
                                                                                                                            id = R.id.view_volume;
                                                                                                                            LsConstraintView lsConstraintView4 = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (lsConstraintView4 != null) {
                                                                                                                                // Reached only when every required view is non-null.
                                                                                                                                // The arguments follow the constructor's order, so a
                                                                                                                                // new view must be added in the same place in both
                                                                                                                                // the field list and this call. rootView is cast to
                                                                                                                                // ConstraintLayout here, so bind needs the layout's
                                                                                                                                // root to be one.
                                                                                                                                return new FragmentRemoteRokuBinding((ConstraintLayout) rootView, vibratingImageButton, vibratingImageButton2, vibratingImageButton3, vibratingImageButton4, view, vibratingImageButton5, vibratingImageButton6, view2, vibratingImageButton7, vibratingImageButton8, vibratingImageButton9, vibratingImageButton10, vibratingImageButton11, vibratingImageButton12, vibratingImageButton13, vibratingImageButton14, linearLayout, imageView, dpadControlsBinding, view4, lsConstraintView, constraintLayout, relativeLayout, constraintLayout2, constraintLayout3, linearLayout2, linearLayout3, lsConstraintView2, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, view5, lsConstraintView3, view6, lsConstraintView4);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. Example: if btn_asterisk and btn_back are found but
        // btn_backward is not, id still holds R.id.btn_backward, and getResourceName turns it into
        // the full "package:id/btn_backward" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at once, with no partly filled binding returned, so a caller never sees a binding
        // whose @NonNull fields hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent the root's XML layout attributes get no LayoutParams from a parent; the
     * caller must add the root with its own params, or rely on later attachment, as a dialog or
     * fragment does.
     */
    @NonNull
    public static FragmentRemoteRokuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with a null parent and attachToParent false, so no
        // addView is attempted.
        return FragmentRemoteRokuBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteRokuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's LayoutParams from it, but
        // attachToRoot is false, so the call returns the layout's own root and not the parent.
        // That root is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_remote_roku, parent, false);
        // Attaching is done by hand only when asked; in that case parent is the group the root is
        // added to, after its LayoutParams came from that same parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view throws with the root already added
        // to the parent when attachToParent was true.
        return FragmentRemoteRokuBinding.bind(root);
    }
}
