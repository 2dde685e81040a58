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
 * repeated lookups. Once built through bind, every field except viewGroupKeypad is non-null. All
 * fields are final and set only in the constructor.
 */
public final class FragmentRemoteVizioBinding implements ViewBinding {
   /**
    * The layout's top-level view, also returned by getRoot. bind casts the given root to
    * ConstraintLayout, so the layout's root must be one.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView back;
   @NonNull
   public final VibratingImageButton btnBrowser;
   /**
    * Typed as plain View, so bind accepts any view class under this ID. Callers needing a specific
    * widget type must cast it themselves.
    */
   @NonNull
   public final View btnChannelDown;
   @NonNull
   public final View btnChannelUp;
   @NonNull
   public final VibratingImageButton btnNetflix;
   /**
    * Plain View like the channel buttons, so bind makes no cast for it.
    */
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
   public final AppCompatImageView caption;
   @NonNull
   public final LinearLayout channelBottom;
   @NonNull
   public final AppCompatImageView exit;
   /**
    * Both exit IDs are required; a layout holding only one of them makes bind throw.
    */
   @NonNull public final AppCompatImageView exit2;
   @NonNull
   public final ImageView imgDpadCircle;
   /**
    * Not a view but the binding of an included layout, built in bind from the view found under
    * includeDpadControls. Reach the included views through it.
    */
   @NonNull
   public final IncludeDpadControlsBinding includeDpadControls;
   @NonNull
   public final AppCompatImageView info;
   @NonNull
   public final View keyBoard;
   @NonNull
   public final LsConstraintView layoutBtnChannel;
   @NonNull
   public final LsConstraintView layoutBtnVolume;
   @NonNull
   public final ConstraintLayout layoutDpad;
   @NonNull
   public final ConstraintLayout layoutFunction;
   @NonNull
   public final ConstraintLayout layoutKeypad;
   @NonNull
   public final ConstraintLayout layoutPress;
   @NonNull
   public final ConstraintLayout layoutTouchpad;
   @NonNull
   public final LinearLayout layoutTutorialTouchpad;
   @NonNull
   public final AppCompatImageView menu;
   @NonNull
   public final AppCompatImageView mute;
   @NonNull
   public final LinearLayout pressOrTouch;
   @NonNull
   public final RecyclerView recyclerKeypad;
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
    * May be null, because bind does not require this view. Every use must check it for null first.
    */
   @Nullable
   public final ConstraintLayout viewGroupKeypad;
   @NonNull
   public final View viewPress;
   /**
    * Typed as LsConstraintView2, unlike the other Ls views here, so the layout must use that class
    * under viewPressCircle or bind fails its cast.
    */
   @NonNull
   public final LsConstraintView2 viewPressCircle;
   @NonNull
   public final View viewTouch;
   @NonNull
   public final LsConstraintView viewVolume;
   @NonNull
   public final AppCompatImageView watchFree;

   /**
    * Stores the given references without checks. Many parameters share a type, so passing them in
    * a different order still compiles and silently swaps fields. Keep calls in exactly this order.
    */
   public FragmentRemoteVizioBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull VibratingImageButton btnBrowser,
      @NonNull View btnChannelDown,
      @NonNull View btnChannelUp,
      @NonNull VibratingImageButton btnNetflix,
      @NonNull View btnVolumeDown,
      @NonNull View btnVolumeUp,
      @NonNull VibratingImageButton btnYoutube,
      @NonNull VibratingImageButton buttonHome,
      @NonNull VibratingImageButton buttonPower,
      @NonNull AppCompatImageView caption,
      @NonNull LinearLayout channelBottom,
      @NonNull AppCompatImageView exit,
      @NonNull AppCompatImageView exit2,
      @NonNull ImageView imgDpadCircle,
      @NonNull IncludeDpadControlsBinding includeDpadControls,
      @NonNull AppCompatImageView info,
      @NonNull View keyBoard,
      @NonNull LsConstraintView layoutBtnChannel,
      @NonNull LsConstraintView layoutBtnVolume,
      @NonNull ConstraintLayout layoutDpad,
      @NonNull ConstraintLayout layoutFunction,
      @NonNull ConstraintLayout layoutKeypad,
      @NonNull ConstraintLayout layoutPress,
      @NonNull ConstraintLayout layoutTouchpad,
      @NonNull LinearLayout layoutTutorialTouchpad,
      @NonNull AppCompatImageView menu,
      @NonNull AppCompatImageView mute,
      @NonNull LinearLayout pressOrTouch,
      @NonNull RecyclerView recyclerKeypad,
      @NonNull LsConstraintView touchpadControl,
      @NonNull AppCompatImageView viewA,
      @NonNull LinearLayout viewAB,
      @NonNull AppCompatImageView viewB,
      @NonNull ConstraintLayout viewBottom,
      @NonNull AppCompatImageView viewC,
      @NonNull LinearLayout viewCD,
      @NonNull LsConstraintView viewChannel,
      @NonNull AppCompatImageView viewD,
      @Nullable ConstraintLayout viewGroupKeypad,
      @NonNull View viewPress,
      @NonNull LsConstraintView2 viewPressCircle,
      @NonNull View viewTouch,
      @NonNull LsConstraintView viewVolume,
      @NonNull AppCompatImageView watchFree
   ) {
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
      this.caption = caption;
      this.channelBottom = channelBottom;
      this.exit = exit;
      this.exit2 = exit2;
      this.imgDpadCircle = imgDpadCircle;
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
      this.layoutTutorialTouchpad = layoutTutorialTouchpad;
      this.menu = menu;
      this.mute = mute;
      this.pressOrTouch = pressOrTouch;
      this.recyclerKeypad = recyclerKeypad;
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
      this.viewPress = viewPress;
      this.viewPressCircle = viewPressCircle;
      this.viewTouch = viewTouch;
      this.viewVolume = viewVolume;
      this.watchFree = watchFree;
   }

   /**
    * Returns the same object as the rootView field.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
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
      AppCompatImageView back = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (back != null) {
         id = R.id.btnBrowser;
         VibratingImageButton btnBrowser = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
         if (btnBrowser != null) {
            id = R.id.btnChannelDown;
            // No cast here, because the field is a plain View.
            View btnChannelDown = ViewBindings.findChildViewById(rootView, id);
            if (btnChannelDown != null) {
               id = R.id.btnChannelUp;
               View btnChannelUp = ViewBindings.findChildViewById(rootView, id);
               if (btnChannelUp != null) {
                  id = R.id.btnNetflix;
                  VibratingImageButton btnNetflix = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
                  if (btnNetflix != null) {
                     id = R.id.btnVolumeDown;
                     View btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
                     if (btnVolumeDown != null) {
                        id = R.id.btnVolumeUp;
                        View btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
                        if (btnVolumeUp != null) {
                           id = R.id.btnYoutube;
                           VibratingImageButton btnYoutube = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
                           if (btnYoutube != null) {
                              id = R.id.buttonHome;
                              VibratingImageButton buttonHome = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
                              if (buttonHome != null) {
                                 id = R.id.buttonPower;
                                 VibratingImageButton buttonPower = (VibratingImageButton)ViewBindings.findChildViewById(rootView, id);
                                 if (buttonPower != null) {
                                    id = R.id.caption;
                                    AppCompatImageView caption = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (caption != null) {
                                       id = R.id.channelBottom;
                                       LinearLayout channelBottom = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                       if (channelBottom != null) {
                                          id = R.id.exit;
                                          AppCompatImageView exit = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                          if (exit != null) {
                                             id = R.id.exit2;
                                             AppCompatImageView exit2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                             // Reached only after both exit and exit2 were found.
                                             if (exit2 != null) {
                                                id = R.id.imgDpadCircle;
                                                ImageView imgDpadCircle = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (imgDpadCircle != null) {
                                                   id = R.id.includeDpadControls;
                                                   // The include is found as a plain view and then
                                                   // bound by its own binding class, which runs its own
                                                   // checks on the included children.
                                                   View includeDpadControls = ViewBindings.findChildViewById(rootView, id);
                                                   if (includeDpadControls != null) {
                                                      // Runs only after the include root is found. A
                                                      // failure inside it comes from
                                                      // IncludeDpadControlsBinding.bind, not from the
                                                      // exception at the end of this method.
                                                      IncludeDpadControlsBinding dpadControlsBinding = IncludeDpadControlsBinding.bind(includeDpadControls);
                                                      id = R.id.info;
                                                      AppCompatImageView info = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                      if (info != null) {
                                                         id = R.id.keyBoard;
                                                         View keyBoard = ViewBindings.findChildViewById(rootView, id);
                                                         if (keyBoard != null) {
                                                            id = R.id.layoutBtnChannel;
                                                            LsConstraintView layoutBtnChannel = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutBtnChannel != null) {
                                                               id = R.id.layoutBtnVolume;
                                                               LsConstraintView layoutBtnVolume = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                               if (layoutBtnVolume != null) {
                                                                  id = R.id.layoutDpad;
                                                                  ConstraintLayout layoutDpad = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                  if (layoutDpad != null) {
                                                                     id = R.id.layoutFunction;
                                                                     ConstraintLayout layoutFunction = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                     if (layoutFunction != null) {
                                                                        id = R.id.layoutKeypad;
                                                                        ConstraintLayout layoutKeypad = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                        if (layoutKeypad != null) {
                                                                           id = R.id.layoutPress;
                                                                           ConstraintLayout layoutPress = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                           if (layoutPress != null) {
                                                                              id = R.id.layoutTouchpad;
                                                                              ConstraintLayout layoutTouchpad = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                              if (layoutTouchpad != null) {
                                                                                 id = R.id.layoutTutorialTouchpad;
                                                                                 LinearLayout layoutTutorialTouchpad = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (layoutTutorialTouchpad != null) {
                                                                                    id = R.id.menu;
                                                                                    AppCompatImageView menu = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (menu != null) {
                                                                                       id = R.id.mute;
                                                                                       AppCompatImageView mute = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                       if (mute != null) {
                                                                                          id = R.id.pressOrTouch;
                                                                                          LinearLayout pressOrTouch = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (pressOrTouch != null) {
                                                                                             id = R.id.recyclerKeypad;
                                                                                             RecyclerView recyclerKeypad = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                             if (recyclerKeypad != null) {
                                                                                                id = R.id.touchpadControl;
                                                                                                LsConstraintView touchpadControl = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (touchpadControl != null) {
                                                                                                   id = R.id.viewA;
                                                                                                   AppCompatImageView viewA = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (viewA != null) {
                                                                                                      id = R.id.viewAB;
                                                                                                      LinearLayout viewAB = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (viewAB != null) {
                                                                                                         id = R.id.viewB;
                                                                                                         AppCompatImageView viewB = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (viewB != null) {
                                                                                                            id = R.id.viewBottom;
                                                                                                            ConstraintLayout viewBottom = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (viewBottom != null) {
                                                                                                               id = R.id.viewC;
                                                                                                               AppCompatImageView viewC = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                               if (viewC != null) {
                                                                                                                  id = R.id.viewCD;
                                                                                                                  LinearLayout viewCD = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (viewCD != null) {
                                                                                                                     id = R.id.viewChannel;
                                                                                                                     LsConstraintView viewChannel = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                     if (viewChannel != null) {
                                                                                                                        id = R.id.viewD;
                                                                                                                        AppCompatImageView viewD = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewD != null) {
                                                                                                                           // Optional view: not checked for null
                                                                                                                           id = R.id.viewGroupKeypad;
                                                                                                                           // A null result casts to null without error, so a
                                                                                                                           // missing keypad group still yields a binding.
                                                                                                                           ConstraintLayout viewGroupKeypad = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                           id = R.id.viewPress;
                                                                                                                           View viewPress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                           // Lookup continues past the optional view, so a
                                                                                                                           // failure here reports viewPress, not
                                                                                                                           // viewGroupKeypad.
                                                                                                                           if (viewPress != null) {
                                                                                                                              id = R.id.viewPressCircle;
                                                                                                                              LsConstraintView2 viewPressCircle = (LsConstraintView2)ViewBindings.findChildViewById(rootView, id);
                                                                                                                              if (viewPressCircle != null) {
                                                                                                                                 id = R.id.viewTouch;
                                                                                                                                 View viewTouch = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                 if (viewTouch != null) {
                                                                                                                                    id = R.id.viewVolume;
                                                                                                                                    LsConstraintView viewVolume = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (viewVolume != null) {
                                                                                                                                       id = R.id.watchFree;
                                                                                                                                       AppCompatImageView watchFree = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                       if (watchFree != null) {
                                                                                                                                          // Arguments follow the constructor's parameter
                                                                                                                                          // order. The root cast throws ClassCastException if
                                                                                                                                          // the inflated root is not a ConstraintLayout.
                                                                                                                                          return new FragmentRemoteVizioBinding((ConstraintLayout)rootView, back, btnBrowser, btnChannelDown, btnChannelUp, btnNetflix, btnVolumeDown, btnVolumeUp, btnYoutube, buttonHome, buttonPower, caption, channelBottom, exit, exit2, imgDpadCircle, dpadControlsBinding, info, keyBoard, layoutBtnChannel, layoutBtnVolume, layoutDpad, layoutFunction, layoutKeypad, layoutPress, layoutTouchpad, layoutTutorialTouchpad, menu, mute, pressOrTouch, recyclerKeypad, touchpadControl, viewA, viewAB, viewB, viewBottom, viewC, viewCD, viewChannel, viewD, viewGroupKeypad, viewPress, viewPressCircle, viewTouch, viewVolume, watchFree);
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
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates without a parent, so the root's layout attributes from the XML get no container to
    * build layout parameters for.
    */
   @NonNull
   public static FragmentRemoteVizioBinding inflate(@NonNull LayoutInflater inflater) {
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
      if (attachToParent) {
         // Added separately so the view handed to bind stays the layout root rather than parent.
         parent.addView(root);
      }

      // Throws if the layout lacks a required view. When attachToParent is true, the root has
      // already been added to parent by then.
      return bind(root);
   }
}
