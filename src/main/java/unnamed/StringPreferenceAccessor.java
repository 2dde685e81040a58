package unnamed;

import android.content.SharedPreferences;

/**
 * A {@link PreferenceStore.ValueAccessor} implementation that works with {@link String} type values.
 * As a singleton, this should only ever be accessed via `StringPreferenceAccessor.INSTANCE`.
 */
public final class StringPreferenceAccessor implements PreferenceStore.ValueAccessor<String> {
    public static final StringPreferenceAccessor INSTANCE = new StringPreferenceAccessor();

    @Override
    @js9
    public String read(@js9 String key, @js9 SharedPreferences pref, @js9 String defaultValue) {
        // Returns defaultValue when the key is absent. SharedPreferences throws ClassCastException
        // if the stored value is not a String.
        return pref.getString(key, defaultValue);
    }

    @Override
    public void write(@js9 String key, @js9 String value, @js9 SharedPreferences.Editor editor) {
        // This only stages the value. Nothing is persisted until the caller commits or applies the
        // editor.
        editor.putString(key, value);
    }
}
