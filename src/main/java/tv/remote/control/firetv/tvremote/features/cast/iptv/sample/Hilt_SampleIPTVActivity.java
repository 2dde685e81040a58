package tv.remote.control.firetv.tvremote.features.cast.iptv.sample;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.SampleIPTVActivityInjector;
import unnamed.ba;
import unnamed.fbf;
import unnamed.inf;
import unnamed.rl5;
import unnamed.ss5;
import unnamed.ug3;
import unnamed.w5a;

/**
 * Base for SampleIPTVActivity. Registering in the constructor runs injection once a context
 * exists, before onCreate uses injected fields.
 */
public abstract class Hilt_SampleIPTVActivity<VB extends inf> extends LsThemedActivity<VB> implements ss5 {
   public volatile ba componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_SampleIPTVActivity(rl5<? super LayoutInflater, ? extends VB> bindingInflater) {
      super(bindingInflater);
      this.registerOnContextAvailableListener();
   }

   // Injection runs as soon as the activity has a context.
   private void registerOnContextAvailableListener() {
      addOnContextAvailableListener(new w5a() {
         @Override
         public void a(Context context) {
            Hilt_SampleIPTVActivity.this.inject();
         }
      });
   }

   @Override
   public final ba g() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Double-checked under the lock, so concurrent first calls to g() still create exactly
            // one ba.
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
      // Injection happens at most once. The flag is set before the call, so an exception during
      // injection leaves it permanently skipped.
      if (!this.injected) {
         this.injected = true;
         ((SampleIPTVActivityInjector) this.c()).injectSampleIPTVActivity((SampleIPTVActivity) fbf.a(this));
      }
   }

   @Override
   public final Object c() {
      // Component access goes through g(), which creates the manager on the first call.
      return this.g().c();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ug3.a(this, super.getDefaultViewModelProviderFactory());
   }
}
