/*
 * Wraps an inflated remote-control layout in one object that exposes its child views as typed
 * final fields. Both inflate overloads inflate the fragment_remote_fire_tv layout and hand the
 * root to bind, which looks up every required child in a fixed order. It either builds the binding
 * from the results or throws a NullPointerException naming the first id it could not find. The
 * dpad area is exposed as its own nested binding rather than as a view. Nothing is shared or
 * mutated after construction, and getRoot hands back the root that bind received.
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
 * View binding for the remote_control layout. Every field holds a child that bind() found, so none
 * of them is null once an instance exists.
 */
public final class FragmentRemoteFireTvBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and the inflate
   * overloads make it the freshly inflated layout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VibratingImageButton backButton;

  @NonNull
  public final VibratingImageButton backwardButton;

  @NonNull
  public final VibratingImageButton browserButton;

  /**
   * Typed as plain View rather than a button, so only View methods are available on it without a
   * cast; the same holds for increaseView, pressView and touchView.
   */
  @NonNull
  public final View decreaseView;

  @NonNull
  public final VibratingImageButton forwardButton;

  @NonNull
  public final View increaseView;

  @NonNull
  public final VibratingImageButton netflixButton;

  @NonNull
  public final VibratingImageButton pausePlayButton;

  @NonNull
  public final VibratingImageButton youtubeButton;

  /**
   * Comes from R.id.button_home, not a btn_ id, like powerButton below; field names do not follow
   * the id prefixes, so check bind before renaming either side.
   */
  @NonNull
  public final VibratingImageButton homeButton;

  @NonNull
  public final VibratingImageButton powerButton;

  @NonNull
  public final LinearLayout channelBottomLayout;

  @NonNull
  public final ImageView dpadCircleImage;

  /**
   * A nested binding for the included layout, not a View; its children are reached through this
   * object.
   */
  @NonNull
  public final IncludeDpadControlsBinding dpadControls;

  @NonNull
  public final VibratingImageButton keyboardButton;

  /**
   * Bound from R.id.layout_btn_volume, while volumeView comes from R.id.view_volume; both share
   * the LsConstraintView type with touchpadControl.
   */
  @NonNull
  public final LsConstraintView volumeButtonLayout;

  @NonNull
  public final ConstraintLayout dpadLayout;

  @NonNull
  public final RelativeLayout dpadSectionLayout;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ConstraintLayout touchpadSectionLayout;

  @NonNull
  public final LinearLayout tutorialTouchpadLayout;

  @NonNull
  public final VibratingImageButton menuButton;

  @NonNull
  public final VibratingImageButton muteButton;

  @NonNull
  public final LinearLayout pressOrTouchLayout;

  @NonNull
  public final VibratingImageButton settingButton;

  @NonNull
  public final LsConstraintView touchpadControl;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * control0View, control1View and control2View map in order to view_control0, view_control1 and
   * view_control2.
   */
  @NonNull
  public final ConstraintLayout control0View;

  @NonNull
  public final ConstraintLayout control1View;

  @NonNull
  public final ConstraintLayout control2View;

  @NonNull
  public final View pressView;

  @NonNull
  public final LsConstraintView2 pressCircleView;

  @NonNull
  public final View touchView;

  @NonNull
  public final LsConstraintView volumeView;

  @NonNull
  public final VibratingImageButton voiceButton;

  /**
   * Only stores the references. bind() calls it after every lookup has succeeded.
   */
  public FragmentRemoteFireTvBinding(@NonNull ConstraintLayout rootView,
        @NonNull VibratingImageButton backButton, @NonNull VibratingImageButton backwardButton,
        @NonNull VibratingImageButton browserButton, @NonNull View decreaseView,
        @NonNull VibratingImageButton forwardButton, @NonNull View increaseView,
        @NonNull VibratingImageButton netflixButton, @NonNull VibratingImageButton pausePlayButton,
        @NonNull VibratingImageButton youtubeButton, @NonNull VibratingImageButton homeButton,
        @NonNull VibratingImageButton powerButton, @NonNull LinearLayout channelBottomLayout,
        @NonNull ImageView dpadCircleImage, @NonNull IncludeDpadControlsBinding dpadControls,
        @NonNull VibratingImageButton keyboardButton, @NonNull LsConstraintView volumeButtonLayout,
        @NonNull ConstraintLayout dpadLayout, @NonNull RelativeLayout dpadSectionLayout,
        @NonNull ConstraintLayout functionLayout,
        @NonNull ConstraintLayout touchpadSectionLayout,
        @NonNull LinearLayout tutorialTouchpadLayout, @NonNull VibratingImageButton menuButton,
        @NonNull VibratingImageButton muteButton, @NonNull LinearLayout pressOrTouchLayout,
        @NonNull VibratingImageButton settingButton, @NonNull LsConstraintView touchpadControl,
        @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout control0View,
        @NonNull ConstraintLayout control1View, @NonNull ConstraintLayout control2View,
        @NonNull View pressView, @NonNull LsConstraintView2 pressCircleView,
        @NonNull View touchView, @NonNull LsConstraintView volumeView,
        @NonNull VibratingImageButton voiceButton) {
    // No null checks happen here, and the @NonNull annotations are not enforced at run time, so a
    // caller other than bind could store nulls that later fail on use.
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
    // Stores the nested binding object that bind built from the included view, not the included
    // view itself.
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

  /**
   * Delegates to the three-argument overload with no parent and no attach, so the caller must add
   * getRoot() to a hierarchy itself.
   */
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
    // Attaching happens before bind runs, so if a required view is missing the root has already
    // been added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by both inflate overloads and usable on its own for a view tree that was inflated
   * elsewhere, as long as it contains every required id.
   */
  @NonNull
  public static FragmentRemoteFireTvBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. The order of the steps decides which missing view gets reported when several are
    // absent.
    missingId: {
      // First lookup, so it wins ties: if btn_back and voice are both absent, the exception names
      // btn_back and the later lookups never run.
      id = R.id.btn_back;
      // A null result counts as missing. A view that exists but has another type fails the cast
      // with ClassCastException, not the missing-view message.
      VibratingImageButton backButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      // Leaving the labeled block skips every remaining lookup and the constructor call, going
      // straight to the throw after the block.
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      VibratingImageButton backwardButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backwardButton == null) {
        break missingId;
      }

      id = R.id.btn_browser;
      VibratingImageButton browserButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (browserButton == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      // Kept as a plain View, so any view type carrying this id is accepted.
      View decreaseView = ViewBindings.findChildViewById(rootView, id);
      if (decreaseView == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      VibratingImageButton forwardButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      View increaseView = ViewBindings.findChildViewById(rootView, id);
      if (increaseView == null) {
        break missingId;
      }

      id = R.id.btn_netflix;
      VibratingImageButton netflixButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (netflixButton == null) {
        break missingId;
      }

      id = R.id.btn_pause_play;
      VibratingImageButton pausePlayButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pausePlayButton == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      VibratingImageButton youtubeButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.button_home;
      VibratingImageButton homeButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.button_power;
      VibratingImageButton powerButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a layout that swaps this container for another ViewGroup type
      // fails with ClassCastException rather than the missing-view message.
      id = R.id.channel_bottom;
      LinearLayout channelBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelBottomLayout == null) {
        break missingId;
      }

      // The cast also accepts any ImageView subclass placed under this id.
      id = R.id.img_dpad_circle;
      ImageView dpadCircleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dpadCircleImage == null) {
        break missingId;
      }

      id = R.id.include_dpad_controls;
      // The included layout is looked up as a plain View and handed to its own binding. That
      // nested bind can throw its own missing-view exception.
      View dpadControls = ViewBindings.findChildViewById(rootView, id);
      if (dpadControls == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if the include's own contents and a
      // later view such as voice are both absent, the include's failure is the one reported.
      IncludeDpadControlsBinding binding_dpadControls = IncludeDpadControlsBinding.bind(dpadControls);

      // id is reassigned only after the nested bind returns; the nested binding's failure does not
      // pass through this method's id variable.
      id = R.id.keyboard;
      VibratingImageButton keyboardButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.layout_btn_volume;
      LsConstraintView volumeButtonLayout = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
      if (volumeButtonLayout == null) {
        break missingId;
      }

      // Several fields share ConstraintLayout or LsConstraintView types, so swapping two of their
      // ids in these lookups would still pass every cast and go unnoticed at run time.
      id = R.id.layout_dpad;
      ConstraintLayout dpadLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dpadLayout == null) {
        break missingId;
      }

      id = R.id.layout_dpad_section;
      RelativeLayout dpadSectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dpadSectionLayout == null) {
        break missingId;
      }

      id = R.id.layout_function;
      ConstraintLayout functionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.layout_touchpad_section;
      ConstraintLayout touchpadSectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (touchpadSectionLayout == null) {
        break missingId;
      }

      id = R.id.layout_tutorial_touchpad;
      LinearLayout tutorialTouchpadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tutorialTouchpadLayout == null) {
        break missingId;
      }

      id = R.id.menu;
      VibratingImageButton menuButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.mute;
      VibratingImageButton muteButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.press_or_touch;
      LinearLayout pressOrTouchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pressOrTouchLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      VibratingImageButton settingButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      // Third LsConstraintView lookup, after volumeButtonLayout and before volumeView; keep the
      // three ids matched to the intended fields.
      id = R.id.touchpad_control;
      LsConstraintView touchpadControl = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
      if (touchpadControl == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The three control views are looked up in numeric order, so with view_control1 and
      // view_control2 both absent the report names view_control1.
      id = R.id.view_control0;
      ConstraintLayout control0View = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (control0View == null) {
        break missingId;
      }

      id = R.id.view_control1;
      ConstraintLayout control1View = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (control1View == null) {
        break missingId;
      }

      id = R.id.view_control2;
      ConstraintLayout control2View = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (control2View == null) {
        break missingId;
      }

      id = R.id.view_press;
      View pressView = ViewBindings.findChildViewById(rootView, id);
      if (pressView == null) {
        break missingId;
      }

      // Cast to LsConstraintView2, a different declared type from the LsConstraintView fields, so
      // the layout must put that type under view_press_circle.
      id = R.id.view_press_circle;
      LsConstraintView2 pressCircleView = (LsConstraintView2) ViewBindings.findChildViewById(rootView, id);
      if (pressCircleView == null) {
        break missingId;
      }

      id = R.id.view_touch;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.view_volume;
      LsConstraintView volumeView = (LsConstraintView) ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Last of 35 lookups; getting past this check means every required view, and the nested
      // binding, was found.
      id = R.id.voice;
      VibratingImageButton voiceButton = (VibratingImageButton) ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new FragmentRemoteFireTvBinding((ConstraintLayout) rootView, backButton, backwardButton,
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
    // The exception type is NullPointerException, so callers catching it cannot tell a missing
    // view from other null errors. For example, a missing btn_back gives a message of the form
    // "Missing required view with ID: <package>:id/btn_back".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same instance stored at construction; calling it repeatedly never inflates or
    // looks anything up again.
    return rootView;
  }
}
