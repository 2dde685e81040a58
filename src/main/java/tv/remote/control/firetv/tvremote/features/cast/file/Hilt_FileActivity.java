package tv.remote.control.firetv.tvremote.features.cast.file;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.FileActivityInjector;
import unnamed.ba;
import unnamed.fbf;
import unnamed.inf;
import unnamed.rl5;
import unnamed.ss5;
import unnamed.ug3;
import unnamed.w5a;

/**
 * Base for FileActivity. Registering the listener in the constructor means injection happens
 * before any lifecycle callback uses injected fields.
 */
public abstract class Hilt_FileActivity<VB extends inf> extends LsThemedActivity<VB> implements ss5 {
   public volatile ba componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_FileActivity(rl5<? super LayoutInflater, ? extends VB> bindingInflater) {
      super(bindingInflater);
      this.registerOnContextAvailableListener();
   }

   // Injection runs as soon as the activity has a context.
   private void registerOnContextAvailableListener() {
      addOnContextAvailableListener(new w5a() {
         @Override
         public void a(Context context) {
            Hilt_FileActivity.this.inject();
         }
      });
   }

   @Override
   public final ba g() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Second check under the lock, so a thread that waited cannot replace a ba another
            // thread already stored.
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
      // The flag is set before injecting, so a repeated context callback, or a retry after a
      // failure, injects nothing.
      if (!this.injected) {
         this.injected = true;
         ((FileActivityInjector) this.c()).injectFileActivity((FileActivity) fbf.a(this));
      }
   }

   @Override
   public final Object c() {
      // Goes through g(), so the first call creates the component manager.
      return this.g().c();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ug3.a(this, super.getDefaultViewModelProviderFactory());
   }
}
