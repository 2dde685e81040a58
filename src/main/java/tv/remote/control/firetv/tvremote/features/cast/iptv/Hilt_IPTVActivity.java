/*
 * Base activity for IPTVActivity that injects its dependencies through Hilt. The constructor
 * passes the binding inflater up to LsThemedActivity and registers a context-available listener
 * that calls inject(). inject() gets the activity component from an ActivityComponentManager that
 * componentManager() creates lazily and only once. It casts the component to IPTVActivityInjector,
 * which fills the activity's injected fields such as configApp. The default view model factory is
 * replaced by Hilt's activity factory, which falls back to the superclass one.
 */
package tv.remote.control.firetv.tvremote.features.cast.iptv;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.IPTVActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_IPTVActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements GeneratedComponentManagerHolder {
   /**
    * Lazily created and then shared; volatile makes the unlocked read in componentManager() see a
    * fully stored value.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Once true, inject() skips injection.
    */
   public boolean injected = false;

   public Hilt_IPTVActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
      super(bindingInflater);
      // The listener is added in the constructor so that it is already registered when the context
      // appears.
      this.registerOnContextAvailableListener();
   }

   // Injection runs as soon as the activity has a context.
   private void registerOnContextAvailableListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_IPTVActivity.this.inject();
         }
      });
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Rechecked inside the lock so only one component manager is ever created and published through the
            // volatile field.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Overridable hook; componentManager() invokes it at most once per activity.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set first, so the activity is injected at most once, even if the callback
         // fires again or the injection throws. The cast to IPTVActivity assumes that this is the
         // concrete subclass.
         this.injected = true;
         ((IPTVActivityInjector) this.generatedComponent()).injectIPTVActivity((IPTVActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      // The first access here creates the component manager through componentManager().
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory receives the superclass default as its fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
