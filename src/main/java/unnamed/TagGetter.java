/*
 * Reads the LifecycleOwner stored in a view's tag under view_tree_lifecycle_owner. It returns null
 * when that tag is missing or holds something else, and ViewTagKt.get passes each view in the
 * parent chain through it.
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

public final class TagGetter extends Lambda<LifecycleOwner> implements Function1<View, LifecycleOwner> {
    public static final TagGetter INSTANCE = new TagGetter();

    @Override
    @Nullable
    public final LifecycleOwner invoke(@NotNull View viewParent) {
        Intrinsics.checkNotNullParameter(viewParent, "viewParent");
        Object tag = viewParent.getTag(R.id.view_tree_lifecycle_owner);
        return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
    }

    public TagGetter() {
        super(1);
    }
}
