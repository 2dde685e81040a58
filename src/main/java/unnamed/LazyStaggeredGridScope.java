/*
 * Declares how items are added to a lazy staggered grid: one at a time with item, or as a counted
 * run with items. The two static helpers fill in any left-out arguments from a bit mask and then
 * call the matching method on the given scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScopeMarker;
import androidx.compose.foundation.ExperimentalFoundationApi;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@LazyStaggeredGridScopeMarker
@ExperimentalFoundationApi
public interface LazyStaggeredGridScope {
    /**
     * Bit 2 replaces keys with null, bit 4 replaces type with NullContentType.INSTANCE, and bit 8
     * replaces span with null. Count and content always pass through; for example, mask 6 sends
     * null keys and the NullContentType type.
     */
    static void items$default(LazyStaggeredGridScope scope, int count, Function1 keys, Function1 type, Function1 span, Function4 content, int mask, Object superMarker) {
        // A non-null marker means the call came through a super reference, which this helper
        // refuses.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: items");
        }
        scope.items(count, (mask & 2) != 0 ? null : keys, (mask & 4) != 0 ? NullContentType.INSTANCE : type, (mask & 8) != 0 ? null : span, content);
    }

    static void item$default(LazyStaggeredGridScope scope, Object type, Object key, StaggeredGridItemSpan span, Function3 content, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: item");
        }
        // Here bit 1 is type, bit 2 is key and bit 4 is span, so mask 5 passes a null type and
        // span but keeps the caller's key.
        scope.item((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? null : span, content);
    }

    @ExperimentalFoundationApi
    void item(@Nullable Object type, @Nullable Object key, @Nullable StaggeredGridItemSpan span, @NotNull Function3<? super LazyStaggeredGridItemScope, ? super Composer, ? super Integer, Unit> content);

    /**
     * Only keys and span may be null.
     */
    void items(int count, @Nullable Function1<? super Integer, ? extends Object> keys, @NotNull Function1<? super Integer, ? extends Object> type,
            @Nullable Function1<? super Integer, StaggeredGridItemSpan> span,
            @NotNull Function4<? super LazyStaggeredGridItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> content);
}
