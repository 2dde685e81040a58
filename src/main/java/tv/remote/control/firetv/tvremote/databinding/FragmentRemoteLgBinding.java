/*
 * Collects the views of the fragment_remote_lg layout into typed final fields so callers can use
 * each child without their own lookups. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind looks up each child by ID in a fixed order,
 * wraps the includeDpadControls view in its own IncludeDpadControlsBinding, and hands everything
 * to the constructor. A missing required view stops bind with a NullPointerException naming that
 * ID, while viewGroupKeypad is allowed to be absent. After construction the binding only holds
 * references and changes nothing in the views.
 */
package tv.remote.control.firetv.tvremote.databinding;

import tv.remote.control.firetv.tvremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.common.view.LsConstraintView;
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView2;
import tv.remote.control.firetv.tvremote.common.view.VibratingImageButton;

/**
 * View binding for the remoteControl2 layout. Every field except viewGroupKeypad is non-null on an
 * instance returned by bind, because bind throws before constructing if any required view is
 * missing.
 */
public final class FragmentRemoteLgBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the root view to this type, so the layout's root
     * element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the first lookup in bind. If this view and later ones such as menu are both absent,
     * the error names only back, because the search stops at the first miss.
     */
    @NonNull
    public final AppCompatImageView back;

    /**
     * Declared as plain View, so bind accepts a view of any class under this ID. Code that needs a
     * subclass method has to cast, and nothing here checks that cast.
     */
    @NonNull
    public final View back2;

    /**
     * bind assigns the lookup result to this type. If the view with this ID is of another class,
     * bind throws ClassCastException at that lookup rather than the missing-view
     * NullPointerException.
     */
    @NonNull
    public final VibratingImageButton btnBrowser;

    /**
     * Both channel buttons are typed as View, so only View methods such as setOnClickListener are
     * available without a cast.
     */
    @NonNull
    public final View btnChannelDown;

    /**
     * Looked up right after btnChannelDown. bind checks neither of them for a specific class, only
     * for presence.
     */
    @NonNull
    public final View btnChannelUp;

    @NonNull
    public final VibratingImageButton btnNetflix;

    @NonNull
    public final View btnVolumeDown;

    @NonNull
    public final View btnVolumeUp;

    @NonNull
    public final VibratingImageButton btnYoutube;

    @NonNull
    public final VibratingImageButton buttonHome;

    @NonNull
    public final VibratingImageButton buttonPower;

    /**
     * Must be a LinearLayout or a subclass in the layout. A different ViewGroup under this ID
     * fails the typed lookup in bind.
     */
    @NonNull
    public final LinearLayout channelBottom;

    @NonNull
    public final AppCompatImageView exit;

    @NonNull
    public final View exit2;

    @NonNull
    public final AppCompatImageView guide;

    @NonNull
    public final AppCompatImageView imgDpadCircle;

    /**
     * Holds a nested binding for the included layout, not the include view itself. Reach the
     * included children through this object.
     */
    @NonNull
    public final IncludeDpadControlsBinding includeDpadControls;

    /**
     * Plain View: bind only checks that some view carries this ID.
     */
    @NonNull
    public final View keyBoard;

    /**
     * layoutBtnChannel and layoutBtnVolume share the LsConstraintView type, so the constructor
     * compiles even if they are swapped. bind passes them in field order.
     */
    @NonNull
    public final LsConstraintView layoutBtnChannel;

    @NonNull
    public final LsConstraintView layoutBtnVolume;

    /**
     * layoutDpad, layoutFunction, layoutKeypad and layoutTouchpad are ConstraintLayouts. Each ID
     * must resolve to that class or a subclass for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layoutDpad;

    @NonNull
    public final ConstraintLayout layoutFunction;

    @NonNull
    public final ConstraintLayout layoutKeypad;

    /**
     * Typed only as View, like the other press and touch views further down.
     */
    @NonNull
    public final View layoutPress;

    @NonNull
    public final ConstraintLayout layoutTouchpad;

    /**
     * menu, mode, mute and the playback icons that follow are all AppCompatImageView, so the
     * compiler will not catch two of them swapped in a constructor call.
     */
    @NonNull
    public final AppCompatImageView menu;

    @NonNull
    public final AppCompatImageView mode;

    @NonNull
    public final AppCompatImageView mute;

    @NonNull
    public final AppCompatImageView pause;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final LinearLayout pressOrTouch;

    @NonNull
    public final AppCompatImageView prev;

    @NonNull
    public final AppCompatImageView record;

    /**
     * bind only finds this list and sets no adapter on it, so it shows no items until code using
     * the binding attaches one.
     */
    @NonNull
    public final RecyclerView recyclerKeypad;

    @NonNull
    public final AppCompatImageView skip;

    @NonNull
    public final AppCompatImageView source;

    @NonNull
    public final AppCompatImageView stop;

    @NonNull
    public final LsConstraintView touchpadControl;

    /**
     * viewA to viewD are all AppCompatImageView, so their constructor arguments can be swapped
     * without a compile error. bind keeps them matched by passing them in field order.
     */
    @NonNull
    public final AppCompatImageView viewA;

    /**
     * LinearLayout looked up between viewA and viewB, so a missing viewA is reported before a
     * missing viewAB.
     */
    @NonNull
    public final LinearLayout viewAB;

    @NonNull
    public final AppCompatImageView viewB;

    /**
     * This ConstraintLayout is found by ID below the root and is distinct from rootView. The
     * lookup searches the root's descendants, not the root itself.
     */
    @NonNull
    public final ConstraintLayout viewBottom;

    @NonNull
    public final AppCompatImageView viewC;

    @NonNull
    public final LinearLayout viewCD;

    @NonNull
    public final LsConstraintView viewChannel;

    @NonNull
    public final AppCompatImageView viewD;

    /**
     * The only optional view. bind leaves it null when the layout has no view with this ID, so
     * callers must null-check it.
     */
    @Nullable
    public final ConstraintLayout viewGroupKeypad;

    /**
     * viewOption0 and viewOption1 have the same type and sit next to each other in the
     * constructor. Their argument order there is the only thing that keeps them apart.
     */
    @NonNull
    public final LsConstraintView viewOption0;

    @NonNull
    public final LsConstraintView viewOption1;

    @NonNull
    public final View viewPress;

    /**
     * The view under this ID must be an LsConstraintView2 or a subclass, or bind throws
     * ClassCastException at its lookup.
     */
    @NonNull
    public final LsConstraintView2 viewPressCircle;

    /**
     * Plain View like viewPress. bind only requires that some view carries this ID.
     */
    @NonNull
    public final View viewTouch;

    /**
     * Last required lookup in bind, so it is reported as missing only when every earlier view
     * exists.
     */
    @NonNull
    public final LsConstraintView viewVolume;

    /**
     * Only stores its arguments and does no lookup or validation. The non-null guarantees
     * therefore hold only for instances built by bind.
     */
    public FragmentRemoteLgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
            @NonNull View back2, @NonNull VibratingImageButton btnBrowser, @NonNull View btnChannelDown,
            @NonNull View btnChannelUp, @NonNull VibratingImageButton btnNetflix, @NonNull View btnVolumeDown,
            @NonNull View btnVolumeUp, @NonNull VibratingImageButton btnYoutube,
            @NonNull VibratingImageButton buttonHome, @NonNull VibratingImageButton buttonPower,
            @NonNull LinearLayout channelBottom, @NonNull AppCompatImageView exit, @NonNull View exit2,
            @NonNull AppCompatImageView guide, @NonNull AppCompatImageView imgDpadCircle,
            @NonNull IncludeDpadControlsBinding includeDpadControls, @NonNull View keyBoard,
            @NonNull LsConstraintView layoutBtnChannel, @NonNull LsConstraintView layoutBtnVolume,
            @NonNull ConstraintLayout layoutDpad, @NonNull ConstraintLayout layoutFunction,
            @NonNull ConstraintLayout layoutKeypad, @NonNull View layoutPress,
            @NonNull ConstraintLayout layoutTouchpad, @NonNull AppCompatImageView menu,
            @NonNull AppCompatImageView mode, @NonNull AppCompatImageView mute, @NonNull AppCompatImageView pause,
            @NonNull AppCompatImageView play, @NonNull LinearLayout pressOrTouch,
            @NonNull AppCompatImageView prev, @NonNull AppCompatImageView record,
            @NonNull RecyclerView recyclerKeypad, @NonNull AppCompatImageView skip,
            @NonNull AppCompatImageView source, @NonNull AppCompatImageView stop,
            @NonNull LsConstraintView touchpadControl, @NonNull AppCompatImageView viewA,
            @NonNull LinearLayout viewAB, @NonNull AppCompatImageView viewB,
            @NonNull ConstraintLayout viewBottom, @NonNull AppCompatImageView viewC,
            @NonNull LinearLayout viewCD, @NonNull LsConstraintView viewChannel,
            @NonNull AppCompatImageView viewD, @Nullable ConstraintLayout viewGroupKeypad,
            @NonNull LsConstraintView viewOption0, @NonNull LsConstraintView viewOption1,
            @NonNull View viewPress, @NonNull LsConstraintView2 viewPressCircle, @NonNull View viewTouch,
            @NonNull LsConstraintView viewVolume) {
        // Each field is final, so after these assignments the binding always points at the same
        // views. Binding a different view tree needs a new instance from bind or inflate.
        this.rootView = rootView;
        this.back = back;
        this.back2 = back2;
        this.btnBrowser = btnBrowser;
        this.btnChannelDown = btnChannelDown;
        this.btnChannelUp = btnChannelUp;
        this.btnNetflix = btnNetflix;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeUp = btnVolumeUp;
        this.btnYoutube = btnYoutube;
        this.buttonHome = buttonHome;
        this.buttonPower = buttonPower;
        this.channelBottom = channelBottom;
        this.exit = exit;
        this.exit2 = exit2;
        this.guide = guide;
        this.imgDpadCircle = imgDpadCircle;
        this.includeDpadControls = includeDpadControls;
        this.keyBoard = keyBoard;
        this.layoutBtnChannel = layoutBtnChannel;
        this.layoutBtnVolume = layoutBtnVolume;
        this.layoutDpad = layoutDpad;
        this.layoutFunction = layoutFunction;
        this.layoutKeypad = layoutKeypad;
        this.layoutPress = layoutPress;
        this.layoutTouchpad = layoutTouchpad;
        this.menu = menu;
        this.mode = mode;
        this.mute = mute;
        this.pause = pause;
        this.play = play;
        this.pressOrTouch = pressOrTouch;
        this.prev = prev;
        this.record = record;
        this.recyclerKeypad = recyclerKeypad;
        this.skip = skip;
        this.source = source;
        this.stop = stop;
        this.touchpadControl = touchpadControl;
        this.viewA = viewA;
        this.viewAB = viewAB;
        this.viewB = viewB;
        this.viewBottom = viewBottom;
        this.viewC = viewC;
        this.viewCD = viewCD;
        this.viewChannel = viewChannel;
        this.viewD = viewD;
        this.viewGroupKeypad = viewGroupKeypad;
        this.viewOption0 = viewOption0;
        this.viewOption1 = viewOption1;
        this.viewPress = viewPress;
        this.viewPressCircle = viewPressCircle;
        this.viewTouch = viewTouch;
        this.viewVolume = viewVolume;
    }

    /**
     * Part of the ViewBinding contract. Code that only knows the interface reaches the layout root
     * through this method.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind takes from the layout root.
        return rootView;
    }

    /**
     * Looks up each child view by ID under rootView and builds the binding. Required views are
     * checked in field order. The first missing one ends the search and the error names that ID,
     * so any later missing views go unreported.
     */
    @NonNull
    public static FragmentRemoteLgBinding bind(@NonNull View rootView) {
        // Holds the ID of the required view currently being looked up. It must be assigned before
        // each lookup so the exception after the block reports the right resource name.
        int id;
        // Breaking out of this block skips the return and falls through to the throw below. The
        // only normal exit is the return inside.
        missingId: {
            // The order of these lookups decides which ID the error names. Example: with both mute
            // and play missing, id holds R.id.mute when the break happens, so only mute appears in
            // the message.
            id = R.id.back;
            // findChildViewById searches the descendants of rootView, not rootView itself. It
            // returns null when nothing matches, and the check below turns that null into a break.
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back2;
            View back2 = ViewBindings.findChildViewById(rootView, id);
            if (back2 == null) {
                break missingId;
            }

            id = R.id.btnBrowser;
            VibratingImageButton btnBrowser = ViewBindings.findChildViewById(rootView, id);
            if (btnBrowser == null) {
                break missingId;
            }

            id = R.id.btnChannelDown;
            View btnChannelDown = ViewBindings.findChildViewById(rootView, id);
            if (btnChannelDown == null) {
                break missingId;
            }

            id = R.id.btnChannelUp;
            View btnChannelUp = ViewBindings.findChildViewById(rootView, id);
            if (btnChannelUp == null) {
                break missingId;
            }

            id = R.id.btnNetflix;
            VibratingImageButton btnNetflix = ViewBindings.findChildViewById(rootView, id);
            if (btnNetflix == null) {
                break missingId;
            }

            id = R.id.btnVolumeDown;
            View btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeDown == null) {
                break missingId;
            }

            id = R.id.btnVolumeUp;
            View btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeUp == null) {
                break missingId;
            }

            id = R.id.btnYoutube;
            VibratingImageButton btnYoutube = ViewBindings.findChildViewById(rootView, id);
            if (btnYoutube == null) {
                break missingId;
            }

            id = R.id.buttonHome;
            VibratingImageButton buttonHome = ViewBindings.findChildViewById(rootView, id);
            if (buttonHome == null) {
                break missingId;
            }

            id = R.id.buttonPower;
            VibratingImageButton buttonPower = ViewBindings.findChildViewById(rootView, id);
            if (buttonPower == null) {
                break missingId;
            }

            id = R.id.channelBottom;
            LinearLayout channelBottom = ViewBindings.findChildViewById(rootView, id);
            if (channelBottom == null) {
                break missingId;
            }

            id = R.id.exit;
            AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.exit2;
            View exit2 = ViewBindings.findChildViewById(rootView, id);
            if (exit2 == null) {
                break missingId;
            }

            id = R.id.guide;
            AppCompatImageView guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.imgDpadCircle;
            AppCompatImageView imgDpadCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgDpadCircle == null) {
                break missingId;
            }

            id = R.id.includeDpadControls;
            // Typed as plain View because only its presence is checked here. Its own children are
            // resolved by the nested bind below.
            View includeDpadControls = ViewBindings.findChildViewById(rootView, id);
            if (includeDpadControls == null) {
                break missingId;
            }
            // The found include is turned into its own binding object. The constructor takes this
            // binding, not the raw View.
            IncludeDpadControlsBinding binding_includeDpadControls = IncludeDpadControlsBinding.bind(includeDpadControls);

            // Reached only if IncludeDpadControlsBinding.bind returned. Any exception it throws
            // leaves this method before the remaining lookups run and without the missing-view
            // message built at the end.
            id = R.id.keyBoard;
            View keyBoard = ViewBindings.findChildViewById(rootView, id);
            if (keyBoard == null) {
                break missingId;
            }

            id = R.id.layoutBtnChannel;
            LsConstraintView layoutBtnChannel = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnChannel == null) {
                break missingId;
            }

            id = R.id.layoutBtnVolume;
            LsConstraintView layoutBtnVolume = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnVolume == null) {
                break missingId;
            }

            id = R.id.layoutDpad;
            ConstraintLayout layoutDpad = ViewBindings.findChildViewById(rootView, id);
            if (layoutDpad == null) {
                break missingId;
            }

            id = R.id.layoutFunction;
            ConstraintLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
            if (layoutFunction == null) {
                break missingId;
            }

            id = R.id.layoutKeypad;
            ConstraintLayout layoutKeypad = ViewBindings.findChildViewById(rootView, id);
            if (layoutKeypad == null) {
                break missingId;
            }

            id = R.id.layoutPress;
            View layoutPress = ViewBindings.findChildViewById(rootView, id);
            if (layoutPress == null) {
                break missingId;
            }

            id = R.id.layoutTouchpad;
            ConstraintLayout layoutTouchpad = ViewBindings.findChildViewById(rootView, id);
            if (layoutTouchpad == null) {
                break missingId;
            }

            id = R.id.menu;
            AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.mode;
            AppCompatImageView mode = ViewBindings.findChildViewById(rootView, id);
            if (mode == null) {
                break missingId;
            }

            id = R.id.mute;
            AppCompatImageView mute = ViewBindings.findChildViewById(rootView, id);
            if (mute == null) {
                break missingId;
            }

            id = R.id.pause;
            AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.play;
            AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.pressOrTouch;
            LinearLayout pressOrTouch = ViewBindings.findChildViewById(rootView, id);
            if (pressOrTouch == null) {
                break missingId;
            }

            id = R.id.prev;
            AppCompatImageView prev = ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = R.id.record;
            AppCompatImageView record = ViewBindings.findChildViewById(rootView, id);
            if (record == null) {
                break missingId;
            }

            // The typed lookup requires the view under this ID to be a RecyclerView or a subclass.
            id = R.id.recyclerKeypad;
            RecyclerView recyclerKeypad = ViewBindings.findChildViewById(rootView, id);
            if (recyclerKeypad == null) {
                break missingId;
            }

            id = R.id.skip;
            AppCompatImageView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.source;
            AppCompatImageView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.stop;
            AppCompatImageView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }

            id = R.id.touchpadControl;
            LsConstraintView touchpadControl = ViewBindings.findChildViewById(rootView, id);
            if (touchpadControl == null) {
                break missingId;
            }

            id = R.id.viewA;
            AppCompatImageView viewA = ViewBindings.findChildViewById(rootView, id);
            if (viewA == null) {
                break missingId;
            }

            id = R.id.viewAB;
            LinearLayout viewAB = ViewBindings.findChildViewById(rootView, id);
            if (viewAB == null) {
                break missingId;
            }

            id = R.id.viewB;
            AppCompatImageView viewB = ViewBindings.findChildViewById(rootView, id);
            if (viewB == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewC;
            AppCompatImageView viewC = ViewBindings.findChildViewById(rootView, id);
            if (viewC == null) {
                break missingId;
            }

            id = R.id.viewCD;
            LinearLayout viewCD = ViewBindings.findChildViewById(rootView, id);
            if (viewCD == null) {
                break missingId;
            }

            id = R.id.viewChannel;
            LsConstraintView viewChannel = ViewBindings.findChildViewById(rootView, id);
            if (viewChannel == null) {
                break missingId;
            }

            id = R.id.viewD;
            AppCompatImageView viewD = ViewBindings.findChildViewById(rootView, id);
            if (viewD == null) {
                break missingId;
            }

            // Optional view: may be absent, so no null check.
            ConstraintLayout viewGroupKeypad = ViewBindings.findChildViewById(rootView, R.id.viewGroupKeypad);

            // The optional lookup above leaves id unchanged. That is harmless because no break can
            // happen before id is reassigned here.
            id = R.id.viewOption0;
            LsConstraintView viewOption0 = ViewBindings.findChildViewById(rootView, id);
            if (viewOption0 == null) {
                break missingId;
            }

            id = R.id.viewOption1;
            LsConstraintView viewOption1 = ViewBindings.findChildViewById(rootView, id);
            if (viewOption1 == null) {
                break missingId;
            }

            id = R.id.viewPress;
            View viewPress = ViewBindings.findChildViewById(rootView, id);
            if (viewPress == null) {
                break missingId;
            }

            id = R.id.viewPressCircle;
            LsConstraintView2 viewPressCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewPressCircle == null) {
                break missingId;
            }

            id = R.id.viewTouch;
            View viewTouch = ViewBindings.findChildViewById(rootView, id);
            if (viewTouch == null) {
                break missingId;
            }

            // Once this lookup succeeds, the block can only end in the return, since no further
            // break follows.
            id = R.id.viewVolume;
            LsConstraintView viewVolume = ViewBindings.findChildViewById(rootView, id);
            if (viewVolume == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout. It runs only after every required lookup has succeeded.
            return new FragmentRemoteLgBinding((ConstraintLayout) rootView, back, back2, btnBrowser, btnChannelDown,
                    btnChannelUp, btnNetflix, btnVolumeDown, btnVolumeUp, btnYoutube, buttonHome, buttonPower,
                    channelBottom, exit, exit2, guide, imgDpadCircle, binding_includeDpadControls, keyBoard,
                    layoutBtnChannel, layoutBtnVolume, layoutDpad, layoutFunction, layoutKeypad, layoutPress,
                    layoutTouchpad, menu, mode, mute, pause, play, pressOrTouch, prev, record, recyclerKeypad, skip,
                    source, stop, touchpadControl, viewA, viewAB, viewB, viewBottom, viewC, viewCD, viewChannel, viewD,
                    viewGroupKeypad, viewOption0, viewOption1, viewPress, viewPressCircle, viewTouch, viewVolume);
        }
        // Turns the numeric ID into its resource name in the form "package:id/name" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failures surface as NullPointerException, so callers catching by type must catch that
        // exception rather than a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The returned root has no parent. The caller must add binding.getRoot() to a container before
     * it can be shown.
     */
    @NonNull
    public static FragmentRemoteLgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the layout's root are not
        // applied and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false lets the root get layout parameters from that
     * parent while leaving the adding to the caller.
     */
    @NonNull
    public static FragmentRemoteLgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, which bind
        // needs. Attaching, when asked for, is done by hand below. Passing parent still lets it
        // generate LayoutParams for the root.
        View root = inflater.inflate(R.layout.fragment_remote_lg, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException. Attaching happens before bind, so if a required view is
            // missing the exception is thrown after the root has already been added to parent.
            parent.addView(root);
        }
        // Returns the binding built over root. Whether or not root was attached, getRoot() on the
        // result is this same view.
        return bind(root);
    }
}
