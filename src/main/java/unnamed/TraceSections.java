package unnamed;

import android.os.Trace;

public final class TraceSections {

    @jj3(
            message = "Use androidx.tracing.Trace instead",
            replaceWith = @k4c(expression = "trace(sectionName, block)", imports = {"androidx.tracing.trace"})
    )
    public static final <T> T traceSection(@ys9 String sectionName, @ys9 ol5<? extends T> block) {
        // Begins a platform trace section around the block.
        Trace.beginSection(sectionName);

        T result;
        try {
            result = block.invoke();
        } finally {
            lk6.d(1);
            Trace.endSection();
            lk6.c(1);
        }

        return result;
    }
}
