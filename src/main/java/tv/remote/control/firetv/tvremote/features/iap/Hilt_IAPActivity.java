/*
 * Base activity that injects the IAP screen's fields through a Dagger Hilt activity component. The
 * constructor registers a context-available listener; when it fires, injectActivity asks
 * componentManager for the component and passes this activity to IAPActivityComponent. The
 * component manager is created once, on first use, and generatedComponent and the injection path
 * share it. The default ViewModel factory is wrapped so that Hilt can supply ViewModels.
 */
package tv.remote.control.firetv.tvremote.features.iap;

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

import unnamed.IAPActivityComponent;

public abstract class Hilt_IAPActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use; volatile so the double-checked read in componentManager sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_IAPActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        // ComponentActivity dispatches context-available listeners at the start of its onCreate,
        // so subclass onCreate code already sees injected fields.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once a manager exists; the second check under the lock
        // stops two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    // Injects dependencies only once, when the context first becomes available.
    public void injectActivity() {
        // Because the flag is set before injection, a repeated callback does nothing and fields
        // are injected once per instance.
        if (!injected) {
            injected = true;
            ((IAPActivityComponent) generatedComponent()).injectIAPActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
