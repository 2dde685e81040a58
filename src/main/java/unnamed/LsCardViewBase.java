package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import com.basic.common.widget.LsCardView;
import com.basic.common.widget.LsCardView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of LsCardView (Hilt_LsCardView): injects the view from its activity's view component once,
 * in the constructor, so the managers are set before LsCardView's constructor body reads them.
 */
public abstract class LsCardViewBase extends MaterialCardView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    public LsCardViewBase(Context context, AttributeSet attrs) {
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
            ((LsCardView_GeneratedInjector) generatedComponent()).injectLsCardView(UnsafeCasts.<LsCardView>unsafeCast(this));
        }
    }
}
