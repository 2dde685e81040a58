/*
 * Static helpers over ConnectivityManager: looking up the current NetworkInfo for a connectivity
 * broadcast, reading the background-data restriction status, and checking whether the active
 * network is metered.
 */
package unnamed;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.annotation.RestrictTo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NetworkUtils {

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface GroupPrefixRestriction {
    }

    @SuppressLint("ReferencesDeprecated")
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    @Nullable
    public static NetworkInfo getNetworkInfoFromIntent(@NonNull final ConnectivityManager connManager, @NonNull final Intent intent) {

        // Only the type of the NetworkInfo in the extra is used, to query the manager again, so
        // the result reflects current state rather than the snapshot in the intent; a missing
        // extra gives null.
        final NetworkInfo info = intent.getParcelableExtra("networkInfo");
        if (info != null) {
            return connManager.getNetworkInfo(info.getType());
        }
        return null;
    }

    public static int getRestrictBackgroundStatus(@NonNull final ConnectivityManager cm) {

        // Calls the API 24 helper with no version check, so callers must run on API 24 or higher.
        return Api24Helper.getRestrictBackgroundStatus(cm);
    }

    @RequiresApi(24)
    public static class Api24Helper {

        @DoNotInline
        public static int getRestrictBackgroundStatus(final ConnectivityManager connectivityManager) {
            // The result is one of the three RESTRICT_BACKGROUND_STATUS values declared below.
            return connectivityManager.getRestrictBackgroundStatus();
        }
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isNetworkMetered(@NonNull ConnectivityManager cm) {

        // Asks only about the currently active network, and needs ACCESS_NETWORK_STATE.
        return cm.isActiveNetworkMetered();
    }

    /**
     * These three values have the same names as ConnectivityManager's restriction status
     * constants.
     */
    public static final int RESTRICT_BACKGROUND_STATUS_DISABLED = 1;

    public static final int RESTRICT_BACKGROUND_STATUS_ENABLED = 3;

    public static final int RESTRICT_BACKGROUND_STATUS_WHITELISTED = 2;
}
