/*
 * IPTV screen with a close button and three sample rows. onCreate runs the base setup, then
 * colours the navigation bar and applies window insets, then wires the click handlers. System back
 * finishes the activity, and the close button dispatches a back press, so both paths end in
 * finish(). Each sample row opens SampleNavigator with its own label and a callback that does
 * nothing. configApp is filled by the Hilt_IPTVActivity base class when the context becomes
 * available.
 */
package tv.remote.control.firetv.tvremote.features.cast.iptv;

import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import tv.remote.control.firetv.tvremote.databinding.ActivityIptvBinding;
import unnamed.AppConfig;
import tv.remote.control.firetv.tvremote.R;
import unnamed.SampleNavigator;
import unnamed.ViewKt;
import unnamed.WindowUtils;
import androidx.core.content.ContextCompat;
import javax.inject.Inject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.functions.Function1;
import dagger.hilt.android.AndroidEntryPoint;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Marks the activity for Hilt; the actual injection runs in Hilt_IPTVActivity.inject().
 */
@AndroidEntryPoint
public final class IPTVActivity extends Hilt_IPTVActivity<ActivityIptvBinding> {
   /**
    * Set during injection, which runs when the context becomes available, before onCreate.
    */
   @Inject
   public AppConfig configApp;

   public IPTVActivity() {
      // The shared ActivityInflater tells the base class to build an ActivityIptvBinding.
      super(ActivityInflater.INSTANCE);
   }

   /**
    * configApp is filled by injection. While it is still null, Intrinsics.S is called with the field
    * name, and null is returned only if that call returns.
    */
   @NotNull
   public final AppConfig getConfigApp() {
      AppConfig configApp = this.configApp;
      if (configApp != null) {
         return configApp;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("configApp");
         return null;
      }
   }

   public final void setConfigApp(@NotNull AppConfig configApp) {
      // A null argument throws here, so the field can only be replaced by a non-null value.
      Intrinsics.checkNotNullParameter(configApp, "<set-?>");
      this.configApp = configApp;
   }

   private final void configureWindow() {
      // The colour is read from resources through ContextCompat on each call.
      this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar));
      Window window = this.getWindow();
      // Each getWindow() result is null-checked before being handed to the WindowUtils helper.
      Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
      WindowUtils.applyStatusBarInsets(window);
      Window window1 = this.getWindow();
      Intrinsics.checkNotNullExpressionValue(window1, "getWindow(...)");
      WindowUtils.applyNavigationInsets(window1);
   }

   private final void setupClickListeners() {
      final class OnBackPressed extends Lambda implements Function1 {
         public final void invoke(@NotNull OnBackPressedCallback $this$addCallback) {
            Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
            IPTVActivity.this.finish();
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((OnBackPressedCallback) o);
            return Unit.INSTANCE;
         }

         public OnBackPressed() {
            super(1);
         }
      }
      // Enabled from the start and tied to this activity's lifecycle, so the callback is only
      // active while the activity is at least started. It is removed when the activity is
      // destroyed.
      OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new OnBackPressed());
      AppCompatImageView close = ((ActivityIptvBinding) this.getBinding()).close;
      Intrinsics.checkNotNullExpressionValue(close, "close");
      final class OnCloseClick extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            // A back press is dispatched instead of calling finish() directly, so the close button
            // follows the same path as system back. A callback added later would take priority.
            IPTVActivity.this.getOnBackPressedDispatcher().onBackPressed();
         }

         public OnCloseClick() {
            super(0);
         }
      }
      // All four views get the same throttling arguments, so they behave alike.
      ViewKt.setThrottledClick(close, 300L, 0.92F, new OnCloseClick());
      RelativeLayout viewSample1 = ((ActivityIptvBinding) this.getBinding()).viewSample1;
      Intrinsics.checkNotNullExpressionValue(viewSample1, "viewSample1");
      final class OnSample1Click extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            // The first row passes the label "Sample1" with Sample1Noop, so nothing happens when
            // that callback is invoked.
            SampleNavigator.openSample(IPTVActivity.this, "Sample1", Sample1Noop.INSTANCE);
         }

         public OnSample1Click() {
            super(0);
         }
      }
      ViewKt.setThrottledClick(viewSample1, 300L, 0.92F, new OnSample1Click());
      RelativeLayout viewSample2 = ((ActivityIptvBinding) this.getBinding()).viewSample2;
      Intrinsics.checkNotNullExpressionValue(viewSample2, "viewSample2");
      final class OnSample2Click extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            // Same as the first row, with the label "Sample2" and its own no-op callback.
            SampleNavigator.openSample(IPTVActivity.this, "Sample2", Sample2Noop.INSTANCE);
         }

         public OnSample2Click() {
            super(0);
         }
      }
      ViewKt.setThrottledClick(viewSample2, 300L, 0.92F, new OnSample2Click());
      RelativeLayout viewSample3 = ((ActivityIptvBinding) this.getBinding()).viewSample3;
      Intrinsics.checkNotNullExpressionValue(viewSample3, "viewSample3");
      final class OnSample3Click extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            // Same pattern again, using the label "Sample3".
            SampleNavigator.openSample(IPTVActivity.this, "Sample3", Sample3Noop.INSTANCE);
         }

         public OnSample3Click() {
            super(0);
         }
      }
      ViewKt.setThrottledClick(viewSample3, 300L, 0.92F, new OnSample3Click());
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // The base class received the binding inflater in the constructor. getBinding() is only read
      // after super.onCreate returns.
      super.onCreate(savedInstanceState);
      this.configureWindow();
      this.setupClickListeners();
   }
}
