package tv.remote.control.firetv.tvremote.features.main;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.remote.control.firetv.tvremote.common.base.LsThemedActivity;

import unnamed.ActivityComponentManager;
import unnamed.Function1;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.MainActivityComponent;
import unnamed.OnContextAvailableListener;
import unnamed.UnsafeCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelFactoryHelper;

/**
 * Base for the activity's Hilt injection; the subclass picks its view binding through the inflater
 * passed to the constructor.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding> extends LsThemedActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        // Registered before any context exists, so injection runs on context attachment, ahead of
        // subclass code that reads injected fields.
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
        // The volatile field lets the unlocked read see a fully built manager; the lock plus
        // second check ensures only one manager is ever created.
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
        if (!injected) {
            // Set before injecting, so a repeated context callback does nothing and a failed
            // injection is never retried.
            injected = true;
            ((MainActivityComponent) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models from this activity can receive injected
        // dependencies.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
