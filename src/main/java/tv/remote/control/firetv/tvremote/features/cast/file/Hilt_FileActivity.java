/*
 * Base activity for FileActivity that wires in its dependencies through Hilt. The constructor
 * hands the binding inflater to LsThemedActivity and registers a context-available listener. When
 * the context arrives, inject() takes the component from the lazily created
 * ActivityComponentManager, treats it as a FileActivityInjector and injects the activity once. The
 * class also supplies Hilt's activity view model factory in place of the plain default.
 */
package tv.remote.control.firetv.tvremote.features.cast.file;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.FileActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_FileActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements GeneratedComponentManagerHolder {
   /**
    * Stays null until the first componentManager() call. Volatile, so a manager stored by one
    * thread is seen fully by threads that read it without taking the lock.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Flag that makes inject() work at most once per activity instance.
    */
   public boolean injected = false;

   public Hilt_FileActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
      super(bindingInflater);
      // Registering in the constructor puts the listener in place before the activity's context
      // exists, so injection cannot be missed.
      this.registerOnContextAvailableListener();
   }

   // Injection runs as soon as the activity has a context.
   private void registerOnContextAvailableListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FileActivity.this.inject();
         }
      });
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Fast path: once the manager exists, callers return it without locking.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Second check under the lock, so a thread that waited cannot replace a component manager another
            // thread already stored.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Public and not final, so a subclass may supply a different manager; componentManager() calls
    * it at most once per activity.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a repeated callback does nothing, and an injection
         // that throws is not retried. The cast that follows only succeeds when this object is a
         // FileActivity.
         this.injected = true;
         ((FileActivityInjector) this.generatedComponent()).injectFileActivity((FileActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      // Goes through componentManager(), so the first call creates the component manager.
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass's factory is passed in as the fallback that Hilt's activity factory wraps.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
