/*
 * Reports the mount state of the storage holding a given path by forwarding to
 * Environment.getExternalStorageState(File).
 */
package unnamed;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.os.Environment;

import java.io.File;

public final class ExternalStorage {

    @NonNull
    public static String getStorageState(@NonNull File file) {
        // Calls the API 21 helper directly, so callers must run on API 21 or higher.
        return Api21Impl.getExternalStorageState(file);
    }

    @RequiresApi(21)
    public static class Api21Impl {
        /**
         * Keeps the call in the nested class so it is not inlined into callers.
         */
        @DoNotInline
        public static String getExternalStorageState(File path) {
            return Environment.getExternalStorageState(path);
        }
    }

    /**
     * Used to mean that the state of a path is not known.
     */
    @Deprecated
    public static final String UNKNOWN_STATE = "unknown";
}
