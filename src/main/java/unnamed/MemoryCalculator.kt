package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.FloatRange

/**
 * Enables to get available memory in bytes to use it for various purposes.
 */
public object MemoryCalculator {
    /**
     * Returns the given fraction of the memory that the application can use, in bytes.
     */
    @Suppress("MagicNumber")
    public fun memoryBytes(context: Context, @FloatRange(from = 0.01, to = 1.0) fraction: Float): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // With the large-heap flag in the manifest, the larger memory class applies.
        val megabytes = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
            activityManager.largeMemoryClass
        } else {
            activityManager.memoryClass
        }
        // Example: 256 MB and fraction 0.25 give 256 × 1048576 × 0.25 = 67108864 bytes.
        return (megabytes * 1024L * 1024 * fraction).toLong()
    }
}
