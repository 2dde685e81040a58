/*
 * Provides RemoteOtherFragment with its injected fields and with contexts that carry its Dagger
 * component. On attach, the base fragment attaches, the host context is wrapped once, and the
 * generated component, cast to the RemoteOtherFragment injector, fills the fields once. The
 * component manager behind generatedComponent is created lazily under a lock. getContext and
 * onGetLayoutInflater return wrapped contexts rather than the raw host context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

/**
 * Base for RemoteOtherFragment: injects the fragment when it attaches, from the component of its Hilt activity,
 * and hands its views a context that carries that component.
 */
public abstract class Hilt_RemoteOtherFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then fixed for the life of this instance.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true on the first inject and never reset, so injection happens at most once.
   */
  private boolean injected = false;

  public Hilt_RemoteOtherFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before inject runs, so the injected code already sees the wrapped context
    // through getContext.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    // Only reached when a base context or a wrapper exists, so the wrapper built here is never
    // made from a missing context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Locks only while the manager is still null; after the first creation, callers read the
      // volatile field without locking.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // A component that does not implement RemoteOtherFragment_GeneratedInjector fails this cast
      // with a ClassCastException.
      injected = true;
      ((RemoteOtherFragment_GeneratedInjector) generatedComponent()).injectRemoteOtherFragment(UnsafeCasts.<RemoteOtherFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
