/*
 * Removes a path's area from a canvas's clip and returns whether the clip is still non-empty. API
 * 26 and later use clipOutPath, and earlier versions use clipPath with Region.Op.DIFFERENCE, which
 * has the same effect.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;

public final class CanvasClipper {
    @NotNull
    public static final CanvasClipper INSTANCE = new CanvasClipper();

    public final boolean clipOutPath(@NotNull Canvas canvas, @NotNull Path path) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(path, "path");
        if (Build.VERSION.SDK_INT >= 26) {
            return canvas.clipOutPath(path);
        } else {
            return canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
    }
}
