/*
 * Extends NestedScrollingChild2 with a seven-argument dispatchNestedScroll overload that also
 * takes a non-null consumed array.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;

public interface NestedScrollingChildDispatcher extends NestedScrollingChild2 {
    void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed);
}
