package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.basic.common.widget.LsFrameView;
import com.basic.common.widget.LsFrameView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of LsFrameView (Hilt_LsFrameView): injects the view from its activity's view component once,
 * in the constructor, so the managers are set before LsFrameView's constructor body reads them.
 */
public abstract class LsFrameViewBase extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    public LsFrameViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The layout editor has no component; EditModePreview styles the view there.
        if (!injected && !isInEditMode()) {
            injected = true;
            ((LsFrameView_GeneratedInjector) generatedComponent()).injectLsFrameView(UnsafeCasts.<LsFrameView>unsafeCast(this));
        }
    }
}
