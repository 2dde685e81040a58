package tv.remote.control.firetv.tvremote.common;

import android.app.Application;

import unnamed.AppComponentManager;
import unnamed.AppContextModule;
import unnamed.AppInjector;
import unnamed.Casts;
import unnamed.ComponentManagerHolder;
import unnamed.ComponentSupplier;
import unnamed.SuperCallRequired;

/**
 * Hilt_App.java
 */
public abstract class Hilt_App extends Application implements ComponentManagerHolder {
    public final AppComponentManager componentManager = new AppComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Passes this application as the context module's instance.
            return DaggerAppComponent.builder().appContextModule(new AppContextModule(Hilt_App.this)).build();
        }
    });
    public boolean injected = false;

    @Override
    public final AppComponentManager getComponentManager() {
        return this.componentManager;
    }

    // Injects the application only once.
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a nested call during injection returns early.
        this.injected = true;
        ((AppInjector) generatedComponent()).injectApp((App) Casts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @SuperCallRequired
    public void onCreate() {
        // Injects before super.onCreate() so fields are set before any later startup code runs.
        inject();
        super.onCreate();
    }
}
