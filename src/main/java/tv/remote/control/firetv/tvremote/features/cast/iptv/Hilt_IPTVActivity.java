package tv.remote.control.firetv.tvremote.features.cast.iptv;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.IPTVActivityInjector;
import unnamed.ba;
import unnamed.fbf;
import unnamed.inf;
import unnamed.rl5;
import unnamed.ss5;
import unnamed.ug3;
import unnamed.w5a;

/**
 * Base for IPTVActivity. Injection is tied to context availability in the constructor, so fields
 * are filled before onCreate runs.
 */
public abstract class Hilt_IPTVActivity<VB extends inf> extends LsThemedActivity<VB> implements ss5 {
   public volatile ba componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_IPTVActivity(rl5<? super LayoutInflater, ? extends VB> bindingInflater) {
      super(bindingInflater);
      this.registerOnContextAvailableListener();
   }

   // Injection runs as soon as the activity has a context.
   private void registerOnContextAvailableListener() {
      addOnContextAvailableListener(new w5a() {
         @Override
         public void a(Context context) {
            Hilt_IPTVActivity.this.inject();
         }
      });
   }

   @Override
   public final ba g() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Rechecked inside the lock so only one ba is ever created and published through the
            // volatile field.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ba createComponentManager() {
      return new ba(this);
   }

   public void inject() {
      // Makes inject idempotent. The flag flips first, so a second callback or a retry after an
      // exception does nothing.
      if (!this.injected) {
         this.injected = true;
         ((IPTVActivityInjector) this.c()).injectIPTVActivity((IPTVActivity) fbf.a(this));
      }
   }

   @Override
   public final Object c() {
      // The first access here creates the component manager through g().
      return this.g().c();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ug3.a(this, super.getDefaultViewModelProviderFactory());
   }
}
