/*
 * A shared one-argument function that returns a view's parent when that parent is itself a View,
 * and null otherwise. ViewTagKt.get uses it as the step of generateSequence, so the null returned
 * at the root ends the walk up the view tree.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.runtime.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.ViewParent;

public final class ParentViewGetter extends Lambda<View> implements Function1<View, View> {
    public static final ParentViewGetter INSTANCE = new ParentViewGetter();

    @Override
    @Nullable
    public final View invoke(@NotNull View currentView) {
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        ViewParent parent = currentView.getParent();
        return parent instanceof View ? (View) parent : null;
    }

    public ParentViewGetter() {
        super(1);
    }
}
