/*
 * Stores a LifecycleOwner on a view as a tag and finds one for a view. get walks from the view up
 * through its parents with ParentViewGetter and returns the first tag that TagGetter accepts, so
 * an owner on the view itself wins over one on an ancestor. set writes under the same tag id, and
 * storing null makes get skip this view.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.runtime.R;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;

public final class ViewTagKt {
    /**
     * Recursively looks for [LifecycleOwner] in the [View] and its parents.
     * Returns the first [LifecycleOwner] found, or null if none.
     */
    @JvmName(name = "get")
    @Nullable
    public static final LifecycleOwner get(@NotNull View $this$viewState) {
        Intrinsics.checkNotNullParameter($this$viewState, "<this>");
        return SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence($this$viewState, ParentViewGetter.INSTANCE), TagGetter.INSTANCE));
    }

    @JvmName(name = "set")
    public static final void set(@NotNull View $this$viewState, @Nullable LifecycleOwner value) {
        Intrinsics.checkNotNullParameter($this$viewState, "<this>");
        $this$viewState.setTag(R.id.view_tree_lifecycle_owner, value);
    }
}
