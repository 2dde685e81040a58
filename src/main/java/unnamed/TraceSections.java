/*
 * Runs block between android.os.Trace.beginSection(sectionName) and endSection, then returns the
 * block's result. The finally clause ends the section even when the block throws. That keeps each
 * begin on the thread matched by an end, and the exception still propagates to the caller.
 */
package unnamed;
import kotlin.Deprecated;
import kotlin.ReplaceWith;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import org.jetbrains.annotations.NotNull;

import android.os.Trace;

public final class TraceSections {

    @Deprecated(
            message = "Use androidx.tracing.Trace instead",
            replaceWith = @ReplaceWith(expression = "trace(sectionName, block)", imports = {"androidx.tracing.trace"})
    )
    public static final <T> T traceSection(@NotNull String sectionName, @NotNull Function0<? extends T> block) {
        Trace.beginSection(sectionName);

        T result;
        try {
            result = block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            Trace.endSection();
            InlineMarker.finallyEnd(1);
        }

        return result;
    }
}
