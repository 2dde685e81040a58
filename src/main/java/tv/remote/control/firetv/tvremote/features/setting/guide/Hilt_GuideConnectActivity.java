/*
 * Supplies GuideConnectActivity's Hilt dependencies and its view-model factory. The listener's
 * callback runs injectOnce. injectOnce takes the component from generatedComponent, which asks
 * componentManager for it, then casts it to GuideConnectActivity_GeneratedInjector and fills the
 * subclass's fields. The manager that injection uses is the same one that outside callers of
 * generatedComponent get.
 */
package tv.remote.control.firetv.tvremote.features.setting.guide;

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

import unnamed.GuideConnectActivity_GeneratedInjector;

/**
 * Base injection layer for GuideConnectActivity. It builds the activity component lazily and injects
 * the activity once, as soon as a context is available.
 */
public abstract class Hilt_GuideConnectActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements GeneratedComponentManagerHolder {
	/**
	 * This is volatile so that another thread reading it as non-null sees the built manager, not a
	 * partly built one.
	 */
	public volatile ActivityComponentManager activityComponentManager;

	public final Object componentLock = new Object();

	/**
	 * The flag is set before injecting, so a second injectOnce call, whether nested or later,
	 * returns at once, even if the first injection threw.
	 */
	public boolean injected = false;

	public Hilt_GuideConnectActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
		super(bindingInflater);
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectOnce();
			}
		});
	}

	@Override
	public final ActivityComponentManager componentManager() {
		if (activityComponentManager == null) {
			synchronized (componentLock) {
				// The check is repeated under the lock so that two threads that both saw null
				// build only one manager.
				if (activityComponentManager == null) {
					activityComponentManager = createComponentManager();
				}
			}
		}
		return activityComponentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public void injectOnce() {
		// The runtime object must be a GuideConnectActivity, since the unchecked cast feeds a
		// parameter of that type.
		if (!injected) {
			injected = true;
			((GuideConnectActivity_GeneratedInjector) generatedComponent()).injectGuideConnectActivity(UnsafeCasts.<GuideConnectActivity>unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * The default factory passed in serves the view models that Hilt's activity factory does not
	 * build itself.
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
