/*
 * Loads a font resource as a Typeface using Resources.getFont, which exists only from API 26.
 * DoNotInline keeps the call in its own method so older devices never resolve it.
 */
package unnamed;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.graphics.Typeface;

@RequiresApi(26)
public final class FontLoader {
    @NotNull
    public static final FontLoader INSTANCE = new FontLoader();

    @NotNull
    @DoNotInline
    @RequiresApi(26)
    public final Typeface loadFont(@NotNull Context context, int resourceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Typeface font = context.getResources().getFont(resourceId);
        Intrinsics.checkNotNullExpressionValue(font, "context.resources.getFont(resourceId)");
        return font;
    }
}
