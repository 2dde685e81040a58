package unnamed;

import java.text.Normalizer;

public final class StringNormalizer {

    @NonNull2
    public static final String normalizeNfc(@NonNull2 String str) {
        Intrinsics.p(str, "string");
        // NFC composes, for example, e followed by a combining acute into the single precomposed
        // é.
        String strNormalize = Normalizer.normalize(str, Normalizer.Form.NFC);
        Intrinsics.o(strNormalize, "normalize(...)");
        return strNormalize;
    }
}
