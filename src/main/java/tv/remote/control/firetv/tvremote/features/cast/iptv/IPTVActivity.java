package tv.remote.control.firetv.tvremote.features.cast.iptv;

import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ActivityIptvBinding;
import unnamed.AppConfig;
import tv.remote.control.firetv.tvremote.R;
import unnamed.SampleNavigator;
import unnamed.ViewExtensionsKt;
import unnamed.WindowHelper;
import unnamed.bl2;
import unnamed.dk6;
import unnamed.kj7;
import unnamed.ks6;
import unnamed.n9f;
import unnamed.o5a;
import unnamed.ol5;
import unnamed.r5a;
import unnamed.rl5;
import unnamed.vm;
import unnamed.xu9;
import unnamed.ys9;

/**
 * Screen with a close button and three sample rows. Back and close both end in finish().
 */
@vm
public final class IPTVActivity extends Hilt_IPTVActivity<ActivityIptvBinding> {
   @dk6
   public AppConfig configApp;

   public IPTVActivity() {
      super(ActivityInflater.INSTANCE);
   }

   /**
    * configApp is filled by injection. While it is still null, ks6.S is called with the field
    * name, and null is returned only if that call returns.
    */
   @ys9
   public final AppConfig getConfigApp() {
      AppConfig configApp = this.configApp;
      if (configApp != null) {
         return configApp;
      } else {
         ks6.S("configApp");
         return null;
      }
   }

   public final void setConfigApp(@ys9 AppConfig configApp) {
      ks6.p(configApp, "<set-?>");
      this.configApp = configApp;
   }

   private final void configureWindow() {
      // Colours the navigation bar, then applies status bar and navigation bar insets to this
      // window.
      this.getWindow().setNavigationBarColor(bl2.b(this, R.color.navigation_bar));
      Window window = this.getWindow();
      ks6.o(window, "getWindow(...)");
      WindowHelper.applyStatusBarInsets(window);
      Window window1 = this.getWindow();
      ks6.o(window1, "getWindow(...)");
      WindowHelper.applyNavigationBarInsets(window1);
   }

   private final void setupClickListeners() {
      final class OnBackPressed extends kj7 implements rl5 {
         public final void invoke(@ys9 o5a $this$addCallback) {
            ks6.p($this$addCallback, "$this$addCallback");
            IPTVActivity.this.finish();
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((o5a) o);
            return n9f.a;
         }

         public OnBackPressed() {
            super(1);
         }
      }
      // The callback is tied to this activity as lifecycle owner and finishes the activity on
      // back.
      r5a.b(this.getOnBackPressedDispatcher(), this, false, new OnBackPressed(), 2, null);
      AppCompatImageView close = ((ActivityIptvBinding) this.getBinding()).close;
      ks6.o(close, "close");
      final class OnCloseClick extends kj7 implements ol5 {
         @Override
         public Object invoke() {
            this.invokeAction();
            return n9f.a;
         }

         public final void invokeAction() {
            // Close goes through the back dispatcher rather than calling finish() directly, so it
            // runs the same registered callback as a system back press.
            IPTVActivity.this.getOnBackPressedDispatcher().p();
         }

         public OnCloseClick() {
            super(0);
         }
      }
      ViewExtensionsKt.setClickAction$default(close, 0L, 0.0F, new OnCloseClick(), 3, null);
      RelativeLayout viewSample1 = ((ActivityIptvBinding) this.getBinding()).viewSample1;
      ks6.o(viewSample1, "viewSample1");
      final class OnSample1Click extends kj7 implements ol5 {
         @Override
         public Object invoke() {
            this.invokeAction();
            return n9f.a;
         }

         public final void invokeAction() {
            // Each row passes its own label and a no-op callback. Only the label differs between
            // the three rows.
            SampleNavigator.openSample(IPTVActivity.this, "Sample1", Sample1Noop.INSTANCE);
         }

         public OnSample1Click() {
            super(0);
         }
      }
      ViewExtensionsKt.setClickAction$default(viewSample1, 0L, 0.0F, new OnSample1Click(), 3, null);
      RelativeLayout viewSample2 = ((ActivityIptvBinding) this.getBinding()).viewSample2;
      ks6.o(viewSample2, "viewSample2");
      final class OnSample2Click extends kj7 implements ol5 {
         @Override
         public Object invoke() {
            this.invokeAction();
            return n9f.a;
         }

         public final void invokeAction() {
            SampleNavigator.openSample(IPTVActivity.this, "Sample2", Sample2Noop.INSTANCE);
         }

         public OnSample2Click() {
            super(0);
         }
      }
      ViewExtensionsKt.setClickAction$default(viewSample2, 0L, 0.0F, new OnSample2Click(), 3, null);
      RelativeLayout viewSample3 = ((ActivityIptvBinding) this.getBinding()).viewSample3;
      ks6.o(viewSample3, "viewSample3");
      final class OnSample3Click extends kj7 implements ol5 {
         @Override
         public Object invoke() {
            this.invokeAction();
            return n9f.a;
         }

         public final void invokeAction() {
            SampleNavigator.openSample(IPTVActivity.this, "Sample3", Sample3Noop.INSTANCE);
         }

         public OnSample3Click() {
            super(0);
         }
      }
      ViewExtensionsKt.setClickAction$default(viewSample3, 0L, 0.0F, new OnSample3Click(), 3, null);
   }

   @Override
   public void onCreate(@xu9 Bundle savedInstanceState) {
      // super.onCreate runs first. The listeners below read their views from getBinding().
      super.onCreate(savedInstanceState);
      this.configureWindow();
      this.setupClickListeners();
   }
}
