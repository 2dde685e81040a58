/*
 * Base application class that owns the root injection component: the manager builds it from a
 * supplier, and onCreate injects the application into it before running the framework's own
 * onCreate.
 */
package tv.remote.control.firetv.tvremote.common;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.AppInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import androidx.annotation.CallSuper;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    /**
     * The manager calls this supplier when the component is first requested. The supplier passes
     * the application itself to ApplicationContextModule as the context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    });
    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    // Injects the application only once.
    public void inject() {
        // The flag keeps a second call, direct or through onCreate, from injecting the fields
        // again. The cast below assumes the running instance is an App.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AppInjector) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Runs before super.onCreate so the injected fields are set before any later startup code
        // in this call chain reads them.
        inject();
        super.onCreate();
    }
}
