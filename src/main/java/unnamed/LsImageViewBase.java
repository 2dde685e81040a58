package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.basic.common.widget.LsImageView;
import com.basic.common.widget.LsImageView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of LsImageView (Hilt_LsImageView): injects the view from its activity's view component once,
 * in the constructor, so the managers are set before LsImageView's constructor body reads them.
 */
public abstract class LsImageViewBase extends AppCompatImageView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    public LsImageViewBase(Context context, AttributeSet attrs) {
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
            ((LsImageView_GeneratedInjector) generatedComponent()).injectLsImageView(UnsafeCasts.<LsImageView>unsafeCast(this));
        }
    }
}
