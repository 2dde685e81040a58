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
 * View binding for the remote_control layout. Every field holds a child that bind() found, so none
 * of them is null once an instance exists.
 */
public final class FragmentRemoteFireTvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VibratingImageButton btnBack;

  @NonNull
  public final VibratingImageButton btnBackward;

  @NonNull
  public final VibratingImageButton btnBrowser;

  @NonNull
  public final View btnDecrease;

  @NonNull
  public final VibratingImageButton btnForward;

  @NonNull
  public final View btnIncrease;

  @NonNull
  public final VibratingImageButton btnNetflix;

  @NonNull
  public final VibratingImageButton btnPausePlay;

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

  @NonNull
  public final IncludeDpadControlsBinding includeDpadControls;

  @NonNull
  public final VibratingImageButton keyboard;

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
  public final VibratingImageButton menu;

  @NonNull
  public final VibratingImageButton mute;

  @NonNull
  public final LinearLayout pressOrTouch;

  @NonNull
  public final VibratingImageButton setting;

  @NonNull
  public final LsConstraintView touchpadControl;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final ConstraintLayout viewControl0;

  @NonNull
  public final ConstraintLayout viewControl1;

  @NonNull
  public final ConstraintLayout viewControl2;

  @NonNull
  public final View viewPress;

  @NonNull
  public final LsConstraintView2 viewPressCircle;

  @NonNull
  public final View viewTouch;

  @NonNull
  public final LsConstraintView viewVolume;

  @NonNull
  public final VibratingImageButton voice;

  /**
   * Only stores the references. bind() calls it after every lookup has succeeded.
   */
  public FragmentRemoteFireTvBinding(@NonNull ConstraintLayout rootView,
        @NonNull VibratingImageButton btnBack, @NonNull VibratingImageButton btnBackward,
        @NonNull VibratingImageButton btnBrowser, @NonNull View btnDecrease,
        @NonNull VibratingImageButton btnForward, @NonNull View btnIncrease,
        @NonNull VibratingImageButton btnNetflix, @NonNull VibratingImageButton btnPausePlay,
        @NonNull VibratingImageButton btnYoutube, @NonNull VibratingImageButton buttonHome,
        @NonNull VibratingImageButton buttonPower, @NonNull LinearLayout channelBottom,
        @NonNull ImageView imgDpadCircle, @NonNull IncludeDpadControlsBinding includeDpadControls,
        @NonNull VibratingImageButton keyboard, @NonNull LsConstraintView layoutBtnVolume,
        @NonNull ConstraintLayout layoutDpad, @NonNull RelativeLayout layoutDpadSection,
        @NonNull ConstraintLayout layoutFunction,
        @NonNull ConstraintLayout layoutTouchpadSection,
        @NonNull LinearLayout layoutTutorialTouchpad, @NonNull VibratingImageButton menu,
        @NonNull VibratingImageButton mute, @NonNull LinearLayout pressOrTouch,
        @NonNull VibratingImageButton setting, @NonNull LsConstraintView touchpadControl,
        @NonNull ConstraintLayout viewBottom, @NonNull ConstraintLayout viewControl0,
        @NonNull ConstraintLayout viewControl1, @NonNull ConstraintLayout viewControl2,
        @NonNull View viewPress, @NonNull LsConstraintView2 viewPressCircle,
        @NonNull View viewTouch, @NonNull LsConstraintView viewVolume,
        @NonNull VibratingImageButton voice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackward = btnBackward;
    this.btnBrowser = btnBrowser;
    this.btnDecrease = btnDecrease;
    this.btnForward = btnForward;
    this.btnIncrease = btnIncrease;
    this.btnNetflix = btnNetflix;
    this.btnPausePlay = btnPausePlay;
    this.btnYoutube = btnYoutube;
    this.buttonHome = buttonHome;
    this.buttonPower = buttonPower;
    this.channelBottom = channelBottom;
    this.imgDpadCircle = imgDpadCircle;
    this.includeDpadControls = includeDpadControls;
    this.keyboard = keyboard;
    this.layoutBtnVolume = layoutBtnVolume;
    this.layoutDpad = layoutDpad;
    this.layoutDpadSection = layoutDpadSection;
    this.layoutFunction = layoutFunction;
    this.layoutTouchpadSection = layoutTouchpadSection;
    this.layoutTutorialTouchpad = layoutTutorialTouchpad;
    this.menu = menu;
    this.mute = mute;
    this.pressOrTouch = pressOrTouch;
    this.setting = setting;
    this.touchpadControl = touchpadControl;
    this.viewBottom = viewBottom;
    this.viewControl0 = viewControl0;
    this.viewControl1 = viewControl1;
    this.viewControl2 = viewControl2;
    this.viewPress = viewPress;
    this.viewPressCircle = viewPressCircle;
    this.viewTouch = viewTouch;
    this.viewVolume = viewVolume;
    this.voice = voice;
  }

  @NonNull
  public static FragmentRemoteFireTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteFireTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. Passing parent still lets the inflater
    // build layout params from it. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_remote_fire_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteFireTvBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. The order of the steps decides which missing view gets reported when several are
    // absent.
    missingId: {
      id = R.id.btn_back;
      // A null result counts as missing. A view that exists but has another type fails the cast
      // with ClassCastException, not the missing-view message.
      VibratingImageButton btnBack = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      VibratingImageButton btnBackward = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btn_browser;
      VibratingImageButton btnBrowser = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      // Kept as a plain View, so any view type carrying this id is accepted.
      View btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      VibratingImageButton btnForward = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      View btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btn_netflix;
      VibratingImageButton btnNetflix = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNetflix == null) {
        break missingId;
      }

      id = R.id.btn_pause_play;
      VibratingImageButton btnPausePlay = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPausePlay == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      VibratingImageButton btnYoutube = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.button_home;
      VibratingImageButton buttonHome = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_power;
      VibratingImageButton buttonPower = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonPower == null) {
        break missingId;
      }

      id = R.id.channel_bottom;
      LinearLayout channelBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelBottom == null) {
        break missingId;
      }

      id = R.id.img_dpad_circle;
      ImageView imgDpadCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDpadCircle == null) {
        break missingId;
      }

      id = R.id.include_dpad_controls;
      // The included layout is looked up as a plain View and handed to its own binding. That
      // nested bind can throw its own missing-view exception.
      View includeDpadControls = ViewBindings.findChildViewById(rootView, id);
      if (includeDpadControls == null) {
        break missingId;
      }
      IncludeDpadControlsBinding binding_dpadControls = IncludeDpadControlsBinding.bind(includeDpadControls);

      id = R.id.keyboard;
      VibratingImageButton keyboard = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layout_btn_volume;
      LsConstraintView layoutBtnVolume = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnVolume == null) {
        break missingId;
      }

      id = R.id.layout_dpad;
      ConstraintLayout layoutDpad = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDpad == null) {
        break missingId;
      }

      id = R.id.layout_dpad_section;
      RelativeLayout layoutDpadSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDpadSection == null) {
        break missingId;
      }

      id = R.id.layout_function;
      ConstraintLayout layoutFunction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_touchpad_section;
      ConstraintLayout layoutTouchpadSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchpadSection == null) {
        break missingId;
      }

      id = R.id.layout_tutorial_touchpad;
      LinearLayout layoutTutorialTouchpad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorialTouchpad == null) {
        break missingId;
      }

      id = R.id.menu;
      VibratingImageButton menu = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.mute;
      VibratingImageButton mute = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.press_or_touch;
      LinearLayout pressOrTouch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pressOrTouch == null) {
        break missingId;
      }

      id = R.id.setting;
      VibratingImageButton setting = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.touchpad_control;
      LsConstraintView touchpadControl = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
      if (touchpadControl == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout viewBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_control0;
      ConstraintLayout viewControl0 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewControl0 == null) {
        break missingId;
      }

      id = R.id.view_control1;
      ConstraintLayout viewControl1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewControl1 == null) {
        break missingId;
      }

      id = R.id.view_control2;
      ConstraintLayout viewControl2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewControl2 == null) {
        break missingId;
      }

      id = R.id.view_press;
      View viewPress = ViewBindings.findChildViewById(rootView, id);
      if (viewPress == null) {
        break missingId;
      }

      id = R.id.view_press_circle;
      LsConstraintView2 viewPressCircle = (LsConstraintView2) ViewBindings.findChildViewById(rootView, id);
      if (viewPressCircle == null) {
        break missingId;
      }

      id = R.id.view_touch;
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      id = R.id.view_volume;
      LsConstraintView viewVolume = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
      if (viewVolume == null) {
        break missingId;
      }

      id = R.id.voice;
      VibratingImageButton voice = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new FragmentRemoteFireTvBinding((ConstraintLayout) rootView, btnBack, btnBackward,
          btnBrowser, btnDecrease, btnForward, btnIncrease, btnNetflix, btnPausePlay,
          btnYoutube, buttonHome, buttonPower, channelBottom, imgDpadCircle,
          binding_dpadControls, keyboard, layoutBtnVolume, layoutDpad, layoutDpadSection,
          layoutFunction, layoutTouchpadSection, layoutTutorialTouchpad, menu, mute,
          pressOrTouch, setting, touchpadControl, viewBottom, viewControl0,
          viewControl1, viewControl2, viewPress, viewPressCircle, viewTouch, viewVolume,
          voice);
    }
    // Reached only through a break. The message carries the resource name of the id, which is
    // clearer than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
