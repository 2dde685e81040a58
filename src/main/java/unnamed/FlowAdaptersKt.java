/*
 * Wraps a FlowSource in a new FlowSourceAdapter and returns it as an AdaptedFlow, after a non-null
 * check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FlowAdaptersKt {
    @FlowApi
    @NotNull
    public static final AdaptedFlow toFlow(@NotNull FlowSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        FlowSourceAdapter adapter = new FlowSourceAdapter(source);
        return adapter;
    }
}
