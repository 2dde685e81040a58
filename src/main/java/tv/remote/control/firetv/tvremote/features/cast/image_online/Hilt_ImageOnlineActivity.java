/*
 * Base activity for ImageOnlineActivity that performs its Hilt injection. The constructor hands
 * the binding inflater to LsThemedActivity and adds a listener that calls inject() once a context
 * is available. inject() reaches the activity component through componentManager(), which builds
 * one ActivityComponentManager lazily under a lock. It casts that component to
 * ImageOnlineActivityInjector and injects this activity, guarded by a flag.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory.
 */
package tv.remote.control.firetv.tvremote.features.cast.image_online;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.ImageOnlineActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ImageOnlineActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements GeneratedComponentManagerHolder {
   /**
    * Null until componentManager() first runs; after that it always holds the same manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Records whether injection has started; later calls to inject() see true and return at once.
    */
   public boolean injected = false;

   public Hilt_ImageOnlineActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
      super(bindingInflater);
      // The listener has to be added here, before onCreate, because that is when the context
      // becomes available.
      this.registerOnContextAvailableListener();
   }

   // Injection runs as soon as the activity has a context.
   private void registerOnContextAvailableListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ImageOnlineActivity.this.inject();
         }
      });
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The volatile field and the inner null check together ensure concurrent callers all
            // receive one shared component manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Called only from inside the locked block of componentManager(), so each activity gets a
    * single manager. A subclass may override it.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is flipped before the injector call, so a second callback does nothing even if
         // the first injection threw. The cast that follows assumes this is an
         // ImageOnlineActivity.
         this.injected = true;
         ((ImageOnlineActivityInjector) this.generatedComponent()).injectImageOnlineActivity((ImageOnlineActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      // Reaching the component through componentManager() creates it lazily on first access.
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is built around the superclass default, which it receives as its delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
