/*
 * Converts a string to Unicode NFC form, so a base letter followed by a combining accent becomes
 * its single precomposed character.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.text.Normalizer;

public final class StringNormalizer {

    @NotNull
    public static final String normalizeNfc(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        String strNormalize = Normalizer.normalize(str, Normalizer.Form.NFC);
        Intrinsics.checkNotNullExpressionValue(strNormalize, "normalize(...)");
        return strNormalize;
    }
}
