package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.remote.control.firetv.tvremote.R;
import tv.remote.control.firetv.tvremote.databinding.IncludeDpadControlsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tv.remote.control.firetv.tvremote.common.view.LsConstraintView;
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView2;
import tv.remote.control.firetv.tvremote.common.view.VibratingImageButton;

/**
 * View binding for the remoteControl4 layout. It holds one field per child view with an ID, all
 * filled by bind, and every field except viewGroupKeypad is non-null.
 */
public final class RemoteControlBinding4 implements ViewBinding {
  /**
   * This is the inflated layout's top view. bind casts it, so the layout root has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View back2;

  @NonNull
  public final VibratingImageButton btnBrowser;

  @NonNull
  public final View btnChannelDown;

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

  @NonNull
  public final LinearLayout channelBottom;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final View exit2;

  @NonNull
  public final AppCompatImageView dpadCircleImage;

  /**
   * Nested binding for the included D-pad layout, built from the view with ID includeDpadControls.
   */
  @NonNull
  public final IncludeDpadControlsBinding includeDpadControls;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final LsConstraintView channelButtonsLayout;

  @NonNull
  public final LsConstraintView volumeButtonsLayout;

  @NonNull
  public final ConstraintLayout dpadLayout;

  @NonNull
  public final ConstraintLayout layoutFunction;

  @NonNull
  public final ConstraintLayout keypadLayout;

  @NonNull
  public final ConstraintLayout pressLayout;

  @NonNull
  public final ConstraintLayout touchpadLayout;

  @NonNull
  public final AppCompatImageView menu;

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

  @NonNull
  public final RecyclerView recyclerKeypad;

  @NonNull
  public final AppCompatImageView skip;

  @NonNull
  public final AppCompatImageView source;

  @NonNull
  public final AppCompatImageView stop;

  @NonNull
  public final AppCompatImageView tool;

  @NonNull
  public final LsConstraintView touchpadControl;

  @NonNull
  public final AppCompatImageView viewA;

  @NonNull
  public final LinearLayout viewAB;

  @NonNull
  public final AppCompatImageView viewB;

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
   * This is the only nullable field. bind does not require viewGroupKeypad, so callers must
   * null-check it before use.
   */
  @Nullable
  public final ConstraintLayout viewGroupKeypad;

  @NonNull
  public final LsConstraintView viewOption0;

  @NonNull
  public final LsConstraintView viewOption1;

  @NonNull
  public final View viewPress;

  @NonNull
  public final LsConstraintView2 viewPressCircle;

  @NonNull
  public final View viewTouch;

  @NonNull
  public final LsConstraintView viewVolume;

  /**
   * Arguments are positional and many share a type (View, AppCompatImageView), so reordering them
   * still compiles but wires the wrong views. Parameter names follow layout IDs, while some fields
   * differ, e.g. viewChannel becomes viewChannel and back2 becomes back2.
   */
  public RemoteControlBinding4(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull View back2,
      @NonNull VibratingImageButton btnBrowser, @NonNull View btnChannelDown,
      @NonNull View btnChannelUp, @NonNull VibratingImageButton btnNetflix,
      @NonNull View btnVolumeDown, @NonNull View btnVolumeUp, @NonNull VibratingImageButton btnYoutube,
      @NonNull VibratingImageButton buttonHome, @NonNull VibratingImageButton buttonPower,
      @NonNull LinearLayout channelBottom, @NonNull AppCompatImageView exit,
      @NonNull View exit2, @NonNull AppCompatImageView imgDpadCircle,
      @NonNull IncludeDpadControlsBinding includeDpadControls, @NonNull AppCompatImageView info,
      @NonNull View keyBoard, @NonNull LsConstraintView layoutBtnChannel,
      @NonNull LsConstraintView layoutBtnVolume, @NonNull ConstraintLayout layoutDpad,
      @NonNull ConstraintLayout layoutFunction, @NonNull ConstraintLayout layoutKeypad,
      @NonNull ConstraintLayout layoutPress, @NonNull ConstraintLayout layoutTouchpad,
      @NonNull AppCompatImageView menu, @NonNull AppCompatImageView mute,
      @NonNull AppCompatImageView pause, @NonNull AppCompatImageView play,
      @NonNull LinearLayout pressOrTouch, @NonNull AppCompatImageView prev,
      @NonNull AppCompatImageView record, @NonNull RecyclerView recyclerKeypad,
      @NonNull AppCompatImageView skip, @NonNull AppCompatImageView source,
      @NonNull AppCompatImageView stop, @NonNull AppCompatImageView tool,
      @NonNull LsConstraintView touchpadControl, @NonNull AppCompatImageView viewA,
      @NonNull LinearLayout viewAB, @NonNull AppCompatImageView viewB,
      @NonNull ConstraintLayout viewBottom, @NonNull AppCompatImageView viewC,
      @NonNull LinearLayout viewCD, @NonNull LsConstraintView viewChannel,
      @NonNull AppCompatImageView viewD, @Nullable ConstraintLayout viewGroupKeypad,
      @NonNull LsConstraintView viewOption0, @NonNull LsConstraintView viewOption1,
      @NonNull View viewPress, @NonNull LsConstraintView2 viewPressCircle,
      @NonNull View viewTouch, @NonNull LsConstraintView viewVolume) {
    // This only stores references and changes no view, so another binding can be built on the same
    // root.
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
    this.dpadCircleImage = imgDpadCircle;
    this.includeDpadControls = includeDpadControls;
    this.infoButton = info;
    this.keyboardView = keyBoard;
    this.channelButtonsLayout = layoutBtnChannel;
    this.volumeButtonsLayout = layoutBtnVolume;
    this.dpadLayout = layoutDpad;
    this.layoutFunction = layoutFunction;
    this.keypadLayout = layoutKeypad;
    this.pressLayout = layoutPress;
    this.touchpadLayout = layoutTouchpad;
    this.menu = menu;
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
    this.tool = tool;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout params on the XML root are not resolved
   * against any parent.
   */
  @NonNull
  public static RemoteControlBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent; with null, addView fails.
   */
  @NonNull
  public static RemoteControlBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind must get the root. The parent is still passed so its
    // layout params apply.
    View root = inflater.inflate(R.layout.fragment_remote_samsung, parent, false);
    if (attachToParent) {
      // The root is attached manually, so the value handed to bind stays the layout's own top
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view by ID under rootView and fails on the first one absent. That
   * failure is a NullPointerException naming the ID; a view of the wrong class shows up as
   * ClassCastException instead.
   */
  @NonNull
  public static RemoteControlBinding4 bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any absent view breaks out of this labeled block to the error path below; the block itself
    // only ends by returning.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and returns null if none has this
      // ID; the result is cast to the declared type.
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

      id = R.id.imgDpadCircle;
      AppCompatImageView imgDpadCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgDpadCircle == null) {
        break missingId;
      }

      id = R.id.includeDpadControls;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by the nested binding.
      View includeDpadControls = ViewBindings.findChildViewById(rootView, id);
      if (includeDpadControls == null) {
        break missingId;
      }
      // Binds the include's children. A failure in there comes from the nested binding, not
      // through the missingId path.
      IncludeDpadControlsBinding bindingBtnDpad = IncludeDpadControlsBinding.bind(includeDpadControls);

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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
      ConstraintLayout layoutPress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tool;
      AppCompatImageView tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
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

      // Optional view: may be absent from some layout variants
      ConstraintLayout viewGroupKeypad = ViewBindings.findChildViewById(rootView, R.id.viewGroupKeypad);

      // The optional lookup above does not touch id, so an absent viewGroupKeypad is never
      // reported and null is passed through.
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

      id = R.id.viewVolume;
      LsConstraintView viewVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolume == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even when every ID is found.
      return new RemoteControlBinding4((ConstraintLayout) rootView, back, back2,
          btnBrowser, btnChannelDown, btnChannelUp, btnNetflix, btnVolumeDown,
          btnVolumeUp, btnYoutube, buttonHome, buttonPower, channelBottom, exit,
          exit2, imgDpadCircle, bindingBtnDpad, info, keyBoard, layoutBtnChannel,
          layoutBtnVolume, layoutDpad, layoutFunction, layoutKeypad, layoutPress, layoutTouchpad,
          menu, mute, pause, play, pressOrTouch, prev,
          record, recyclerKeypad, skip, source, stop, tool,
          touchpadControl, viewA, viewAB, viewB, viewBottom, viewC, viewCD, viewChannel, viewD,
          viewGroupKeypad, viewOption0, viewOption1, viewPress, viewPressCircle, viewTouch,
          viewVolume);
    }
    // Reached only after a break. getResourceName turns the int ID into its package:type/entry
    // form for the message, and throws if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
