/*
 * Gives CastWebActivity its Hilt dependencies and its view-model factory. A context listener
 * registered in the constructor calls inject. inject reaches the component through
 * generatedComponent and componentManager, casts it to CastWebActivity_GeneratedInjector and fills
 * the subclass's fields. componentManager builds one ActivityComponentManager and returns that
 * same one on every later call.
 */
package tv.remote.control.firetv.tvremote.features.cast.web.cast;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;
import unnamed.CastWebActivity_GeneratedInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for CastWebActivity that hooks Hilt injection into the LsThemedActivity lifecycle.
 */
public abstract class Hilt_CastWebActivity<VB extends ViewBinding> extends LsThemedActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * This stays null until componentManager first runs. It is volatile so that a thread reading it
   * as non-null also sees the fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The flag is set before the injection call, so any later or nested call to inject does nothing,
   * even when the first injection threw.
   */
  public boolean injected = false;

  public Hilt_CastWebActivity(@NonNull Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject dependencies as soon as the activity has a context
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check, inside the lock, stops two threads that both passed the first check
      // from each building a manager.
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

  public void inject() {
    // The runtime object must be a CastWebActivity, because the unchecked cast is passed where
    // that type is required.
    if (!injected) {
      injected = true;
      ((CastWebActivity_GeneratedInjector) generatedComponent())
          .injectCastWebActivity(UnsafeCasts.<CastWebActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hilt's activity factory builds the Hilt view models and hands every other request to the
   * default factory passed in.
   */
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
