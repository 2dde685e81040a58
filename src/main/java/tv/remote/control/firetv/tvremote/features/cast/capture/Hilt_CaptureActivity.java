/*
 * Hilt base activity for CaptureActivity. A listener added in the constructor performs one-time
 * injection as soon as a context is available. The component manager is built lazily under
 * double-checked locking, and generatedComponent() reads from it. The default ViewModel factory is
 * wrapped so that Hilt-provided view models can be created.
 */
package tv.remote.control.firetv.tvremote.features.cast.capture;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CaptureActivity_GeneratedInjector;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CaptureActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements
    GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the null test outside the lock observes a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated inject() calls do nothing after the first.
   */
  public boolean injected = false;

  public Hilt_CaptureActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
    // The listener must be registered in the constructor so that it is present before onCreate
    // fires context-available callbacks.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CaptureActivity.this.inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking on later calls. The inner check stops concurrent first calls
    // from creating two managers.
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
   * The object is cast to CaptureActivity for the generated injector, so only that subclass may
   * extend this base.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CaptureActivity_GeneratedInjector) generatedComponent()).injectCaptureActivity((CaptureActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from Hilt's factory, and anything else goes to the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
