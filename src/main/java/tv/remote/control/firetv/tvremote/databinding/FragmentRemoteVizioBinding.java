/*
 * Inflates one layout and collects references to its child views into a single object whose fields
 * are never reassigned. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each child by ID in a fixed order, throws on the first required ID it cannot find,
 * and passes everything to the constructor in one long argument list. The included directional-pad
 * section is bound by its own binding class, which bind calls partway through. getRoot then
 * returns the inflated root so it can be attached or shown.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tv.remote.control.firetv.tvremote.common.view.LsConstraintView;
import tv.remote.control.firetv.tvremote.common.view.LsConstraintView2;
import tv.remote.control.firetv.tvremote.common.view.VibratingImageButton;

/**
 * Holds direct references to the views of the remote control layout so callers reach them without
 * repeated lookups. Once built through bind, every field except keypadGroup is non-null. All
 * fields are final and set only in the constructor.
 */
public final class FragmentRemoteVizioBinding implements ViewBinding {
   /**
    * The layout's top-level view, also returned by getRoot. bind casts the given root to
    * ConstraintLayout, so the layout's root must be one.
    */
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Found under R.id.back and cast to AppCompatImageView. It is the first lookup bind makes, so a
    * layout that lacks every view reports back in the exception.
    */
   @NonNull
   public final AppCompatImageView backButton;
   /**
    * bind casts the view under btnBrowser to VibratingImageButton, so that view must be that class
    * or a subclass, or bind throws ClassCastException.
    */
   @NonNull
   public final VibratingImageButton browserButton;
   /**
    * Typed as plain View, so bind accepts any view class under this ID. Callers needing a specific
    * widget type must cast it themselves.
    */
   @NonNull
   public final View channelDownButton;
   /**
    * Plain View, looked up under btnChannelUp right after its down counterpart. With no cast, any
    * view class placed under that ID is accepted.
    */
   @NonNull
   public final View channelUpButton;
   /**
    * One of five fields typed VibratingImageButton. Like the others it is cast in bind, so the
    * view under its ID must be that class.
    */
   @NonNull
   public final VibratingImageButton netflixButton;
   /**
    * Plain View like the channel buttons, so bind makes no cast for it.
    */
   @NonNull
   public final View volumeDownButton;
   /**
    * Plain View looked up right after btnVolumeDown. If only this one is absent, the exception
    * names btnVolumeUp.
    */
   @NonNull
   public final View volumeUpButton;
   /**
    * VibratingImageButton, checked right after the volume pair. If it is missing, bind stops
    * before the home and power buttons are looked up.
    */
   @NonNull
   public final VibratingImageButton youtubeButton;
   /**
    * The IDs for this field and powerButton start with button rather than btn, so a search of the
    * layout for btn misses both.
    */
   @NonNull
   public final VibratingImageButton homeButton;
   /**
    * Last of the five VibratingImageButton fields to be looked up. The caption lookup runs only
    * once this one is found.
    */
   @NonNull
   public final VibratingImageButton powerButton;
   /**
    * Required AppCompatImageView under R.id.caption. bind looks it up directly after the power
    * button.
    */
   @NonNull
   public final AppCompatImageView captionView;
   /**
    * bind casts the view under channelBottom to LinearLayout, so changing that container's type in
    * the layout also means changing this field's type.
    */
   @NonNull
   public final LinearLayout channelBottomLayout;
   /**
    * First of the two exit image views. bind looks up exit and then exit2, one after the other.
    */
   @NonNull
   public final AppCompatImageView exitButton;
   /**
    * Both exit IDs are required; a layout holding only one of them makes bind throw.
    */
   @NonNull public final AppCompatImageView exitButton2;
   /**
    * Typed as the platform ImageView rather than AppCompatImageView. Since AppCompatImageView
    * extends ImageView, bind accepts either class under imgDpadCircle.
    */
   @NonNull
   public final ImageView dpadCircleImage;
   /**
    * Not a view but the binding of an included layout, built in bind from the view found under
    * includeDpadControls. Reach the included views through it.
    */
   @NonNull
   public final IncludeDpadControlsBinding dpadControls;
   /**
    * First lookup after the included controls are bound. If IncludeDpadControlsBinding.bind
    * throws, this view is never searched for.
    */
   @NonNull
   public final AppCompatImageView infoButton;
   /**
    * Plain View under the ID keyBoard, with a capital B. An ID spelled differently in the layout
    * is not found, and bind reports keyBoard as missing.
    */
   @NonNull
   public final View keyboardView;
   /**
    * Same class as volumeControl, channelView, volumeView and touchpadControl. Any two of these
    * can be swapped in the constructor call without a compile error.
    */
   @NonNull
   public final LsConstraintView channelControl;
   /**
    * LsConstraintView under layoutBtnVolume, looked up directly after the channel control.
    */
   @NonNull
   public final LsConstraintView volumeControl;
   /**
    * First of five section containers typed ConstraintLayout that bind finds in a row: the dpad,
    * function, keypad, press and touchpad layouts.
    */
   @NonNull
   public final ConstraintLayout dpadLayout;
   /**
    * ConstraintLayout under layoutFunction. A layout using another class under this ID fails the
    * cast in bind.
    */
   @NonNull
   public final ConstraintLayout functionLayout;
   /**
    * Required container under layoutKeypad. It is separate from keypadGroup, which bind does not
    * require.
    */
   @NonNull
   public final ConstraintLayout keypadLayout;
   /**
    * ConstraintLayout under layoutPress. It sits in the same consecutive run of lookups as the
    * other section containers.
    */
   @NonNull
   public final ConstraintLayout pressLayout;
   /**
    * Last of the five consecutive section containers. The tutorial layout is looked up right after
    * it.
    */
   @NonNull
   public final ConstraintLayout touchpadLayout;
   /**
    * bind casts the view under layoutTutorialTouchpad to LinearLayout. It is required even though
    * it is not one of the section containers.
    */
   @NonNull
   public final LinearLayout tutorialTouchpadLayout;
   /**
    * AppCompatImageView under R.id.menu, looked up just before the mute view.
    */
   @NonNull
   public final AppCompatImageView menuButton;
   /**
    * AppCompatImageView under R.id.mute. It shares its type with most of the image fields, so
    * watch its position in the constructor call.
    */
   @NonNull
   public final AppCompatImageView muteButton;
   /**
    * LinearLayout under pressOrTouch. pressLayout and touchpadLayout are separate ConstraintLayout
    * fields found earlier.
    */
   @NonNull
   public final LinearLayout pressOrTouchLayout;
   /**
    * bind only finds this RecyclerView under recyclerKeypad. It sets no layout manager or adapter,
    * so the caller must do both.
    */
   @NonNull
   public final RecyclerView keypadRecycler;
   /**
    * LsConstraintView under the ID touchpadControl, the same text as the field name.
    */
   @NonNull
   public final LsConstraintView touchpadControl;
   /**
    * Looked up under viewA. bind then checks viewA, viewAB and viewB in that order, so a missing
    * viewAB is reported even when both image views exist.
    */
   @NonNull
   public final AppCompatImageView aButton;
   /**
    * LinearLayout under viewAB, found between the viewA and viewB lookups.
    */
   @NonNull
   public final LinearLayout abLayout;
   /**
    * AppCompatImageView under viewB. Like aButton, it is required by bind.
    */
   @NonNull
   public final AppCompatImageView bButton;
   /**
    * ConstraintLayout under viewBottom, found between the viewB and viewC lookups.
    */
   @NonNull
   public final ConstraintLayout bottomLayout;
   /**
    * AppCompatImageView under viewC. It is followed by the viewCD container and then viewD, with
    * viewChannel between them.
    */
   @NonNull
   public final AppCompatImageView cButton;
   /**
    * LinearLayout under viewCD. A missing container stops bind before viewChannel and viewD are
    * searched.
    */
   @NonNull
   public final LinearLayout cdLayout;
   /**
    * LsConstraintView under viewChannel. It is distinct from channelControl, which uses the ID
    * layoutBtnChannel.
    */
   @NonNull
   public final LsConstraintView channelView;
   /**
    * Last required view before the optional keypad group. If it is absent, the exception names
    * viewD and the keypad group is never looked up.
    */
   @NonNull
   public final AppCompatImageView dButton;
   /**
    * May be null, because bind does not require this view. Every use must check it for null first.
    */
   @Nullable
   public final ConstraintLayout keypadGroup;
   /**
    * Plain View under viewPress, the first required lookup after the optional keypad group.
    */
   @NonNull
   public final View pressView;
   /**
    * Typed as LsConstraintView2, unlike the other Ls views here, so the layout must use that class
    * under viewPressCircle or bind fails its cast.
    */
   @NonNull
   public final LsConstraintView2 pressCircleView;
   /**
    * Plain View under viewTouch, checked right after the press circle.
    */
   @NonNull
   public final View touchView;
   /**
    * LsConstraintView under viewVolume. It is distinct from volumeControl, which uses the ID
    * layoutBtnVolume.
    */
   @NonNull
   public final LsConstraintView volumeView;
   /**
    * Found by the last lookup in bind. The binding is built only once this view is found.
    */
   @NonNull
   public final AppCompatImageView watchFreeButton;

   /**
    * Stores the given references without checks. Many parameters share a type, so passing them in
    * a different order still compiles and silently swaps fields. Keep calls in exactly this order.
    */
   public FragmentRemoteVizioBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull VibratingImageButton browserButton,
      @NonNull View channelDownButton,
      @NonNull View channelUpButton,
      @NonNull VibratingImageButton netflixButton,
      @NonNull View volumeDownButton,
      @NonNull View volumeUpButton,
      @NonNull VibratingImageButton youtubeButton,
      @NonNull VibratingImageButton homeButton,
      @NonNull VibratingImageButton powerButton,
      @NonNull AppCompatImageView captionView,
      @NonNull LinearLayout channelBottomLayout,
      @NonNull AppCompatImageView exitButton,
      @NonNull AppCompatImageView exitButton2,
      @NonNull ImageView dpadCircleImage,
      @NonNull IncludeDpadControlsBinding dpadControls,
      @NonNull AppCompatImageView infoButton,
      @NonNull View keyboardView,
      @NonNull LsConstraintView channelControl,
      @NonNull LsConstraintView volumeControl,
      @NonNull ConstraintLayout dpadLayout,
      @NonNull ConstraintLayout functionLayout,
      @NonNull ConstraintLayout keypadLayout,
      @NonNull ConstraintLayout pressLayout,
      @NonNull ConstraintLayout touchpadLayout,
      @NonNull LinearLayout tutorialTouchpadLayout,
      @NonNull AppCompatImageView menuButton,
      @NonNull AppCompatImageView muteButton,
      @NonNull LinearLayout pressOrTouchLayout,
      @NonNull RecyclerView keypadRecycler,
      @NonNull LsConstraintView touchpadControl,
      @NonNull AppCompatImageView aButton,
      @NonNull LinearLayout abLayout,
      @NonNull AppCompatImageView bButton,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatImageView cButton,
      @NonNull LinearLayout cdLayout,
      @NonNull LsConstraintView channelView,
      @NonNull AppCompatImageView dButton,
      @Nullable ConstraintLayout keypadGroup,
      @NonNull View pressView,
      @NonNull LsConstraintView2 pressCircleView,
      @NonNull View touchView,
      @NonNull LsConstraintView volumeView,
      @NonNull AppCompatImageView watchFreeButton
   ) {
      // Each parameter is stored in the field of the same name, in parameter order. @NonNull is
      // not enforced at runtime, so a null passed straight to this constructor is stored as it is.
      this.rootView = rootView;
      this.backButton = backButton;
      this.browserButton = browserButton;
      this.channelDownButton = channelDownButton;
      this.channelUpButton = channelUpButton;
      this.netflixButton = netflixButton;
      this.volumeDownButton = volumeDownButton;
      this.volumeUpButton = volumeUpButton;
      this.youtubeButton = youtubeButton;
      this.homeButton = homeButton;
      this.powerButton = powerButton;
      this.captionView = captionView;
      this.channelBottomLayout = channelBottomLayout;
      this.exitButton = exitButton;
      this.exitButton2 = exitButton2;
      this.dpadCircleImage = dpadCircleImage;
      // Stores the nested binding object, not a view. The included controls are reached through
      // its own fields.
      this.dpadControls = dpadControls;
      this.infoButton = infoButton;
      this.keyboardView = keyboardView;
      this.channelControl = channelControl;
      this.volumeControl = volumeControl;
      this.dpadLayout = dpadLayout;
      this.functionLayout = functionLayout;
      this.keypadLayout = keypadLayout;
      this.pressLayout = pressLayout;
      this.touchpadLayout = touchpadLayout;
      this.tutorialTouchpadLayout = tutorialTouchpadLayout;
      this.menuButton = menuButton;
      this.muteButton = muteButton;
      this.pressOrTouchLayout = pressOrTouchLayout;
      this.keypadRecycler = keypadRecycler;
      this.touchpadControl = touchpadControl;
      this.aButton = aButton;
      this.abLayout = abLayout;
      this.bButton = bButton;
      this.bottomLayout = bottomLayout;
      this.cButton = cButton;
      this.cdLayout = cdLayout;
      this.channelView = channelView;
      this.dButton = dButton;
      // The only parameter allowed to be null. It receives the unchecked keypad-group lookup from
      // bind.
      this.keypadGroup = keypadGroup;
      this.pressView = pressView;
      this.pressCircleView = pressCircleView;
      this.touchView = touchView;
      this.volumeView = volumeView;
      this.watchFreeButton = watchFreeButton;
   }

   /**
    * Returns the same object as the rootView field.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // The return type is narrowed to ConstraintLayout, so callers need no cast, which the View
      // return type of the ViewBinding interface would otherwise require.
      return this.rootView;
   }

   /**
    * Looks up each required child by ID in a fixed order and returns a binding only if all are
    * found. The first missing view stops the lookup, and its ID is named in the
    * NullPointerException thrown at the end. A view found with a different class fails its cast
    * with ClassCastException instead.
    */
   @NonNull
   public static FragmentRemoteVizioBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup and read after the nested checks, so on failure it
      // holds the ID of the lookup that returned null.
      int id = R.id.back;
      // Worked failure case: if back exists but btnBrowser is missing, the ifs fall through with
      // id equal to btnBrowser, and the message ends with id/btnBrowser as formatted by
      // getResourceName.
      AppCompatImageView backButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (backButton != null) {
         id = R.id.btnBrowser;
         // The cast runs before the null test. Casting null succeeds in Java, so a missing view
         // reaches the null branch rather than a ClassCastException.
         VibratingImageButton browserButton = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
         if (browserButton != null) {
            id = R.id.btnChannelDown;
            // No cast here, because the field is a plain View.
            View channelDownButton = ViewBindings.findChildViewById(rootView, id);
            // Each null test nests the rest of the lookups, so a failure at any level skips every
            // later lookup and falls through to the throw at the end.
            if (channelDownButton != null) {
               id = R.id.btnChannelUp;
               View channelUpButton = ViewBindings.findChildViewById(rootView, id);
               if (channelUpButton != null) {
                  id = R.id.btnNetflix;
                  VibratingImageButton netflixButton = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
                  if (netflixButton != null) {
                     id = R.id.btnVolumeDown;
                     // Also uncast. Reordering these lookups changes which ID the exception
                     // reports when several views are missing.
                     View volumeDownButton = ViewBindings.findChildViewById(rootView, id);
                     if (volumeDownButton != null) {
                        id = R.id.btnVolumeUp;
                        View volumeUpButton = ViewBindings.findChildViewById(rootView, id);
                        if (volumeUpButton != null) {
                           id = R.id.btnYoutube;
                           VibratingImageButton youtubeButton = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
                           if (youtubeButton != null) {
                              id = R.id.buttonHome;
                              VibratingImageButton homeButton = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
                              if (homeButton != null) {
                                 id = R.id.buttonPower;
                                 VibratingImageButton powerButton = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
                                 if (powerButton != null) {
                                    id = R.id.caption;
                                    AppCompatImageView captionView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (captionView != null) {
                                       id = R.id.channelBottom;
                                       // A view of another class under channelBottom throws
                                       // ClassCastException here, before the exit lookups run.
                                       LinearLayout channelBottomLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                       if (channelBottomLayout != null) {
                                          id = R.id.exit;
                                          AppCompatImageView exitButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                          if (exitButton != null) {
                                             id = R.id.exit2;
                                             AppCompatImageView exitButton2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                             // Reached only after both exit and exit2 were found.
                                             if (exitButton2 != null) {
                                                id = R.id.imgDpadCircle;
                                                // The cast target is ImageView, so an
                                                // AppCompatImageView under this ID also passes.
                                                ImageView dpadCircleImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (dpadCircleImage != null) {
                                                   id = R.id.includeDpadControls;
                                                   // The include is found as a plain view and then
                                                   // bound by its own binding class, which runs its own
                                                   // checks on the included children.
                                                   View dpadControls = ViewBindings.findChildViewById(rootView, id);
                                                   // If the include root itself is absent, id still
                                                   // holds includeDpadControls, and the final exception
                                                   // names it.
                                                   if (dpadControls != null) {
                                                      // Runs only after the include root is found. A
                                                      // failure inside it comes from
                                                      // IncludeDpadControlsBinding.bind, not from the
                                                      // exception at the end of this method.
                                                      IncludeDpadControlsBinding dpadControlsBinding = IncludeDpadControlsBinding.bind(dpadControls);
                                                      // id is reassigned only after the nested bind
                                                      // returns normally, so a later failure never reports
                                                      // includeDpadControls.
                                                      id = R.id.info;
                                                      AppCompatImageView infoButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                      if (infoButton != null) {
                                                         id = R.id.keyBoard;
                                                         View keyboardView = ViewBindings.findChildViewById(rootView, id);
                                                         if (keyboardView != null) {
                                                            id = R.id.layoutBtnChannel;
                                                            // From here the fields of type LsConstraintView are
                                                            // looked up. The cast checks only that class, so a
                                                            // subclass under the ID also passes.
                                                            LsConstraintView channelControl = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                            if (channelControl != null) {
                                                               id = R.id.layoutBtnVolume;
                                                               LsConstraintView volumeControl = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                               if (volumeControl != null) {
                                                                  id = R.id.layoutDpad;
                                                                  // Start of the five consecutive ConstraintLayout
                                                                  // lookups. Each missing one reports its own layout
                                                                  // ID.
                                                                  ConstraintLayout dpadLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                  if (dpadLayout != null) {
                                                                     id = R.id.layoutFunction;
                                                                     ConstraintLayout functionLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                     if (functionLayout != null) {
                                                                        id = R.id.layoutKeypad;
                                                                        ConstraintLayout keypadLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                        if (keypadLayout != null) {
                                                                           id = R.id.layoutPress;
                                                                           ConstraintLayout pressLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                           if (pressLayout != null) {
                                                                              id = R.id.layoutTouchpad;
                                                                              ConstraintLayout touchpadLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                              if (touchpadLayout != null) {
                                                                                 id = R.id.layoutTutorialTouchpad;
                                                                                 // Cast to LinearLayout. A ConstraintLayout under
                                                                                 // layoutTutorialTouchpad would fail here even though
                                                                                 // the earlier section containers use that type.
                                                                                 LinearLayout tutorialTouchpadLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (tutorialTouchpadLayout != null) {
                                                                                    id = R.id.menu;
                                                                                    AppCompatImageView menuButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (menuButton != null) {
                                                                                       id = R.id.mute;
                                                                                       AppCompatImageView muteButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                       if (muteButton != null) {
                                                                                          id = R.id.pressOrTouch;
                                                                                          LinearLayout pressOrTouchLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (pressOrTouchLayout != null) {
                                                                                             id = R.id.recyclerKeypad;
                                                                                             // The cast requires the androidx RecyclerView or a
                                                                                             // subclass under recyclerKeypad.
                                                                                             RecyclerView keypadRecycler = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                             if (keypadRecycler != null) {
                                                                                                id = R.id.touchpadControl;
                                                                                                LsConstraintView touchpadControl = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (touchpadControl != null) {
                                                                                                   id = R.id.viewA;
                                                                                                   // The four single-letter image views and their two
                                                                                                   // containers are checked in a mixed order: A, AB, B,
                                                                                                   // bottom, C, CD, channel, D.
                                                                                                   AppCompatImageView aButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (aButton != null) {
                                                                                                      id = R.id.viewAB;
                                                                                                      LinearLayout abLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (abLayout != null) {
                                                                                                         id = R.id.viewB;
                                                                                                         AppCompatImageView bButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (bButton != null) {
                                                                                                            id = R.id.viewBottom;
                                                                                                            // bottomLayout is the third ConstraintLayout-typed
                                                                                                            // lookup outside the five section containers, after
                                                                                                            // the root and before keypadGroup.
                                                                                                            ConstraintLayout bottomLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (bottomLayout != null) {
                                                                                                               id = R.id.viewC;
                                                                                                               AppCompatImageView cButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                               if (cButton != null) {
                                                                                                                  id = R.id.viewCD;
                                                                                                                  LinearLayout cdLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (cdLayout != null) {
                                                                                                                     id = R.id.viewChannel;
                                                                                                                     // Found under viewChannel, not layoutBtnChannel.
                                                                                                                     // Passing it where channelControl belongs compiles
                                                                                                                     // without error.
                                                                                                                     LsConstraintView channelView = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                     if (channelView != null) {
                                                                                                                        id = R.id.viewD;
                                                                                                                        AppCompatImageView dButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (dButton != null) {
                                                                                                                           // Optional view: not checked for null
                                                                                                                           id = R.id.viewGroupKeypad;
                                                                                                                           // A null result casts to null without error, so a
                                                                                                                           // missing keypad group still yields a binding.
                                                                                                                           ConstraintLayout keypadGroup = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                           // id moves on even when the keypad group was null.
                                                                                                                           // The optional lookup therefore never ends up in the
                                                                                                                           // exception message.
                                                                                                                           id = R.id.viewPress;
                                                                                                                           View pressView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                           // Lookup continues past the optional view, so a
                                                                                                                           // failure here reports viewPress, not
                                                                                                                           // viewGroupKeypad.
                                                                                                                           if (pressView != null) {
                                                                                                                              id = R.id.viewPressCircle;
                                                                                                                              // Unlike the other Ls-typed lookups, this cast
                                                                                                                              // targets LsConstraintView2, so an LsConstraintView
                                                                                                                              // under this ID throws ClassCastException.
                                                                                                                              LsConstraintView2 pressCircleView = (LsConstraintView2)ViewBindings.findChildViewById(rootView, id);
                                                                                                                              if (pressCircleView != null) {
                                                                                                                                 id = R.id.viewTouch;
                                                                                                                                 View touchView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                 if (touchView != null) {
                                                                                                                                    id = R.id.viewVolume;
                                                                                                                                    // The last Ls-typed lookup. Like channelView, it
                                                                                                                                    // shares its class with the control views.
                                                                                                                                    LsConstraintView volumeView = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (volumeView != null) {
                                                                                                                                       id = R.id.watchFree;
                                                                                                                                       // On success, control goes to the constructor call
                                                                                                                                       // below. On failure, the nested blocks close and
                                                                                                                                       // execution drops to the throw.
                                                                                                                                       AppCompatImageView watchFreeButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                       if (watchFreeButton != null) {
                                                                                                                                          // Arguments follow the constructor's parameter
                                                                                                                                          // order. The root cast throws ClassCastException if
                                                                                                                                          // the inflated root is not a ConstraintLayout.
                                                                                                                                          return new FragmentRemoteVizioBinding((ConstraintLayout)rootView, backButton, browserButton, channelDownButton, channelUpButton, netflixButton, volumeDownButton, volumeUpButton, youtubeButton, homeButton, powerButton, captionView, channelBottomLayout, exitButton, exitButton2, dpadCircleImage, dpadControlsBinding, infoButton, keyboardView, channelControl, volumeControl, dpadLayout, functionLayout, keypadLayout, pressLayout, touchpadLayout, tutorialTouchpadLayout, menuButton, muteButton, pressOrTouchLayout, keypadRecycler, touchpadControl, aButton, abLayout, bButton, bottomLayout, cButton, cdLayout, channelView, dButton, keypadGroup, pressView, pressCircleView, touchView, volumeView, watchFreeButton);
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

      // Reached only when a required lookup returned null. getResourceName throws
      // Resources.NotFoundException if id has no resource entry.
      String resourceName = rootView.getResources().getResourceName(id);
      // Missing views end in NullPointerException and wrong view classes in ClassCastException, so
      // code that guards binding needs to handle both.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates without a parent, so the root's layout attributes from the XML get no container to
    * build layout parameters for.
    */
   @NonNull
   public static FragmentRemoteVizioBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and attach false, the branch in the three-argument overload that calls
      // parent.addView is never reached.
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only when attachToParent is false; otherwise parent.addView throws
    * NullPointerException.
    */
   @NonNull
   public static FragmentRemoteVizioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
   ) {
      // Passing parent with attach set to false lets the inflater build layout parameters from
      // parent without adding the view. The returned view is then the layout root itself, which
      // bind needs.
      View root = inflater.inflate(R.layout.fragment_remote_vizio, parent, false);
      // Worked path: inflate(inflater, container, true) inflates with container only for layout
      // parameters, appends root as the last child of container here, then binds root.
      if (attachToParent) {
         // Added separately so the view handed to bind stays the layout root rather than parent.
         parent.addView(root);
      }

      // Throws if the layout lacks a required view. When attachToParent is true, the root has
      // already been added to parent by then.
      return bind(root);
   }
}
