/*
 * Base activity for SampleIPTVActivity that wires in its Hilt dependencies. The constructor gives
 * the binding inflater to LsThemedActivity and registers a listener that calls inject() when the
 * context becomes available. inject() reads the activity component from an
 * ActivityComponentManager that componentManager() creates on first use. It casts the component to
 * SampleIPTVActivityInjector and injects this activity, using a flag so this happens once. The
 * view model factory is Hilt's activity factory, layered over the superclass default.
 */
package tv.remote.control.firetv.tvremote.features.cast.iptv.sample;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.SampleIPTVActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SampleIPTVActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements GeneratedComponentManagerHolder {
   /**
    * Created lazily by componentManager() and never replaced once set; volatile so that unlocked
    * reads see the finished object.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Prevents a second injection of the same instance.
    */
   public boolean injected = false;

   public Hilt_SampleIPTVActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
      super(bindingInflater);
      // Registered before any context exists, so the listener is sure to run when the context
      // arrives.
      this.registerOnContextAvailableListener();
   }

   // Injection runs as soon as the activity has a context.
   private void registerOnContextAvailableListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SampleIPTVActivity.this.inject();
         }
      });
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Double-checked under the lock, so concurrent first calls still create exactly
            // one component manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Public and not final, so a subclass can replace the manager; componentManager() calls it only
    * once.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // Marked as injected before the injector runs, so a failure or a repeated callback never
         // injects twice. The cast that follows assumes this is a SampleIPTVActivity.
         this.injected = true;
         ((SampleIPTVActivityInjector) this.generatedComponent()).injectSampleIPTVActivity((SampleIPTVActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      // Component access goes through componentManager(), which creates the manager on the first call.
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory becomes the delegate inside Hilt's activity factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
