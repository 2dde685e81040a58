/*
 * Holds typed references to the views of the fragment_remote_samsung layout, so callers reach them
 * as fields instead of looking them up again. inflate builds the view tree from that layout and
 * passes its root to bind. bind finds each child by resource id, binds the nested dpad include
 * through its own binding class, and only then calls the constructor, which copies each reference
 * into a final field. All lookups but one are required: a missing view stops bind with an
 * exception that names its id, while viewGroupKeypad may be absent and is then stored as null.
 */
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

public final class RemoteControlBinding4 implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout only after every lookup has succeeded, so
   * a root of another class throws ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Found under the id back2. It is a separate view from backButton, which comes from the id back.
   */
  @NonNull
  public final View backOverlay;

  @NonNull
  public final VibratingImageButton browserButton;

  @NonNull
  public final View channelDownButton;

  @NonNull
  public final View channelUpButton;

  @NonNull
  public final VibratingImageButton netflixButton;

  @NonNull
  public final View volumeDownButton;

  @NonNull
  public final View volumeUpButton;

  @NonNull
  public final VibratingImageButton youtubeButton;

  @NonNull
  public final VibratingImageButton homeButton;

  @NonNull
  public final VibratingImageButton powerButton;

  @NonNull
  public final LinearLayout channelBottom;

  @NonNull
  public final AppCompatImageView exitButton;

  /**
   * Found under the id exit2. It is a separate view from exitButton, which comes from the id exit.
   */
  @NonNull
  public final View exitOverlay;

  @NonNull
  public final AppCompatImageView dpadCircleImage;

  /**
   * A nested binding rather than a view. bind finds the include's root under the id
   * includeDpadControls and passes that root to IncludeDpadControlsBinding.bind, which looks up
   * its own children.
   */
  @NonNull
  public final IncludeDpadControlsBinding dpadControls;

  @NonNull
  public final AppCompatImageView infoButton;

  /**
   * Found under the id keyBoard.
   */
  @NonNull
  public final View keyboardView;

  /**
   * Found under the id layoutBtnChannel. Here and below, field names differ from resource ids, so
   * search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final LsConstraintView channelButtonsLayout;

  /**
   * Found under the id layoutBtnVolume.
   */
  @NonNull
  public final LsConstraintView volumeButtonsLayout;

  @NonNull
  public final ConstraintLayout dpadLayout;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ConstraintLayout keypadLayout;

  @NonNull
  public final ConstraintLayout pressLayout;

  @NonNull
  public final ConstraintLayout touchpadLayout;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final AppCompatImageView muteButton;

  @NonNull
  public final AppCompatImageView pauseButton;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final LinearLayout pressOrTouchLayout;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final AppCompatImageView recordButton;

  /**
   * Found under the id recyclerKeypad.
   */
  @NonNull
  public final RecyclerView keypadRecycler;

  @NonNull
  public final AppCompatImageView skipButton;

  @NonNull
  public final AppCompatImageView sourceButton;

  @NonNull
  public final AppCompatImageView stopButton;

  @NonNull
  public final AppCompatImageView toolButton;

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

  /**
   * Found under the id viewChannel.
   */
  @NonNull
  public final LsConstraintView ltvChannels;

  @NonNull
  public final AppCompatImageView viewD;

  /**
   * This is the only field that may be null. bind stores whatever the lookup returns, so code that
   * uses this field must check for null first.
   */
  @Nullable
  public final ConstraintLayout viewGroupKeypad;

  @NonNull
  public final LsConstraintView viewOption0;

  @NonNull
  public final LsConstraintView viewOption1;

  @NonNull
  public final View pressView;

  /**
   * Found under the id viewPressCircle. It is the only view here of type LsConstraintView2.
   */
  @NonNull
  public final LsConstraintView2 pressCircleView;

  @NonNull
  public final View touchView;

  /**
   * Found under the id viewVolume.
   */
  @NonNull
  public final LsConstraintView ltvVolumes;

  /**
   * Parameters are named after the layout's resource ids and arrive in the order bind passes them.
   * Reordering them needs the same change at the call in bind, and neighbours of the same type,
   * such as back2 and btnBrowser's View siblings, would swap without any compile error.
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
    this.rootView = rootView;
    this.backButton = back;
    this.backOverlay = back2;
    this.browserButton = btnBrowser;
    this.channelDownButton = btnChannelDown;
    this.channelUpButton = btnChannelUp;
    this.netflixButton = btnNetflix;
    this.volumeDownButton = btnVolumeDown;
    this.volumeUpButton = btnVolumeUp;
    this.youtubeButton = btnYoutube;
    this.homeButton = buttonHome;
    this.powerButton = buttonPower;
    this.channelBottom = channelBottom;
    this.exitButton = exit;
    this.exitOverlay = exit2;
    this.dpadCircleImage = imgDpadCircle;
    this.dpadControls = includeDpadControls;
    this.infoButton = info;
    this.keyboardView = keyBoard;
    this.channelButtonsLayout = layoutBtnChannel;
    this.volumeButtonsLayout = layoutBtnVolume;
    this.dpadLayout = layoutDpad;
    this.functionLayout = layoutFunction;
    this.keypadLayout = layoutKeypad;
    this.pressLayout = layoutPress;
    this.touchpadLayout = layoutTouchpad;
    this.menuButton = menu;
    this.muteButton = mute;
    this.pauseButton = pause;
    this.playButton = play;
    this.pressOrTouchLayout = pressOrTouch;
    this.prevButton = prev;
    this.recordButton = record;
    this.keypadRecycler = recyclerKeypad;
    this.skipButton = skip;
    this.sourceButton = source;
    this.stopButton = stop;
    this.toolButton = tool;
    this.touchpadControl = touchpadControl;
    this.viewA = viewA;
    this.viewAB = viewAB;
    this.viewB = viewB;
    this.viewBottom = viewBottom;
    this.viewC = viewC;
    this.viewCD = viewCD;
    this.ltvChannels = viewChannel;
    this.viewD = viewD;
    // This is the only argument that bind passes without a null check.
    this.viewGroupKeypad = viewGroupKeypad;
    this.viewOption0 = viewOption0;
    this.viewOption1 = viewOption1;
    this.pressView = viewPress;
    this.pressCircleView = viewPressCircle;
    this.touchView = viewTouch;
    this.ltvVolumes = viewVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static RemoteControlBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. Without a parent, the root's XML layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach set to false, and the root is added by hand below.
    // With attach set to true, LayoutInflater would return the parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_remote_samsung, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding refers to the same root that was just added to the parent, if any.
    return bind(root);
  }

  @NonNull
  public static RemoteControlBinding4 bind(@NonNull View rootView) {
    // id is set before each required lookup. After a break it still holds the id of the first
    // required view that was not found, which the error path turns into a name.
    int id;
    // A labeled block: each failed required lookup breaks out of it to the error path after its
    // end. Reaching the return inside means every required view was found.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views under rootView for the id. Its result is cast to the
      // declared local type, so a view of another class under this id throws ClassCastException
      // instead of taking the break.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back2;
      View backOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backOverlay == null) {
        break missingId;
      }

      id = R.id.btnBrowser;
      VibratingImageButton browserButton = ViewBindings.findChildViewById(rootView, id);
      if (browserButton == null) {
        break missingId;
      }

      id = R.id.btnChannelDown;
      View channelDownButton = ViewBindings.findChildViewById(rootView, id);
      if (channelDownButton == null) {
        break missingId;
      }

      id = R.id.btnChannelUp;
      View channelUpButton = ViewBindings.findChildViewById(rootView, id);
      if (channelUpButton == null) {
        break missingId;
      }

      id = R.id.btnNetflix;
      VibratingImageButton netflixButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixButton == null) {
        break missingId;
      }

      id = R.id.btnVolumeDown;
      View volumeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeDownButton == null) {
        break missingId;
      }

      id = R.id.btnVolumeUp;
      View volumeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeUpButton == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      VibratingImageButton youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.buttonHome;
      VibratingImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.buttonPower;
      VibratingImageButton powerButton = ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.channelBottom;
      LinearLayout channelBottom = ViewBindings.findChildViewById(rootView, id);
      if (channelBottom == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.exit2;
      View exitOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exitOverlay == null) {
        break missingId;
      }

      id = R.id.imgDpadCircle;
      AppCompatImageView imgDpadCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgDpadCircle == null) {
        break missingId;
      }

      id = R.id.includeDpadControls;
      // The include is looked up as a plain View, because only its root is needed here before
      // handing it on.
      View layoutBtnDpad = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDpad == null) {
        break missingId;
      }
      // Any missing view inside the include is reported by IncludeDpadControlsBinding.bind itself;
      // the id variable in this method is not updated for those lookups.
      IncludeDpadControlsBinding bindingBtnDpad = IncludeDpadControlsBinding.bind(layoutBtnDpad);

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
      ConstraintLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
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
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.mute;
      AppCompatImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.pressOrTouch;
      LinearLayout pressOrTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressOrTouchLayout == null) {
        break missingId;
      }

      id = R.id.prev;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.record;
      AppCompatImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recyclerKeypad;
      RecyclerView keypadRecycler = ViewBindings.findChildViewById(rootView, id);
      if (keypadRecycler == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatImageView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.source;
      AppCompatImageView sourceButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceButton == null) {
        break missingId;
      }

      id = R.id.stop;
      AppCompatImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.tool;
      AppCompatImageView toolButton = ViewBindings.findChildViewById(rootView, id);
      if (toolButton == null) {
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
      LsConstraintView ltvChannels = ViewBindings.findChildViewById(rootView, id);
      if (ltvChannels == null) {
        break missingId;
      }

      id = R.id.viewD;
      AppCompatImageView viewD = ViewBindings.findChildViewById(rootView, id);
      if (viewD == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      ConstraintLayout viewGroupKeypad = ViewBindings.findChildViewById(rootView, R.id.viewGroupKeypad);

      // id is reassigned here because the optional lookup above does not touch it. If a failure
      // occurs from this point on, it reports viewOption0 or a later id, never viewD.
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
      View pressView = ViewBindings.findChildViewById(rootView, id);
      if (pressView == null) {
        break missingId;
      }

      id = R.id.viewPressCircle;
      LsConstraintView2 pressCircleView = ViewBindings.findChildViewById(rootView, id);
      if (pressCircleView == null) {
        break missingId;
      }

      id = R.id.viewTouch;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.viewVolume;
      LsConstraintView ltvVolumes = ViewBindings.findChildViewById(rootView, id);
      if (ltvVolumes == null) {
        break missingId;
      }

      // Argument order matches the constructor parameters one for one. For example, backButton and
      // backOverlay fill back and back2, and viewGroupKeypad goes in between viewD and
      // viewOption0.
      return new RemoteControlBinding4((ConstraintLayout) rootView, backButton, backOverlay,
          browserButton, channelDownButton, channelUpButton, netflixButton, volumeDownButton,
          volumeUpButton, youtubeButton, homeButton, powerButton, channelBottom, exitButton,
          exitOverlay, imgDpadCircle, bindingBtnDpad, info, keyBoard, layoutBtnChannel,
          layoutBtnVolume, layoutDpad, functionLayout, layoutKeypad, layoutPress, layoutTouchpad,
          menuButton, muteButton, pauseButton, playButton, pressOrTouchLayout, prevButton,
          recordButton, keypadRecycler, skipButton, sourceButton, stopButton, toolButton,
          touchpadControl, viewA, viewAB, viewB, viewBottom, viewC, viewCD, ltvChannels, viewD,
          viewGroupKeypad, viewOption0, viewOption1, pressView, pressCircleView, touchView,
          ltvVolumes);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into its full resource name for the message, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned. bind either builds an instance from all
    // required views or throws this NullPointerException, which names the first view it could not
    // find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
