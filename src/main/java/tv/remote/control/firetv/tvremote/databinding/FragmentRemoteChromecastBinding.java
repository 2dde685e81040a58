/*
 * Turns the fragment_remote_chromecast layout into one object holding typed references to its
 * views. inflate builds the view tree, optionally adds it to a parent, then hands the root to
 * bind. bind searches the tree one ID at a time, wraps the included dpad layout in its own
 * binding, and passes everything to the constructor. Each reference is fixed at construction, and
 * all but viewGroupKeypad are non-null through the checks in bind; an absent required view stops
 * construction with an exception naming its ID, while a view of the wrong class fails its cast.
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
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tv.remote.control.firetv.tvremote.common.view.LsConstraintView;
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView2;
import tv.remote.control.firetv.tvremote.common.view.VibratingImageButton;

/**
 * Holds a typed reference to every view with an ID in the remote_control layout, so callers avoid
 * repeated lookups. Instances come only from bind or inflate, and every field is set once in the
 * constructor.
 */
public final class FragmentRemoteChromecastBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given root view to this type, so the layout must keep a
   * ConstraintLayout at its top level.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned straight from the generic lookup, so the layout must use AppCompatImageView or a
   * subclass under R.id.back.
   */
  @NonNull
  public final AppCompatImageView back;

  /**
   * Declared as plain View, so any widget under R.id.back2 passes bind; callers must cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View back2;

  /**
   * The layout must declare VibratingImageButton, from the common.view package, or a subclass
   * under R.id.btnBrowser for bind to succeed.
   */
  @NonNull
  public final VibratingImageButton btnBrowser;

  /**
   * Plain View like btnChannelUp, btnVolumeDown and btnVolumeUp, so the layout may change these
   * widgets' classes without changing this binding.
   */
  @NonNull
  public final View btnChannelDown;

  /**
   * Checked right after btnChannelDown; bind gives it no class requirement beyond View.
   */
  @NonNull
  public final View btnChannelUp;

  /**
   * Found right after btnChannelUp; with both absent, the error names btnChannelUp, because
   * lookups stop at the first miss.
   */
  @NonNull
  public final VibratingImageButton btnNetflix;

  /**
   * Plain View, so absence is the only way this lookup can stop bind.
   */
  @NonNull
  public final View btnVolumeDown;

  @NonNull
  public final View btnVolumeUp;

  /**
   * One of five VibratingImageButton fields, with btnBrowser, btnNetflix, buttonHome and
   * buttonPower; all five carry the same class requirement on the layout.
   */
  @NonNull
  public final VibratingImageButton btnYoutube;

  @NonNull
  public final VibratingImageButton buttonHome;

  /**
   * The last VibratingImageButton looked up in bind; channelBottom follows it.
   */
  @NonNull
  public final VibratingImageButton buttonPower;

  /**
   * Found anywhere under the root, not only among its direct children, because findChildViewById
   * runs findViewById on each direct child's subtree.
   */
  @NonNull
  public final LinearLayout channelBottom;

  /**
   * If two views in the tree shared this ID, the first match in child order would be stored and
   * the other ignored.
   */
  @NonNull
  public final AppCompatImageView exit;

  /**
   * Plain View, while exit just above is an AppCompatImageView; the two IDs are looked up
   * independently.
   */
  @NonNull
  public final View exit2;

  @NonNull
  public final AppCompatImageView guide;

  /**
   * public final stops reassignment of the field, but the view itself stays live, so changes made
   * through it show in the layout on screen.
   */
  @NonNull
  public final AppCompatImageView imgDpadCircle;

  /**
   * This is a nested binding, not a view. It is built by IncludeDpadControlsBinding.bind from the
   * view found under R.id.includeDpadControls.
   */
  @NonNull
  public final IncludeDpadControlsBinding includeDpadControls;

  /**
   * The first lookup after the nested include binding is built.
   */
  @NonNull
  public final AppCompatImageView info;

  /**
   * Plain View; bind places no class requirement on the view under R.id.keyBoard.
   */
  @NonNull
  public final View keyBoard;

  /**
   * Typed as the custom LsConstraintView, as are layoutBtnVolume, touchpadControl, viewChannel,
   * viewOption0, viewOption1 and viewVolume; each of these IDs must map to that class or a
   * subclass.
   */
  @NonNull
  public final LsConstraintView layoutBtnChannel;

  @NonNull
  public final LsConstraintView layoutBtnVolume;

  /**
   * The androidx ConstraintLayout, the same class as the root; layoutFunction, layoutKeypad,
   * layoutPress, layoutTouchpad and viewBottom need it as well.
   */
  @NonNull
  public final ConstraintLayout layoutDpad;

  /**
   * Found by ID from the root like every other field, whatever its position relative to layoutDpad
   * in the tree.
   */
  @NonNull
  public final ConstraintLayout layoutFunction;

  @NonNull
  public final ConstraintLayout layoutKeypad;

  @NonNull
  public final ConstraintLayout layoutPress;

  @NonNull
  public final ConstraintLayout layoutTouchpad;

  /**
   * Holds the view itself; bind sets no listeners or drawables, so all behaviour comes from the
   * layout or from the caller.
   */
  @NonNull
  public final AppCompatImageView menu;

  /**
   * AppCompatImageView like menu, pause, play, prev, record, setting, skip and stop; the found
   * view must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView mute;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final AppCompatImageView play;

  /**
   * LinearLayout, so a view under R.id.pressOrTouch that is neither a LinearLayout nor a subclass
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout pressOrTouch;

  @NonNull
  public final AppCompatImageView prev;

  @NonNull
  public final AppCompatImageView record;

  /**
   * bind only finds this view; any adapter or layout manager comes from the layout XML or from the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerKeypad;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final AppCompatImageView skip;

  @NonNull
  public final AppCompatImageView stop;

  /**
   * Looked up after stop and before viewA in the alphabetical sequence that bind follows.
   */
  @NonNull
  public final LsConstraintView touchpadControl;

  @NonNull
  public final AppCompatImageView viewA;

  /**
   * LinearLayout, like viewCD; viewA to viewD are separate lookups from the root, not found
   * through these containers.
   */
  @NonNull
  public final LinearLayout viewAB;

  @NonNull
  public final AppCompatImageView viewB;

  /**
   * A ConstraintLayout looked up after viewB; its absence reports viewBottom even if viewC and the
   * rest are present.
   */
  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final AppCompatImageView viewC;

  @NonNull
  public final LinearLayout viewCD;

  /**
   * Checked between viewCD and viewD; like every LsConstraintView lookup, null means absent and a
   * foreign class means ClassCastException.
   */
  @NonNull
  public final LsConstraintView viewChannel;

  @NonNull
  public final AppCompatImageView viewD;

  /**
   * The only field that may be null. bind looks it up without a null check, so callers must test
   * it before use.
   */
  @Nullable
  public final ConstraintLayout viewGroupKeypad;

  @NonNull
  public final LsConstraintView viewOption0;

  @NonNull
  public final LsConstraintView viewOption1;

  /**
   * Plain View, as is viewTouch; bind requires only that some view carries each of these IDs.
   */
  @NonNull
  public final View viewPress;

  /**
   * Typed LsConstraintView2, a distinct class from LsConstraintView; the layout must use
   * LsConstraintView2 or a subclass under R.id.viewPressCircle.
   */
  @NonNull
  public final LsConstraintView2 viewPressCircle;

  @NonNull
  public final View viewTouch;

  /**
   * The last field in lookup order; only the root cast follows its check in bind.
   */
  @NonNull
  public final LsConstraintView viewVolume;

  /**
   * Stores the views exactly as given and checks none of them for null. The NonNull guarantees
   * hold only because bind has already verified each required lookup. Parameter order must match
   * the single call in bind, so adding a view means changing the field, this list and that call
   * together.
   */
  public FragmentRemoteChromecastBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull View back2, @NonNull VibratingImageButton btnBrowser, @NonNull View btnChannelDown,
      @NonNull View btnChannelUp, @NonNull VibratingImageButton btnNetflix,
      @NonNull View btnVolumeDown, @NonNull View btnVolumeUp,
      @NonNull VibratingImageButton btnYoutube, @NonNull VibratingImageButton buttonHome,
      @NonNull VibratingImageButton buttonPower, @NonNull LinearLayout channelBottom,
      @NonNull AppCompatImageView exit, @NonNull View exit2, @NonNull AppCompatImageView guide,
      @NonNull AppCompatImageView imgDpadCircle,
      @NonNull IncludeDpadControlsBinding includeDpadControls, @NonNull AppCompatImageView info,
      @NonNull View keyBoard, @NonNull LsConstraintView layoutBtnChannel,
      @NonNull LsConstraintView layoutBtnVolume, @NonNull ConstraintLayout layoutDpad,
      @NonNull ConstraintLayout layoutFunction, @NonNull ConstraintLayout layoutKeypad,
      @NonNull ConstraintLayout layoutPress, @NonNull ConstraintLayout layoutTouchpad,
      @NonNull AppCompatImageView menu, @NonNull AppCompatImageView mute,
      @NonNull AppCompatImageView pause, @NonNull AppCompatImageView play,
      @NonNull LinearLayout pressOrTouch, @NonNull AppCompatImageView prev,
      @NonNull AppCompatImageView record, @NonNull RecyclerView recyclerKeypad,
      @NonNull AppCompatImageView setting, @NonNull AppCompatImageView skip,
      @NonNull AppCompatImageView stop, @NonNull LsConstraintView touchpadControl,
      @NonNull AppCompatImageView viewA, @NonNull LinearLayout viewAB,
      @NonNull AppCompatImageView viewB, @NonNull ConstraintLayout viewBottom,
      @NonNull AppCompatImageView viewC, @NonNull LinearLayout viewCD,
      @NonNull LsConstraintView viewChannel, @NonNull AppCompatImageView viewD,
      @Nullable ConstraintLayout viewGroupKeypad, @NonNull LsConstraintView viewOption0,
      @NonNull LsConstraintView viewOption1, @NonNull View viewPress,
      @NonNull LsConstraintView2 viewPressCircle, @NonNull View viewTouch,
      @NonNull LsConstraintView viewVolume) {
    // Plain assignments only. The views are found elsewhere, never created or altered here.
    this.rootView = rootView;
    // Assignments keep the alphabetical order of the parameters; since every field is final, Java
    // rejects the class at compile time if one is left unassigned.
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
    // Stores the nested binding object built in bind, not the include's root View.
    this.includeDpadControls = includeDpadControls;
    this.info = info;
    this.keyBoard = keyBoard;
    this.layoutBtnChannel = layoutBtnChannel;
    this.layoutBtnVolume = layoutBtnVolume;
    this.layoutDpad = layoutDpad;
    this.layoutFunction = layoutFunction;
    this.layoutKeypad = layoutKeypad;
    this.layoutPress = layoutPress;
    this.layoutTouchpad = layoutTouchpad;
    this.menu = menu;
    this.mute = mute;
    this.pause = pause;
    this.play = play;
    this.pressOrTouch = pressOrTouch;
    this.prev = prev;
    this.record = record;
    this.recyclerKeypad = recyclerKeypad;
    this.setting = setting;
    this.skip = skip;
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
    // Through rootView the binding now holds the whole inflated tree, keeping that tree reachable
    // for as long as the binding itself is referenced.
    this.viewVolume = viewVolume;
  }

  /**
   * Finds every required view under rootView in a fixed order. The first one missing stops the
   * search with a NullPointerException naming its resource. Views are only looked up here, never
   * inflated.
   */
  public static @NonNull FragmentRemoteChromecastBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent required lookup. After control falls out of the
    // nested ifs, it names exactly the view that was missing.
    int id;
    // Lookups follow the alphabetical order of the ID names, back first and viewVolume last, so
    // when several views are absent the error names the alphabetically first; with menu and viewA
    // both gone, it reports menu.
    id = R.id.back;
    // findChildViewById returns null on a miss instead of throwing, hence the check after each
    // lookup. Its result is generic, so a view with this ID but a different class fails at this
    // assignment with ClassCastException, not with the missing-view error below.
    AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
    // Nesting keeps every found view in scope for the final constructor call; a null at any depth
    // skips all deeper lookups and falls through to the single throw at the end.
    if (back != null) {
      id = R.id.back2;
      // The target is plain View, so this assignment can never fail its cast; only absence stops
      // bind here.
      View back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 != null) {
        id = R.id.btnBrowser;
        VibratingImageButton btnBrowser = ViewBindings.findChildViewById(rootView, id);
        if (btnBrowser != null) {
          id = R.id.btnChannelDown;
          View btnChannelDown = ViewBindings.findChildViewById(rootView, id);
          if (btnChannelDown != null) {
            id = R.id.btnChannelUp;
            View btnChannelUp = ViewBindings.findChildViewById(rootView, id);
            if (btnChannelUp != null) {
              id = R.id.btnNetflix;
              VibratingImageButton btnNetflix = ViewBindings.findChildViewById(rootView, id);
              if (btnNetflix != null) {
                id = R.id.btnVolumeDown;
                View btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
                if (btnVolumeDown != null) {
                  id = R.id.btnVolumeUp;
                  View btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
                  if (btnVolumeUp != null) {
                    id = R.id.btnYoutube;
                    VibratingImageButton btnYoutube = ViewBindings.findChildViewById(rootView, id);
                    if (btnYoutube != null) {
                      id = R.id.buttonHome;
                      VibratingImageButton buttonHome = ViewBindings.findChildViewById(rootView, id);
                      if (buttonHome != null) {
                        id = R.id.buttonPower;
                        VibratingImageButton buttonPower = ViewBindings.findChildViewById(rootView, id);
                        if (buttonPower != null) {
                          id = R.id.channelBottom;
                          // A LinearLayout target; a different ViewGroup under R.id.channelBottom
                          // throws ClassCastException at this assignment, not the missing-view
                          // message.
                          LinearLayout channelBottom = ViewBindings.findChildViewById(rootView, id);
                          if (channelBottom != null) {
                            id = R.id.exit;
                            AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
                            if (exit != null) {
                              id = R.id.exit2;
                              View exit2 = ViewBindings.findChildViewById(rootView, id);
                              if (exit2 != null) {
                                id = R.id.guide;
                                AppCompatImageView guide = ViewBindings.findChildViewById(rootView, id);
                                if (guide != null) {
                                  // imgDpadCircle is checked before the include, so a layout
                                  // missing both reports imgDpadCircle.
                                  id = R.id.imgDpadCircle;
                                  AppCompatImageView imgDpadCircle = ViewBindings.findChildViewById(rootView, id);
                                  if (imgDpadCircle != null) {
                                    id = R.id.includeDpadControls;
                                    // The include's root is fetched as a plain View, then wrapped
                                    // in its own binding before the outer lookups continue.
                                    View includeDpadControls = ViewBindings.findChildViewById(rootView, id);
                                    // A null include root stops the search here, so the nested
                                    // bind is never called with null.
                                    if (includeDpadControls != null) {
                                      // Bound immediately, before the remaining lookups. If a
                                      // later required view is missing, this nested binding is
                                      // simply discarded along with the rest.
                                      IncludeDpadControlsBinding includeIncludeDpadControlsBinding = IncludeDpadControlsBinding.bind(includeDpadControls);
                                      // If IncludeDpadControlsBinding.bind throws, that exception
                                      // leaves this method unchanged; id still holds
                                      // R.id.includeDpadControls at that point, but the final
                                      // throw is not reached.
                                      id = R.id.info;
                                      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
                                      if (info != null) {
                                        id = R.id.keyBoard;
                                        View keyBoard = ViewBindings.findChildViewById(rootView, id);
                                        if (keyBoard != null) {
                                          id = R.id.layoutBtnChannel;
                                          // The custom-typed lookups behave like the
                                          // framework-typed ones: null when the ID is absent,
                                          // ClassCastException when the view has a foreign class.
                                          LsConstraintView layoutBtnChannel = ViewBindings.findChildViewById(rootView, id);
                                          if (layoutBtnChannel != null) {
                                            id = R.id.layoutBtnVolume;
                                            LsConstraintView layoutBtnVolume = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutBtnVolume != null) {
                                              id = R.id.layoutDpad;
                                              ConstraintLayout layoutDpad = ViewBindings.findChildViewById(rootView, id);
                                              if (layoutDpad != null) {
                                                id = R.id.layoutFunction;
                                                ConstraintLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutFunction != null) {
                                                  id = R.id.layoutKeypad;
                                                  ConstraintLayout layoutKeypad = ViewBindings.findChildViewById(rootView, id);
                                                  if (layoutKeypad != null) {
                                                    id = R.id.layoutPress;
                                                    ConstraintLayout layoutPress = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutPress != null) {
                                                      id = R.id.layoutTouchpad;
                                                      ConstraintLayout layoutTouchpad = ViewBindings.findChildViewById(rootView, id);
                                                      if (layoutTouchpad != null) {
                                                        id = R.id.menu;
                                                        AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
                                                        if (menu != null) {
                                                          id = R.id.mute;
                                                          AppCompatImageView mute = ViewBindings.findChildViewById(rootView, id);
                                                          if (mute != null) {
                                                            id = R.id.pause;
                                                            AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
                                                            if (pause != null) {
                                                              id = R.id.play;
                                                              AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
                                                              if (play != null) {
                                                                id = R.id.pressOrTouch;
                                                                LinearLayout pressOrTouch = ViewBindings.findChildViewById(rootView, id);
                                                                if (pressOrTouch != null) {
                                                                  id = R.id.prev;
                                                                  AppCompatImageView prev = ViewBindings.findChildViewById(rootView, id);
                                                                  if (prev != null) {
                                                                    id = R.id.record;
                                                                    AppCompatImageView record = ViewBindings.findChildViewById(rootView, id);
                                                                    if (record != null) {
                                                                      id = R.id.recyclerKeypad;
                                                                      // Same null check as the others; nothing is attached
                                                                      // to the RecyclerView here.
                                                                      RecyclerView recyclerKeypad = ViewBindings.findChildViewById(rootView, id);
                                                                      if (recyclerKeypad != null) {
                                                                        id = R.id.setting;
                                                                        AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
                                                                        if (setting != null) {
                                                                          id = R.id.skip;
                                                                          AppCompatImageView skip = ViewBindings.findChildViewById(rootView, id);
                                                                          if (skip != null) {
                                                                            id = R.id.stop;
                                                                            AppCompatImageView stop = ViewBindings.findChildViewById(rootView, id);
                                                                            if (stop != null) {
                                                                              id = R.id.touchpadControl;
                                                                              LsConstraintView touchpadControl = ViewBindings.findChildViewById(rootView, id);
                                                                              if (touchpadControl != null) {
                                                                                id = R.id.viewA;
                                                                                AppCompatImageView viewA = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewA != null) {
                                                                                  id = R.id.viewAB;
                                                                                  LinearLayout viewAB = ViewBindings.findChildViewById(rootView, id);
                                                                                  if (viewAB != null) {
                                                                                    id = R.id.viewB;
                                                                                    AppCompatImageView viewB = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewB != null) {
                                                                                      id = R.id.viewBottom;
                                                                                      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                      if (viewBottom != null) {
                                                                                        id = R.id.viewC;
                                                                                        AppCompatImageView viewC = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewC != null) {
                                                                                          id = R.id.viewCD;
                                                                                          LinearLayout viewCD = ViewBindings.findChildViewById(rootView, id);
                                                                                          if (viewCD != null) {
                                                                                            id = R.id.viewChannel;
                                                                                            LsConstraintView viewChannel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewChannel != null) {
                                                                                              id = R.id.viewD;
                                                                                              AppCompatImageView viewD = ViewBindings.findChildViewById(rootView, id);
                                                                                              // Once viewD is found, the optional viewGroupKeypad
                                                                                              // lookup below runs: absence gives a null field, but
                                                                                              // a view of another class under that ID still throws
                                                                                              // ClassCastException, so being optional does not
                                                                                              // relax its type. A layout lacking only
                                                                                              // viewGroupKeypad still binds.
                                                                                              if (viewD != null) {
                                                                                                // Optional view: may be absent in some layout variants
                                                                                                ConstraintLayout viewGroupKeypad = ViewBindings.findChildViewById(rootView, R.id.viewGroupKeypad);
                                                                                                // The optional viewGroupKeypad lookup above leaves
                                                                                                // id untouched. An error thrown after it therefore
                                                                                                // names the last required view, never that optional
                                                                                                // one.
                                                                                                id = R.id.viewOption0;
                                                                                                LsConstraintView viewOption0 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (viewOption0 != null) {
                                                                                                  id = R.id.viewOption1;
                                                                                                  LsConstraintView viewOption1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                  // Example: with viewOption0 present and viewOption1
                                                                                                  // absent, id ends as R.id.viewOption1 and that name
                                                                                                  // appears in the exception.
                                                                                                  if (viewOption1 != null) {
                                                                                                    id = R.id.viewPress;
                                                                                                    View viewPress = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewPress != null) {
                                                                                                      id = R.id.viewPressCircle;
                                                                                                      // The only LsConstraintView2 lookup in bind.
                                                                                                      LsConstraintView2 viewPressCircle = ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (viewPressCircle != null) {
                                                                                                        id = R.id.viewTouch;
                                                                                                        View viewTouch = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (viewTouch != null) {
                                                                                                          id = R.id.viewVolume;
                                                                                                          LsConstraintView viewVolume = ViewBindings.findChildViewById(rootView, id);
                                                                                                          // The last required check; past it only the root
                                                                                                          // cast can fail.
                                                                                                          if (viewVolume != null) {
                                                                                                            // The cast assumes the layout root is a
                                                                                                            // ConstraintLayout. Any other root type fails here
                                                                                                            // with ClassCastException even though every child
                                                                                                            // was found.
                                                                                                            return new FragmentRemoteChromecastBinding((ConstraintLayout) rootView, back, back2, btnBrowser, btnChannelDown, btnChannelUp, btnNetflix, btnVolumeDown, btnVolumeUp, btnYoutube, buttonHome, buttonPower, channelBottom, exit, exit2, guide, imgDpadCircle, includeIncludeDpadControlsBinding, info, keyBoard, layoutBtnChannel, layoutBtnVolume, layoutDpad, layoutFunction, layoutKeypad, layoutPress, layoutTouchpad, menu, mute, pause, play, pressOrTouch, prev, record, recyclerKeypad, setting, skip, stop, touchpadControl, viewA, viewAB, viewB, viewBottom, viewC, viewCD, viewChannel, viewD, viewGroupKeypad, viewOption0, viewOption1, viewPress, viewPressCircle, viewTouch, viewVolume);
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
    // Reached only when some required lookup returned null. getResourceName turns the numeric ID
    // into its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflates with no parent and no attachment. Layout attributes on the root of remote_control
   * therefore have no container to resolve against.
   */
  public static @NonNull FragmentRemoteChromecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload; with attachToParent false, that overload never
    // calls addView.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from R.layout.fragment_remote_chromecast and binds it; whichever inflate
   * overload is used, bind receives the layout's own root, never parent.
   */
  public static @NonNull FragmentRemoteChromecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent. parent, when given, is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_remote_chromecast, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Returns the same object as the public rootView field; the ConstraintLayout return type narrows
   * ViewBinding's View.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }
}
