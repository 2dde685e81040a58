package tv.remote.control.firetv.tvremote.features.cast.image_online;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.ImageOnlineActivityInjector;
import unnamed.ba;
import unnamed.fbf;
import unnamed.inf;
import unnamed.rl5;
import unnamed.ss5;
import unnamed.ug3;
import unnamed.w5a;

/**
 * Base for ImageOnlineActivity. The constructor hooks injection to the first available context,
 * ahead of onCreate code that reads injected fields.
 */
public abstract class Hilt_ImageOnlineActivity<VB extends inf> extends LsThemedActivity<VB> implements ss5 {
   public volatile ba componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_ImageOnlineActivity(rl5<? super LayoutInflater, ? extends VB> bindingInflater) {
      super(bindingInflater);
      this.registerOnContextAvailableListener();
   }

   // Injection runs as soon as the activity has a context.
   private void registerOnContextAvailableListener() {
      addOnContextAvailableListener(new w5a() {
         @Override
         public void a(Context context) {
            Hilt_ImageOnlineActivity.this.inject();
         }
      });
   }

   @Override
   public final ba g() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The volatile field and the inner null check together ensure concurrent callers all
            // receive one shared ba instance.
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
      // Injection happens at most once per instance. The flag is raised before the call, so a
      // failed injection is never retried.
      if (!this.injected) {
         this.injected = true;
         ((ImageOnlineActivityInjector) this.c()).injectImageOnlineActivity((ImageOnlineActivity) fbf.a(this));
      }
   }

   @Override
   public final Object c() {
      // Reaching the component through g() creates it lazily on first access.
      return this.g().c();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ug3.a(this, super.getDefaultViewModelProviderFactory());
   }
}
