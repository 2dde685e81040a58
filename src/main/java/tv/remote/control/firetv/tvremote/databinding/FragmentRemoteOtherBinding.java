/*
 * Gathers the views of the fragment_remote_other layout into typed final fields. inflate creates
 * the view tree from that layout, adds it to a parent when asked, and passes its root to bind.
 * bind resolves each child by ID in a fixed order, wraps the includeDpadControls view in an
 * IncludeDpadControlsBinding, and passes all of them to the constructor. Every lookup is required,
 * and the first one that finds nothing makes bind throw a NullPointerException naming that ID.
 * After construction the binding only holds references and changes nothing in the views.
 */
package tv.remote.control.firetv.tvremote.databinding;

import tv.remote.control.firetv.tvremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.remote.control.firetv.tvremote.common.view.LsConstraintView;
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView2;
import tv.remote.control.firetv.tvremote.common.view.VibratingImageButton;

/**
 * Holds the views of the ResourceIds3.MenuIds.tvRemote layout. Every field is non-null when built
 * through bind, since bind throws as soon as any lookup fails.
 */
public final class FragmentRemoteOtherBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given, so the layout root must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First in bind's lookup order. When several views are missing, the report names whichever comes
   * earliest, so back is named first.
   */
  @NonNull
  public final AppCompatImageView back;

  /**
   * Must be a VibratingImageButton or a subclass. Otherwise bind's typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public final VibratingImageButton btnBrowser;

  /**
   * Typed only as View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View btnChannelDown;

  /**
   * Like btnChannelDown, this is a plain View, and bind checks only that something is present
   * under this ID, not its class.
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

  /**
   * buttonHome, buttonPower and the other VibratingImageButton fields share one type, so the
   * constructor compiles with any two of them swapped.
   */
  @NonNull
  public final VibratingImageButton buttonHome;

  @NonNull
  public final VibratingImageButton buttonPower;

  @NonNull
  public final LinearLayout channelBottom;

  @NonNull
  public final AppCompatImageView home;

  /**
   * Typed as ImageView, so the view under this ID can be any ImageView, including an
   * AppCompatImageView. Only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView imgDpadCircle;

  /**
   * Held as a nested binding rather than a view; the included views are reached through it.
   */
  @NonNull
  public final IncludeDpadControlsBinding includeDpadControls;

  @NonNull
  public final AppCompatImageView input;

  @NonNull
  public final View keyBoard;

  @NonNull
  public final LsConstraintView layoutBtnChannel;

  @NonNull
  public final LsConstraintView layoutBtnVolume;

  /**
   * layoutDpad, layoutFunction, layoutTouchpadSection and viewBottom are ConstraintLayouts found
   * below the root. They are distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutDpad;

  /**
   * Typed as RelativeLayout. A view of another ViewGroup class under this ID makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout layoutDpadSection;

  @NonNull
  public final ConstraintLayout layoutFunction;

  @NonNull
  public final ConstraintLayout layoutTouchpadSection;

  /**
   * Plain LinearLayout. The binding only holds it, and any change to its visibility happens in
   * code that uses the binding.
   */
  @NonNull
  public final LinearLayout layoutTutorialTouchpad;

  @NonNull
  public final AppCompatImageView mute;

  @NonNull
  public final AppCompatImageView options;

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

  @NonNull
  public final AppCompatImageView skip;

  @NonNull
  public final AppCompatImageView stop;

  /**
   * Looked up after the playback icons. Its class must be LsConstraintView or a subclass.
   */
  @NonNull
  public final LsConstraintView touchpadControl;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final LsConstraintView viewChannel;

  /**
   * viewOption0 and viewOption1 have the same type and are adjacent in the constructor, so their
   * order there is the only thing keeping them apart.
   */
  @NonNull
  public final LsConstraintView viewOption0;

  @NonNull
  public final LsConstraintView viewOption1;

  /**
   * Plain View, as is viewTouch. bind requires only that a view with this ID exists.
   */
  @NonNull
  public final View viewPress;

  @NonNull
  public final LsConstraintView2 viewPressCircle;

  @NonNull
  public final View viewTouch;

  /**
   * Last field and last lookup, so it is reported as missing only when every earlier view was
   * found.
   */
  @NonNull
  public final LsConstraintView viewVolume;

  /**
   * Only assigns and does no null checks. Several parameters share a type (View, LsConstraintView,
   * AppCompatImageView), so swapped arguments still compile. The argument order must match the
   * fields.
   */
  public FragmentRemoteOtherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull VibratingImageButton btnBrowser, @NonNull View btnChannelDown,
      @NonNull View btnChannelUp, @NonNull VibratingImageButton btnNetflix,
      @NonNull View btnVolumeDown, @NonNull View btnVolumeUp, @NonNull VibratingImageButton btnYoutube,
      @NonNull VibratingImageButton buttonHome, @NonNull VibratingImageButton buttonPower,
      @NonNull LinearLayout channelBottom, @NonNull AppCompatImageView home,
      @NonNull ImageView imgDpadCircle, @NonNull IncludeDpadControlsBinding includeDpadControls,
      @NonNull AppCompatImageView input, @NonNull View keyBoard,
      @NonNull LsConstraintView layoutBtnChannel, @NonNull LsConstraintView layoutBtnVolume,
      @NonNull ConstraintLayout layoutDpad, @NonNull RelativeLayout layoutDpadSection,
      @NonNull ConstraintLayout layoutFunction, @NonNull ConstraintLayout layoutTouchpadSection,
      @NonNull LinearLayout layoutTutorialTouchpad, @NonNull AppCompatImageView mute,
      @NonNull AppCompatImageView options, @NonNull AppCompatImageView pause,
      @NonNull AppCompatImageView play, @NonNull LinearLayout pressOrTouch,
      @NonNull AppCompatImageView prev, @NonNull AppCompatImageView record,
      @NonNull AppCompatImageView skip, @NonNull AppCompatImageView stop,
      @NonNull LsConstraintView touchpadControl, @NonNull ConstraintLayout viewBottom,
      @NonNull LsConstraintView viewChannel, @NonNull LsConstraintView viewOption0,
      @NonNull LsConstraintView viewOption1, @NonNull View viewPress,
      @NonNull LsConstraintView2 viewPressCircle, @NonNull View viewTouch,
      @NonNull LsConstraintView viewVolume) {
    // Every field is final, so the binding keeps pointing at these views. A new view tree needs a
    // new binding from bind or inflate.
    this.rootView = rootView;
    this.back = back;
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
    this.home = home;
    this.imgDpadCircle = imgDpadCircle;
    this.includeDpadControls = includeDpadControls;
    this.input = input;
    this.keyBoard = keyBoard;
    this.layoutBtnChannel = layoutBtnChannel;
    this.layoutBtnVolume = layoutBtnVolume;
    this.layoutDpad = layoutDpad;
    this.layoutDpadSection = layoutDpadSection;
    this.layoutFunction = layoutFunction;
    this.layoutTouchpadSection = layoutTouchpadSection;
    this.layoutTutorialTouchpad = layoutTutorialTouchpad;
    this.mute = mute;
    this.options = options;
    this.pause = pause;
    this.play = play;
    this.pressOrTouch = pressOrTouch;
    this.prev = prev;
    this.record = record;
    this.skip = skip;
    this.stop = stop;
    this.touchpadControl = touchpadControl;
    this.viewBottom = viewBottom;
    this.viewChannel = viewChannel;
    this.viewOption0 = viewOption0;
    this.viewOption1 = viewOption1;
    this.viewPress = viewPress;
    this.viewPressCircle = viewPressCircle;
    this.viewTouch = viewTouch;
    this.viewVolume = viewVolume;
  }

  /**
   * Returns the same object that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back unattached. The caller has to add getRoot() to a container before it
   * appears.
   */
  @NonNull
  public static FragmentRemoteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout parameters during inflation unless attachToParent is
   * true.
   */
  @NonNull
  public static FragmentRemoteOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false even when attachToParent is set, so root is always the inflated
    // view rather than the parent. bind needs that view, and casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_remote_other, parent, false);
    // root is added only after inflation. attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding over root. getRoot() on the result is the same view that was just
    // inflated.
    return bind(root);
  }

  /**
   * Usable on any view built from this layout, not only one that inflate produced. It needs the
   * child IDs to be present and a ConstraintLayout root.
   */
  @NonNull
  public static FragmentRemoteOtherBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the lookup and is reported.
    int id;
    // Each break leaves this labeled block with id naming the view that was not found, and control
    // falls through to the throw below. The return is reached only when all lookups succeed.
    missingId: {
      // id is set before each lookup so that it still holds the failing ID after a break.
      id = R.id.back;
      // The result type is inferred from the variable. A view of another class fails here with
      // ClassCastException instead of reaching the missing-view report.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant of rootView has this ID. break jumps past the return with
      // id still set to R.id.back.
      if (back == null) {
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

      id = R.id.home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imgDpadCircle;
      ImageView imgDpadCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgDpadCircle == null) {
        break missingId;
      }

      // Fetched as plain View because only its existence matters at this step.
      id = R.id.includeDpadControls;
      View includeDpadControls = ViewBindings.findChildViewById(rootView, id);
      if (includeDpadControls == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the later lookups, so a
      // failure inside it comes first.
      IncludeDpadControlsBinding binding_includeDpadControls = IncludeDpadControlsBinding.bind(includeDpadControls);

      // Runs only if the nested bind returned. An exception from it skips every lookup from here
      // on, and the message built at the end is never reached.
      id = R.id.input;
      AppCompatImageView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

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

      id = R.id.layoutDpadSection;
      RelativeLayout layoutDpadSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDpadSection == null) {
        break missingId;
      }

      id = R.id.layoutFunction;
      ConstraintLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layoutTouchpadSection;
      ConstraintLayout layoutTouchpadSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchpadSection == null) {
        break missingId;
      }

      id = R.id.layoutTutorialTouchpad;
      LinearLayout layoutTutorialTouchpad = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorialTouchpad == null) {
        break missingId;
      }

      id = R.id.mute;
      AppCompatImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.options;
      AppCompatImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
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

      id = R.id.skip;
      AppCompatImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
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

      id = R.id.viewBottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewChannel;
      LsConstraintView viewChannel = ViewBindings.findChildViewById(rootView, id);
      if (viewChannel == null) {
        break missingId;
      }

      // Example: if viewOption0 and viewVolume are both missing, the break here leaves id as
      // R.id.viewOption0, so the message names viewOption0 only.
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

      // Last required lookup. Once it passes, the block can only end in the return.
      id = R.id.viewVolume;
      LsConstraintView viewVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolume == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that is not a ConstraintLayout
      // throws ClassCastException even though all children were found.
      return new FragmentRemoteOtherBinding((ConstraintLayout) rootView, back, btnBrowser, btnChannelDown,
          btnChannelUp, btnNetflix, btnVolumeDown, btnVolumeUp, btnYoutube, buttonHome,
          buttonPower, channelBottom, home, imgDpadCircle, binding_includeDpadControls, input,
          keyBoard, layoutBtnChannel, layoutBtnVolume, layoutDpad, layoutDpadSection,
          layoutFunction, layoutTouchpadSection, layoutTutorialTouchpad, mute, options, pause,
          play, pressOrTouch, prev, record, skip, stop, touchpadControl, viewBottom, viewChannel,
          viewOption0, viewOption1, viewPress, viewPressCircle, viewTouch, viewVolume);
    }
    // The resource name, in package:type/entry form, makes the message readable where the raw
    // integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
