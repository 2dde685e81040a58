/*
 * Static pass-throughs to Android TextUtils: layout direction for a possibly null locale, and HTML
 * escaping of a string.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class TextUtilsHelper {

    public static int getLayoutDirection(@Nullable Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

    @NonNull
    public static String encodeHtml(@NonNull String string) {
        return TextUtils.htmlEncode(string);
    }
}
