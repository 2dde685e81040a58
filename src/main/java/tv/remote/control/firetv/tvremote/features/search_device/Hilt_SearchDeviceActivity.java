/*
 * Provides Hilt field injection for SearchDeviceActivity, and injectActivity casts this to that
 * class. Construction registers a listener that injects as soon as a context is available, before
 * the subclass reads its injected fields after super.onCreate. The activity component is reached
 * through componentManager, which is built once under componentLock. The default ViewModel factory
 * is wrapped so Hilt can supply view models.
 */
package tv.remote.control.firetv.tvremote.features.search_device;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.SearchDeviceActivityInjector;

public abstract class Hilt_SearchDeviceActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until first requested. It is read without the lock, then checked again inside it, so only
   * one manager is ever created.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Nothing resets this flag, so injection runs once for the life of this instance.
   */
  public boolean injected = false;

  public Hilt_SearchDeviceActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SearchDeviceActivity.this.injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((SearchDeviceActivityInjector) generatedComponent()).injectSearchDeviceActivity((SearchDeviceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
