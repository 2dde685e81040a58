package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.common.widget.LsConstraintView;
import com.basic.common.widget.LsConstraintView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of LsConstraintView (Hilt_LsConstraintView): injects the view from its activity's view component once,
 * in the constructor, so the managers are set before LsConstraintView's constructor body reads them.
 */
public abstract class LsConstraintViewBase extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    public LsConstraintViewBase(Context context, AttributeSet attrs) {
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
            ((LsConstraintView_GeneratedInjector) generatedComponent()).injectLsConstraintView(UnsafeCasts.<LsConstraintView>unsafeCast(this));
        }
    }
}
