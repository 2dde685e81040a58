package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.basic.common.widget.LsTextView;
import com.basic.common.widget.LsTextView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of LsTextView (Hilt_LsTextView): injects the view from its activity's view component once,
 * in the constructor, so the managers are set before LsTextView's constructor body reads them.
 */
public abstract class LsTextViewBase extends AppCompatTextView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    public LsTextViewBase(Context context, AttributeSet attrs) {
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
            ((LsTextView_GeneratedInjector) generatedComponent()).injectLsTextView(UnsafeCasts.<LsTextView>unsafeCast(this));
        }
    }
}
