/*
 * Hilt base activity for CastActivity. The constructor registers a listener that injects
 * dependencies once, when the context becomes available. The component manager is created lazily
 * under double-checked locking, and every generated-component lookup goes through it. The default
 * ViewModel factory is wrapped so that Hilt can supply view models.
 */
package tv.remote.control.firetv.tvremote.features.cast;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CastActivity_GeneratedInjector;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CastActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements
    GeneratedComponentManagerHolder {
  /**
   * This is volatile so the unlocked null check in componentManager() sees a manager that is fully
   * built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that members are injected only once, even if the listener or a subclass
   * calls it again.
   */
  public boolean injected = false;

  public Hilt_CastActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
    // This must run in the constructor so that the listener is in place before onCreate dispatches
    // context-available callbacks.
    registerInjectListener();
  }

  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CastActivity.this.inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists. The second check, under the
    // lock, stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The cast assumes the runtime object is a CastActivity, because the injector only accepts that
   * type.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CastActivity_GeneratedInjector) generatedComponent()).injectCastActivity((CastActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models and passes other requests to the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
