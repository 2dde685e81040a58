package unnamed;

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
public final class RemoteControlBinding implements inf {
  @js9
  public final ConstraintLayout rootView;

  @js9
  public final VibratingImageButton backButton;

  @js9
  public final VibratingImageButton backwardButton;

  @js9
  public final VibratingImageButton browserButton;

  @js9
  public final View decreaseView;

  @js9
  public final VibratingImageButton forwardButton;

  @js9
  public final View increaseView;

  @js9
  public final VibratingImageButton netflixButton;

  @js9
  public final VibratingImageButton pausePlayButton;

  @js9
  public final VibratingImageButton youtubeButton;

  @js9
  public final VibratingImageButton homeButton;

  @js9
  public final VibratingImageButton powerButton;

  @js9
  public final LinearLayout channelBottomLayout;

  @js9
  public final ImageView dpadCircleImage;

  @js9
  public final IncludeDpadControlsBinding dpadControls;

  @js9
  public final VibratingImageButton keyboardButton;

  @js9
  public final LsConstraintView volumeButtonLayout;

  @js9
  public final ConstraintLayout dpadLayout;

  @js9
  public final RelativeLayout dpadSectionLayout;

  @js9
  public final ConstraintLayout functionLayout;

  @js9
  public final ConstraintLayout touchpadSectionLayout;

  @js9
  public final LinearLayout tutorialTouchpadLayout;

  @js9
  public final VibratingImageButton menuButton;

  @js9
  public final VibratingImageButton muteButton;

  @js9
  public final LinearLayout pressOrTouchLayout;

  @js9
  public final VibratingImageButton settingButton;

  @js9
  public final LsConstraintView touchpadControl;

  @js9
  public final ConstraintLayout bottomView;

  @js9
  public final ConstraintLayout control0View;

  @js9
  public final ConstraintLayout control1View;

  @js9
  public final ConstraintLayout control2View;

  @js9
  public final View pressView;

  @js9
  public final LsConstraintView2 pressCircleView;

  @js9
  public final View touchView;

  @js9
  public final LsConstraintView volumeView;

  @js9
  public final VibratingImageButton voiceButton;

  /**
   * Only stores the references. bind() calls it after every lookup has succeeded.
   */
  public RemoteControlBinding(@js9 ConstraintLayout rootView,
        @js9 VibratingImageButton backButton, @js9 VibratingImageButton backwardButton,
        @js9 VibratingImageButton browserButton, @js9 View decreaseView,
        @js9 VibratingImageButton forwardButton, @js9 View increaseView,
        @js9 VibratingImageButton netflixButton, @js9 VibratingImageButton pausePlayButton,
        @js9 VibratingImageButton youtubeButton, @js9 VibratingImageButton homeButton,
        @js9 VibratingImageButton powerButton, @js9 LinearLayout channelBottomLayout,
        @js9 ImageView dpadCircleImage, @js9 IncludeDpadControlsBinding dpadControls,
        @js9 VibratingImageButton keyboardButton, @js9 LsConstraintView volumeButtonLayout,
        @js9 ConstraintLayout dpadLayout, @js9 RelativeLayout dpadSectionLayout,
        @js9 ConstraintLayout functionLayout,
        @js9 ConstraintLayout touchpadSectionLayout,
        @js9 LinearLayout tutorialTouchpadLayout, @js9 VibratingImageButton menuButton,
        @js9 VibratingImageButton muteButton, @js9 LinearLayout pressOrTouchLayout,
        @js9 VibratingImageButton settingButton, @js9 LsConstraintView touchpadControl,
        @js9 ConstraintLayout bottomView, @js9 ConstraintLayout control0View,
        @js9 ConstraintLayout control1View, @js9 ConstraintLayout control2View,
        @js9 View pressView, @js9 LsConstraintView2 pressCircleView,
        @js9 View touchView, @js9 LsConstraintView volumeView,
        @js9 VibratingImageButton voiceButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backwardButton = backwardButton;
    this.browserButton = browserButton;
    this.decreaseView = decreaseView;
    this.forwardButton = forwardButton;
    this.increaseView = increaseView;
    this.netflixButton = netflixButton;
    this.pausePlayButton = pausePlayButton;
    this.youtubeButton = youtubeButton;
    this.homeButton = homeButton;
    this.powerButton = powerButton;
    this.channelBottomLayout = channelBottomLayout;
    this.dpadCircleImage = dpadCircleImage;
    this.dpadControls = dpadControls;
    this.keyboardButton = keyboardButton;
    this.volumeButtonLayout = volumeButtonLayout;
    this.dpadLayout = dpadLayout;
    this.dpadSectionLayout = dpadSectionLayout;
    this.functionLayout = functionLayout;
    this.touchpadSectionLayout = touchpadSectionLayout;
    this.tutorialTouchpadLayout = tutorialTouchpadLayout;
    this.menuButton = menuButton;
    this.muteButton = muteButton;
    this.pressOrTouchLayout = pressOrTouchLayout;
    this.settingButton = settingButton;
    this.touchpadControl = touchpadControl;
    this.bottomView = bottomView;
    this.control0View = control0View;
    this.control1View = control1View;
    this.control2View = control2View;
    this.pressView = pressView;
    this.pressCircleView = pressCircleView;
    this.touchView = touchView;
    this.volumeView = volumeView;
    this.voiceButton = voiceButton;
  }

  @js9
  public static RemoteControlBinding inflate(@js9 LayoutInflater inflater) {
    // With no parent, the root's layout parameters cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @js9
  public static RemoteControlBinding inflate(@js9 LayoutInflater inflater,
      @yu9 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. Passing parent still lets the inflater
    // build layout params from it. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @js9
  public static RemoteControlBinding bind(@js9 View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. The order of the steps decides which missing view gets reported when several are
    // absent.
    missingId: {
      id = R.id.btn_back;
      // A null result counts as missing. A view that exists but has another type fails the cast
      // with ClassCastException, not the missing-view message.
      VibratingImageButton backButton = (VibratingImageButton) jnf.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      VibratingImageButton backwardButton = (VibratingImageButton) jnf.a(rootView, id);
      if (backwardButton == null) {
        break missingId;
      }

      id = R.id.btn_browser;
      VibratingImageButton browserButton = (VibratingImageButton) jnf.a(rootView, id);
      if (browserButton == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      // Kept as a plain View, so any view type carrying this id is accepted.
      View decreaseView = jnf.a(rootView, id);
      if (decreaseView == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      VibratingImageButton forwardButton = (VibratingImageButton) jnf.a(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      View increaseView = jnf.a(rootView, id);
      if (increaseView == null) {
        break missingId;
      }

      id = R.id.btn_netflix;
      VibratingImageButton netflixButton = (VibratingImageButton) jnf.a(rootView, id);
      if (netflixButton == null) {
        break missingId;
      }

      id = R.id.btn_pause_play;
      VibratingImageButton pausePlayButton = (VibratingImageButton) jnf.a(rootView, id);
      if (pausePlayButton == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      VibratingImageButton youtubeButton = (VibratingImageButton) jnf.a(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.button_home;
      VibratingImageButton homeButton = (VibratingImageButton) jnf.a(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.button_power;
      VibratingImageButton powerButton = (VibratingImageButton) jnf.a(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.channel_bottom;
      LinearLayout channelBottomLayout = (LinearLayout) jnf.a(rootView, id);
      if (channelBottomLayout == null) {
        break missingId;
      }

      id = R.id.img_dpad_circle;
      ImageView dpadCircleImage = (ImageView) jnf.a(rootView, id);
      if (dpadCircleImage == null) {
        break missingId;
      }

      id = R.id.include_dpad_controls;
      // The included layout is looked up as a plain View and handed to its own binding. That
      // nested bind can throw its own missing-view exception.
      View dpadControls = jnf.a(rootView, id);
      if (dpadControls == null) {
        break missingId;
      }
      IncludeDpadControlsBinding binding_dpadControls = IncludeDpadControlsBinding.bind(dpadControls);

      id = R.id.keyboard;
      VibratingImageButton keyboardButton = (VibratingImageButton) jnf.a(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.layout_btn_volume;
      LsConstraintView volumeButtonLayout = (LsConstraintView) jnf.a(rootView, id);
      if (volumeButtonLayout == null) {
        break missingId;
      }

      id = R.id.layout_dpad;
      ConstraintLayout dpadLayout = (ConstraintLayout) jnf.a(rootView, id);
      if (dpadLayout == null) {
        break missingId;
      }

      id = R.id.layout_dpad_section;
      RelativeLayout dpadSectionLayout = (RelativeLayout) jnf.a(rootView, id);
      if (dpadSectionLayout == null) {
        break missingId;
      }

      id = R.id.layout_function;
      ConstraintLayout functionLayout = (ConstraintLayout) jnf.a(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.layout_touchpad_section;
      ConstraintLayout touchpadSectionLayout = (ConstraintLayout) jnf.a(rootView, id);
      if (touchpadSectionLayout == null) {
        break missingId;
      }

      id = R.id.layout_tutorial_touchpad;
      LinearLayout tutorialTouchpadLayout = (LinearLayout) jnf.a(rootView, id);
      if (tutorialTouchpadLayout == null) {
        break missingId;
      }

      id = R.id.menu;
      VibratingImageButton menuButton = (VibratingImageButton) jnf.a(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.mute;
      VibratingImageButton muteButton = (VibratingImageButton) jnf.a(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.press_or_touch;
      LinearLayout pressOrTouchLayout = (LinearLayout) jnf.a(rootView, id);
      if (pressOrTouchLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      VibratingImageButton settingButton = (VibratingImageButton) jnf.a(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.touchpad_control;
      LsConstraintView touchpadControl = (LsConstraintView) jnf.a(rootView, id);
      if (touchpadControl == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout bottomView = (ConstraintLayout) jnf.a(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_control0;
      ConstraintLayout control0View = (ConstraintLayout) jnf.a(rootView, id);
      if (control0View == null) {
        break missingId;
      }

      id = R.id.view_control1;
      ConstraintLayout control1View = (ConstraintLayout) jnf.a(rootView, id);
      if (control1View == null) {
        break missingId;
      }

      id = R.id.view_control2;
      ConstraintLayout control2View = (ConstraintLayout) jnf.a(rootView, id);
      if (control2View == null) {
        break missingId;
      }

      id = R.id.view_press;
      View pressView = jnf.a(rootView, id);
      if (pressView == null) {
        break missingId;
      }

      id = R.id.view_press_circle;
      LsConstraintView2 pressCircleView = (LsConstraintView2) jnf.a(rootView, id);
      if (pressCircleView == null) {
        break missingId;
      }

      id = R.id.view_touch;
      View touchView = jnf.a(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.view_volume;
      LsConstraintView volumeView = (LsConstraintView) jnf.a(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      id = R.id.voice;
      VibratingImageButton voiceButton = (VibratingImageButton) jnf.a(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new RemoteControlBinding((ConstraintLayout) rootView, backButton, backwardButton,
          browserButton, decreaseView, forwardButton, increaseView, netflixButton, pausePlayButton,
          youtubeButton, homeButton, powerButton, channelBottomLayout, dpadCircleImage,
          binding_dpadControls, keyboardButton, volumeButtonLayout, dpadLayout, dpadSectionLayout,
          functionLayout, touchpadSectionLayout, tutorialTouchpadLayout, menuButton, muteButton,
          pressOrTouchLayout, settingButton, touchpadControl, bottomView, control0View,
          control1View, control2View, pressView, pressCircleView, touchView, volumeView,
          voiceButton);
    }
    // Reached only through a break. The message carries the resource name of the id, which is
    // clearer than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @js9
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
