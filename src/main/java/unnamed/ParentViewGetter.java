package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ParentViewGetter extends kj7<View> implements rl5<View, View> {
    public static final ParentViewGetter INSTANCE = new ParentViewGetter();

    @Override
    @xu9
    public final View invoke(@ys9 View currentView) {
        ks6.p(currentView, "currentView");
        // A parent that is not a View, as at the root of the hierarchy, yields null and ends the
        // walk upward.
        ViewParent parent = currentView.getParent();
        return parent instanceof View ? (View) parent : null;
    }

    public ParentViewGetter() {
        super(1);
    }
}
